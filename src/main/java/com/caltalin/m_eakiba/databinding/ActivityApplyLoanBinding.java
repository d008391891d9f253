/*
 * Gives typed, non-null access to every view in the activity_apply_loan layout. These cover amount
 * entry and its validation text, an installment spinner and its validation text, a
 * qualified-amount label, an apply button, two progress bars, an app bar with toolbar, and two
 * separators, all under a ConstraintLayout root. The inflate overloads create the layout and hand
 * it to bind. bind checks thirteen ids in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. Otherwise it builds the binding through
 * the private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.caltalin.m_eakiba.R;

@SuppressWarnings("ALL")
public final class ActivityApplyLoanBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView amountValidationText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton applyLoanButton;

  /**
   * Declared as AppCompatSpinner, so the view with this id must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner installmentSpinner;

  @NonNull
  public final TextView installmentValidationText;

  /**
   * loadingSpin and progressBar are separate ProgressBar fields, each bound to its own id. The
   * binding links neither one to any action.
   */
  @NonNull
  public final ProgressBar loadingSpin;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The LinearLayout with the progressBarLayout id, bound as its own field next to progressBar.
   */
  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextView qualifiedAmntTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both separators are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen views have
   * been resolved.
   */
  private ActivityApplyLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountEditText, @NonNull TextView amountValidationText,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton applyLoanButton,
      @NonNull AppCompatSpinner installmentSpinner, @NonNull TextView installmentValidationText,
      @NonNull ProgressBar loadingSpin, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout, @NonNull TextView qualifiedAmntTextView,
      @NonNull Toolbar toolbar, @NonNull View viewSeparator1, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountValidationText = amountValidationText;
    this.appBarLayout = appBarLayout;
    this.applyLoanButton = applyLoanButton;
    this.installmentSpinner = installmentSpinner;
    this.installmentValidationText = installmentValidationText;
    this.loadingSpin = loadingSpin;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.qualifiedAmntTextView = qualifiedAmntTextView;
    this.toolbar = toolbar;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than the parent, which bind needs.
    // When attachToParent is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_apply_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view that was not found. If amountEditText and toolbar were both missing, the
    // message would name amountEditText.
    missingId: {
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

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyLoanButton;
      AppCompatButton applyLoanButton = ViewBindings.findChildViewById(rootView, id);
      if (applyLoanButton == null) {
        break missingId;
      }

      id = R.id.installmentSpinner;
      AppCompatSpinner installmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (installmentSpinner == null) {
        break missingId;
      }

      id = R.id.installmentValidationText;
      TextView installmentValidationText = ViewBindings.findChildViewById(rootView, id);
      if (installmentValidationText == null) {
        break missingId;
      }

      id = R.id.loadingSpin;
      ProgressBar loadingSpin = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpin == null) {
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

      id = R.id.qualifiedAmntTextView;
      TextView qualifiedAmntTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedAmntTextView == null) {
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

      id = R.id.viewSeparator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityApplyLoanBinding((ConstraintLayout) rootView, amountEditText,
          amountValidationText, appBarLayout, applyLoanButton, installmentSpinner,
          installmentValidationText, loadingSpin, progressBar, progressBarLayout,
          qualifiedAmntTextView, toolbar, viewSeparator1, viewSeparator2);
    }
    // Converts the id left by the failed lookup into its package:type/name form, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
