/*
 * Binds the eleven child views of the activity_fullstatement layout to typed final fields; among
 * them are two EditTexts, a button, a PDFView and a toolbar. inflate parses the layout and passes
 * its root to bind. bind resolves each id in turn beneath that root, and only when all are found
 * does it build the binding through the private constructor. A missing id stops the chain and
 * raises an exception naming that id, so no half-filled binding is returned. getRoot returns the
 * root view that bind was given.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.caltalin.m_eakiba.R;

public final class ActivityFullstatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText endDateEditText;

  @NonNull
  public final AppCompatButton fStatementButton;

  @NonNull
  public final LinearLayout genDivSlipLinearLayout;

  /**
   * PDFView comes from the barteksc pdfviewer library, so the element with this id must be that
   * class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final LinearLayout readerPdfLinearLayout;

  @NonNull
  public final EditText startDateEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator1;

  private ActivityFullstatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText endDateEditText, @NonNull AppCompatButton fStatementButton,
      @NonNull LinearLayout genDivSlipLinearLayout, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull LinearLayout readerPdfLinearLayout, @NonNull EditText startDateEditText,
      @NonNull Toolbar toolbar, @NonNull View viewSeparator, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.endDateEditText = endDateEditText;
    this.fStatementButton = fStatementButton;
    this.genDivSlipLinearLayout = genDivSlipLinearLayout;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.readerPdfLinearLayout = readerPdfLinearLayout;
    this.startDateEditText = startDateEditText;
    this.toolbar = toolbar;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullstatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullstatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of parent, which bind needs.
    // The optional attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_fullstatement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullstatementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The eleven lookups run in field order, and only the first failure is reported. If pdfView
      // is missing, the three views already found are dropped and id still holds R.id.pdfView.
      id = R.id.endDateEditText;
      // findChildViewById looks below rootView, not at it, so an id on the root element never
      // matches here.
      EditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }

      id = R.id.fStatementButton;
      AppCompatButton fStatementButton = ViewBindings.findChildViewById(rootView, id);
      if (fStatementButton == null) {
        break missingId;
      }

      id = R.id.genDivSlipLinearLayout;
      LinearLayout genDivSlipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genDivSlipLinearLayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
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

      id = R.id.readerPdfLinearLayout;
      LinearLayout readerPdfLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (readerPdfLinearLayout == null) {
        break missingId;
      }

      id = R.id.startDateEditText;
      EditText startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast still fails if the top element is not
      // a ConstraintLayout.
      return new ActivityFullstatementBinding((ConstraintLayout) rootView, endDateEditText,
          fStatementButton, genDivSlipLinearLayout, pdfView, progressBar, progressBarLayout,
          readerPdfLinearLayout, startDateEditText, toolbar, viewSeparator, viewSeparator1);
    }
    // Only reached through a break, with id set to the view that was not found; getResourceName
    // yields its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
