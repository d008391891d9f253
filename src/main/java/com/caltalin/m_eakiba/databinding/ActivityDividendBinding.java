/*
 * Holds typed references to the views of the activity_dividend layout. These include a PDFView
 * from the barteksc PDF viewer library, a year edit text, a button, three linear layouts, a
 * progress bar, a toolbar and two plain separator views. The inflate overloads build the tree and
 * delegate to bind, which looks up the ten ids one after another. Bind calls the private
 * constructor only when every view was found. If any is missing, it throws a NullPointerException
 * with that id's resource name instead of returning a partly filled object.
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

public final class ActivityDividendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dSlipButton;

  @NonNull
  public final LinearLayout genDivSlipLinearLayout;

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

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final EditText yearEditText;

  /**
   * Private, and called only from bind once all ten views are known to be non-null.
   */
  private ActivityDividendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dSlipButton, @NonNull LinearLayout genDivSlipLinearLayout,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout, @NonNull LinearLayout readerPdfLinearLayout,
      @NonNull Toolbar toolbar, @NonNull View viewSeparator, @NonNull View viewSeparator1,
      @NonNull EditText yearEditText) {
    this.rootView = rootView;
    this.dSlipButton = dSlipButton;
    this.genDivSlipLinearLayout = genDivSlipLinearLayout;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.readerPdfLinearLayout = readerPdfLinearLayout;
    this.toolbar = toolbar;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
    this.yearEditText = yearEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDividendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached view with no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDividendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout's own root; attaching, if asked for, is
    // the separate addView step.
    View root = inflater.inflate(R.layout.activity_dividend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDividendBinding bind(@NonNull View rootView) {
    // Records the id being looked up; the code after the labelled block reads it to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.dSlipButton;
      AppCompatButton dSlipButton = ViewBindings.findChildViewById(rootView, id);
      if (dSlipButton == null) {
        break missingId;
      }

      id = R.id.genDivSlipLinearLayout;
      LinearLayout genDivSlipLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (genDivSlipLinearLayout == null) {
        break missingId;
      }

      // The generic lookup is typed by the assignment, so a view of another class under this id
      // throws ClassCastException here rather than yielding null.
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

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.yearEditText;
      EditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
        break missingId;
      }

      // Ten successful lookups lead here; the root must be a ConstraintLayout or the cast throws.
      return new ActivityDividendBinding((ConstraintLayout) rootView, dSlipButton,
          genDivSlipLinearLayout, pdfView, progressBar, progressBarLayout, readerPdfLinearLayout,
          toolbar, viewSeparator, viewSeparator1, yearEditText);
    }
    // Only reached by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
