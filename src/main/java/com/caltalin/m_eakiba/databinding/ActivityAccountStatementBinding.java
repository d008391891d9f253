/*
 * Gives typed, non-null access to the activity_account_statement layout: a PDFView from the
 * barteksc pdfviewer library, a progress bar inside its own LinearLayout, a reader LinearLayout, a
 * toolbar and a separator view under a ConstraintLayout root. Either inflate overload passes the
 * new view to bind, which resolves each child by id in a fixed order. The first lookup that finds
 * nothing ends the search, and a NullPointerException reports that id's resource name. Only when
 * all six views exist is the private constructor called.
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

@SuppressWarnings("ALL")
public final class ActivityAccountStatementBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a ConstraintLayout instead of a plain View.
   */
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

  /**
   * Typed as plain View, so callers get only View methods on the separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivityAccountStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout, @NonNull LinearLayout readerPdfLinearLayout,
      @NonNull Toolbar toolbar, @NonNull View viewSeparator) {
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
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is left unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. The optional
    // add follows, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both pdfView and toolbar were absent, the exception would
    // name pdfView only.
    missingId: {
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

      // The layout's root must be a ConstraintLayout for this cast, or a ClassCastException is
      // thrown instead.
      return new ActivityAccountStatementBinding((ConstraintLayout) rootView, pdfView, progressBar,
          progressBarLayout, readerPdfLinearLayout, toolbar, viewSeparator);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
