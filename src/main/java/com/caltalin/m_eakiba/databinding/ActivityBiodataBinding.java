/*
 * Turns the activity_biodata layout into a typed holder for its toolbar, its progress bar and
 * eight text views, so callers reach each widget through a field instead of a lookup. Either
 * inflate overload builds the view tree and passes it to bind. Bind resolves every required id and
 * only then calls the private constructor; it can also be called directly on a tree inflated
 * elsewhere. Once built, the object holds nothing but these final references, and each is non-null
 * because bind never constructs it otherwise.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;

public final class ActivityBiodataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView altPhoneTextView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView fullnameTextView;

  @NonNull
  public final TextView idNumberTextView;

  @NonNull
  public final TextView memberNoTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way in, and bind has already checked each argument against
   * null.
   */
  private ActivityBiodataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView altPhoneTextView, @NonNull TextView categoryTextView,
      @NonNull TextView emailTextView, @NonNull TextView fullnameTextView,
      @NonNull TextView idNumberTextView, @NonNull TextView memberNoTextView,
      @NonNull TextView phoneTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView statusTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.altPhoneTextView = altPhoneTextView;
    this.categoryTextView = categoryTextView;
    this.emailTextView = emailTextView;
    this.fullnameTextView = fullnameTextView;
    this.idNumberTextView = idNumberTextView;
    this.memberNoTextView = memberNoTextView;
    this.phoneTextView = phoneTextView;
    this.progressBar = progressBar;
    this.statusTextView = statusTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiodataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching happens separately below when
    // asked.
    View root = inflater.inflate(R.layout.activity_biodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiodataBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so a break out of the labelled block leaves it naming
    // the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first absent view: if toolbar and emailTextView
    // were both absent, the error would name emailTextView because it is checked earlier.
    missingId: {
      id = R.id.altPhoneTextView;
      TextView altPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (altPhoneTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.fullnameTextView;
      TextView fullnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTextView == null) {
        break missingId;
      }

      id = R.id.idNumberTextView;
      TextView idNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTextView == null) {
        break missingId;
      }

      id = R.id.memberNoTextView;
      TextView memberNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNoTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityBiodataBinding((ConstraintLayout) rootView, altPhoneTextView,
          categoryTextView, emailTextView, fullnameTextView, idNumberTextView, memberNoTextView,
          phoneTextView, progressBar, statusTextView, toolbar);
    }
    // A missing view surfaces as a NullPointerException carrying the full resource name, for
    // example "com.caltalin.m_eakiba:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
