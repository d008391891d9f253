/*
 * Holds typed references to the views of the activity_inter_acc_transfer layout so callers can use
 * them without repeated id lookups. A caller gets an instance from one of the two inflate methods,
 * which build the view tree and pass it to bind, or calls bind directly on a tree that already
 * exists. bind looks up every required child by id and throws at the first one that is missing, so
 * every field of a returned binding is non-null. The instance holds only these final references,
 * and getRoot returns the top ConstraintLayout for the caller to attach.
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

public final class ActivityInterAccTransferBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child view that bind found under the id with the same name; the
   * field types must match the view classes in the layout, or bind fails when it assigns the
   * lookup result.
   */
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final TextView amountValidationText;

  @NonNull
  public final TextView depAccValidationText;

  /**
   * This spinner and withdAccountSpinner are typed AppCompatSpinner, so the views with those ids
   * must be that class or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner depAccountSpinner;

  @NonNull
  public final LinearLayout genDivSlipLinearLayout;

  @NonNull
  public final AppCompatButton interTransferButton;

  @NonNull
  public final EditText narrationEditText;

  @NonNull
  public final TextView narrationValidationText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final TextView withdAccValidationText;

  @NonNull
  public final AppCompatSpinner withdAccountSpinner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityInterAccTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountEditText, @NonNull TextView amountValidationText,
      @NonNull TextView depAccValidationText, @NonNull AppCompatSpinner depAccountSpinner,
      @NonNull LinearLayout genDivSlipLinearLayout, @NonNull AppCompatButton interTransferButton,
      @NonNull EditText narrationEditText, @NonNull TextView narrationValidationText,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull Toolbar toolbar, @NonNull View viewSeparator1,
      @NonNull TextView withdAccValidationText, @NonNull AppCompatSpinner withdAccountSpinner) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountValidationText = amountValidationText;
    this.depAccValidationText = depAccValidationText;
    this.depAccountSpinner = depAccountSpinner;
    this.genDivSlipLinearLayout = genDivSlipLinearLayout;
    this.interTransferButton = interTransferButton;
    this.narrationEditText = narrationEditText;
    this.narrationValidationText = narrationValidationText;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
    this.viewSeparator1 = viewSeparator1;
    this.withdAccValidationText = withdAccValidationText;
    this.withdAccountSpinner = withdAccountSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent, the layout_* attributes on the
   * layout's root element produce no layout params until the view is added to a container.
   */
  @NonNull
  public static ActivityInterAccTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterAccTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that parent's type, but with
    // attachment off, so the inflater returns the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_inter_acc_transfer, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, and every one of the fourteen child lookups must
   * succeed before a binding is returned.
   */
  @NonNull
  public static ActivityInterAccTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out to the error code that follows it, and only a run
    // where every lookup succeeds reaches the return inside. id is set before each lookup, so
    // after a break it still holds the id that failed.
    missingId: {
      // Lookups run in alphabetical field order, so when several views are missing only the first
      // in this order is reported; for example, with narrationEditText and toolbar both absent,
      // the message names narrationEditText.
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

      id = R.id.genDivSlipLinearLayout;
      LinearLayout genDivSlipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genDivSlipLinearLayout == null) {
        break missingId;
      }

      id = R.id.interTransferButton;
      AppCompatButton interTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (interTransferButton == null) {
        break missingId;
      }

      id = R.id.narrationEditText;
      EditText narrationEditText = ViewBindings.findChildViewById(rootView, id);
      if (narrationEditText == null) {
        break missingId;
      }

      id = R.id.narrationValidationText;
      TextView narrationValidationText = ViewBindings.findChildViewById(rootView, id);
      if (narrationValidationText == null) {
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

      id = R.id.withdAccValidationText;
      TextView withdAccValidationText = ViewBindings.findChildViewById(rootView, id);
      if (withdAccValidationText == null) {
        break missingId;
      }

      id = R.id.withdAccountSpinner;
      AppCompatSpinner withdAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (withdAccountSpinner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a tree with any other root
      // type throws a ClassCastException here.
      return new ActivityInterAccTransferBinding((ConstraintLayout) rootView, amountEditText,
          amountValidationText, depAccValidationText, depAccountSpinner, genDivSlipLinearLayout,
          interTransferButton, narrationEditText, narrationValidationText, progressBar,
          progressBarLayout, toolbar, viewSeparator1, withdAccValidationText, withdAccountSpinner);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the method's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
