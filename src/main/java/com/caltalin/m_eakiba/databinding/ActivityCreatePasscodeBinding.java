/*
 * Binds the activity_create_passcode layout to typed references for its image, PasscodeView and
 * title text, found once by id rather than on every use. Inflating goes through bind, which checks
 * the three ids in order. It builds the holder only if all exist; otherwise it throws an exception
 * naming the first missing one.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.views.PasscodeView;

public final class ActivityCreatePasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PasscodeView passcodeView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private; bind has verified that each argument is non-null before calling it.
   */
  private ActivityCreatePasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull PasscodeView passcodeView,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.passcodeView = passcodeView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate detached so the layout's own root comes back,
    // then add it to parent only on request.
    View root = inflater.inflate(R.layout.activity_create_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasscodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, which the code
    // after the block turns into the message.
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

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ActivityCreatePasscodeBinding((ConstraintLayout) rootView, imageView, passcodeView,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
