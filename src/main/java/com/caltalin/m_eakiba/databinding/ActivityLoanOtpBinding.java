/*
 * Wraps the activity_loan_otp layout, exposing four separate EditTexts, their LinearLayout
 * container and a ProgressBar as typed fields. Instances come from inflate, which inflates the
 * layout and passes it to bind, or from bind on an existing tree. bind checks the six ids in order
 * and throws at the first one missing, so every field of a returned binding is non-null.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;

public final class ActivityLoanOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four input boxes are separate fields, etOtp1 to etOtp4, each found under its own id, so
   * any code that reads them together must combine the four fields itself.
   */
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  /**
   * Looked up by its own id like the boxes, so it must be present in the layout even if a caller
   * never uses it.
   */
  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; bind passes it only references it has already checked for null.
   */
  private ActivityLoanOtpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOtp1,
      @NonNull EditText etOtp2, @NonNull EditText etOtp3, @NonNull EditText etOtp4,
      @NonNull LinearLayout otpContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.otpContainer = otpContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent used only for layout params, then attaches by hand when asked,
   * so the returned binding's root is the layout root and not parent.
   */
  @NonNull
  public static ActivityLoanOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a null result followed by break leaves id holding the view
    // that failed.
    missingId: {
      // The four boxes are checked in numeric order; for example, if etOtp2 and etOtp4 are both
      // missing, only etOtp2 is reported.
      id = R.id.etOtp1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.otpContainer;
      LinearLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoanOtpBinding((ConstraintLayout) rootView, etOtp1, etOtp2, etOtp3, etOtp4,
          otpContainer, progressBar);
    }
    // Converts the failing id into its package:id/name string, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
