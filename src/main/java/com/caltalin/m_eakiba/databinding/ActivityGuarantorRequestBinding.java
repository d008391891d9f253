/*
 * Binds the activity_guarantor_request layout, which exposes no child views, so the binding only
 * wraps the root ConstraintLayout. inflate passes the root to bind, which wraps it after a null
 * check.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltalin.m_eakiba.R;

public final class ActivityGuarantorRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGuarantorRequestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuarantorRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuarantorRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guarantor_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuarantorRequestBinding bind(@NonNull View rootView) {
    // Nothing else is looked up, so apart from the cast below this null check is the only failure
    // path. A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new ActivityGuarantorRequestBinding((ConstraintLayout) rootView);
  }
}
