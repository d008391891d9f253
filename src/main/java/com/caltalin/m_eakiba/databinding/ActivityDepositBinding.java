/*
 * Gives callers typed, non-null references to the views of the activity_deposit layout. These are
 * two edit texts, three validation texts, an account spinner, a button, two linear layouts, a
 * progress bar, a toolbar and a plain View. Both inflate overloads create the tree and finish in
 * bind, which resolves the twelve ids in a fixed order and calls the private constructor only when
 * none is missing. A missing id ends in a NullPointerException naming it, so a mismatch between
 * this class and the layout shows up at bind time instead of on first use of a field.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView amountValidationText;

  @NonNull
  public final TextView depAccValidationText;

  @NonNull
  public final AppCompatSpinner depAccountSpinner;

  @NonNull
  public final AppCompatButton depositButton;

  @NonNull
  public final LinearLayout genDivSlipLinearLayout;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView phoneValidationText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so widget-specific methods are not available through this field without a
   * cast.
   */
  @NonNull
  public final View viewSeparator1;

  /**
   * Only bind calls this, after checking all twelve views, so no field can hold null.
   */
  private ActivityDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountEditText, @NonNull TextView amountValidationText,
      @NonNull TextView depAccValidationText, @NonNull AppCompatSpinner depAccountSpinner,
      @NonNull AppCompatButton depositButton, @NonNull LinearLayout genDivSlipLinearLayout,
      @NonNull EditText phoneEditText, @NonNull TextView phoneValidationText,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull Toolbar toolbar, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountValidationText = amountValidationText;
    this.depAccValidationText = depAccValidationText;
    this.depAccountSpinner = depAccountSpinner;
    this.depositButton = depositButton;
    this.genDivSlipLinearLayout = genDivSlipLinearLayout;
    this.phoneEditText = phoneEditText;
    this.phoneValidationText = phoneValidationText;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the returned root is detached until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than parent, and bind needs that root
    // to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first view not found.
    int id;
    missingId: {
      // Checks follow the constructor's argument order, and the first null stops the search, so
      // only one missing view is reported even if several are absent.
      id = R.id.amountEditText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountValidationText;
      TextView amountValidationText = ViewBindings.findChildViewById(rootView, id);
      if (amountValidationText == null) {
        break missingId;
      }

      id = R.id.depAccValidationText;
      TextView depAccValidationText = ViewBindings.findChildViewById(rootView, id);
      if (depAccValidationText == null) {
        break missingId;
      }

      id = R.id.depAccountSpinner;
      AppCompatSpinner depAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (depAccountSpinner == null) {
        break missingId;
      }

      id = R.id.depositButton;
      AppCompatButton depositButton = ViewBindings.findChildViewById(rootView, id);
      if (depositButton == null) {
        break missingId;
      }

      id = R.id.genDivSlipLinearLayout;
      LinearLayout genDivSlipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genDivSlipLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneValidationText;
      TextView phoneValidationText = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound tree is not a
      // ConstraintLayout.
      return new ActivityDepositBinding((ConstraintLayout) rootView, amountEditText,
          amountValidationText, depAccValidationText, depAccountSpinner, depositButton,
          genDivSlipLinearLayout, phoneEditText, phoneValidationText, progressBar,
          progressBarLayout, toolbar, viewSeparator1);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
