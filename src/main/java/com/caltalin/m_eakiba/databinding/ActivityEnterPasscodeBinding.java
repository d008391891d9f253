/*
 * Gives typed, final references to the views of the activity_enter_passcode layout so callers read
 * fields instead of looking up ids. Creation flows one way: either inflate overload parses the
 * layout and passes its root to bind. bind then finds all eight child views before it calls the
 * private constructor. When any id is absent, bind throws instead of returning, so a binding
 * exists only with every field filled. getRoot hands back the same view that bind received.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.views.PasscodeViewWithFingerprint;

public final class ActivityEnterPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPINTextview;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the app's own view class, so the element with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasscodeViewWithFingerprint passcodeViewWithFingerprint;

  @NonNull
  public final TextView pinValidationText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLinearLayout;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final FrameLayout validationFrameLayout;

  private ActivityEnterPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPINTextview, @NonNull ImageView imageView,
      @NonNull PasscodeViewWithFingerprint passcodeViewWithFingerprint,
      @NonNull TextView pinValidationText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLinearLayout, @NonNull TextView titleTextview,
      @NonNull FrameLayout validationFrameLayout) {
    this.rootView = rootView;
    this.forgotPINTextview = forgotPINTextview;
    this.imageView = imageView;
    this.passcodeViewWithFingerprint = passcodeViewWithFingerprint;
    this.pinValidationText = pinValidationText;
    this.progressBar = progressBar;
    this.progressLinearLayout = progressLinearLayout;
    this.titleTextview = titleTextview;
    this.validationFrameLayout = validationFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and its own layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // parent, which is what bind expects. parent only shapes layout parameters, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_enter_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasscodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in field order and the first miss ends the block. If imageView is absent, id
      // is left at R.id.imageView, and forgotPINTextview, though found, is discarded.
      id = R.id.forgotPINTextview;
      // findChildViewById searches beneath rootView, so an id set on the root element itself does
      // not match.
      TextView forgotPINTextview = ViewBindings.findChildViewById(rootView, id);
      if (forgotPINTextview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.passcodeViewWithFingerprint;
      PasscodeViewWithFingerprint passcodeViewWithFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (passcodeViewWithFingerprint == null) {
        break missingId;
      }

      id = R.id.pinValidationText;
      TextView pinValidationText = ViewBindings.findChildViewById(rootView, id);
      if (pinValidationText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLinearLayout;
      LinearLayout progressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.validationFrameLayout;
      FrameLayout validationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationFrameLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast still throws if the layout's top
      // element is not a ConstraintLayout.
      return new ActivityEnterPasscodeBinding((ConstraintLayout) rootView, forgotPINTextview,
          imageView, passcodeViewWithFingerprint, pinValidationText, progressBar,
          progressLinearLayout, titleTextview, validationFrameLayout);
    }
    // Reached only by a break. getResourceName turns the stored int into a full name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
