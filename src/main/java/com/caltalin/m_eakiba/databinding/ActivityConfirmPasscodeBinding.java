/*
 * Wraps the activity_confirm_passcode layout in an object holding its image, the PasscodeView, two
 * text views and a FrameLayout, each found once by id. The inflate overloads build the tree and
 * hand it to bind. Bind checks the five ids in order and constructs the holder only when all are
 * present; otherwise it throws with the missing id's resource name.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.views.PasscodeView;

public final class ActivityConfirmPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PasscodeView passcodeView;

  @NonNull
  public final TextView pinValidationText;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final FrameLayout validationFrameLayout;

  /**
   * Reachable only from bind, so every reference stored here has been checked against null.
   */
  private ActivityConfirmPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull PasscodeView passcodeView,
      @NonNull TextView pinValidationText, @NonNull TextView titleTextview,
      @NonNull FrameLayout validationFrameLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.passcodeView = passcodeView;
    this.pinValidationText = pinValidationText;
    this.titleTextview = titleTextview;
    this.validationFrameLayout = validationFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing parent only supplies layout params, and
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPasscodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that could not be
    // found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.passcodeView;
      PasscodeView passcodeView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeView == null) {
        break missingId;
      }

      id = R.id.pinValidationText;
      TextView pinValidationText = ViewBindings.findChildViewById(rootView, id);
      if (pinValidationText == null) {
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

      // All five views resolved; rootView must itself be a ConstraintLayout or the cast fails.
      return new ActivityConfirmPasscodeBinding((ConstraintLayout) rootView, imageView,
          passcodeView, pinValidationText, titleTextview, validationFrameLayout);
    }
    // Turns the numeric id back into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
