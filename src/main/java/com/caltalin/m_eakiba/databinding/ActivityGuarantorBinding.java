/*
 * Maps the six child views of the activity_guarantor layout onto typed final fields: a PDFView
 * with progress views, a toolbar and a separator. Either inflate overload parses the layout and
 * calls bind with the root. bind looks up each id beneath it and builds the binding through the
 * private constructor only once all six are found. Otherwise it throws with the name of the first
 * id that failed. getRoot returns that same root.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.caltalin.m_eakiba.R;

public final class ActivityGuarantorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final LinearLayout readerPdfLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewSeparator;

  private ActivityGuarantorBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLayout,
      @NonNull LinearLayout readerPdfLinearLayout, @NonNull Toolbar toolbar,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.readerPdfLinearLayout = readerPdfLinearLayout;
    this.toolbar = toolbar;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuarantorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached, with its layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuarantorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root. Attaching to parent, when asked, is
    // done by addView so that bind still receives the root.
    View root = inflater.inflate(R.layout.activity_guarantor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuarantorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first miss. If progressBar is absent, id stays
      // R.id.progressBar, and pdfView, already found, is discarded.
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

      // Runs after all six lookups succeed; the cast still throws when the root element is not a
      // ConstraintLayout.
      return new ActivityGuarantorBinding((ConstraintLayout) rootView, pdfView, progressBar,
          progressBarLayout, readerPdfLinearLayout, toolbar, viewSeparator);
    }
    // Reached only by a break. getResourceName converts the stored id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
