/*
 * Binds the activity_loans layout's RecyclerView, ProgressBar, its LinearLayout wrapper and
 * Toolbar to final fields. inflate creates the tree and hands it to bind; bind finds each of the
 * four ids under the root and, at the first one missing, throws an exception naming it instead of
 * returning. getRoot returns the ConstraintLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;

public final class ActivityLoansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view for this layout; this binding only holds the reference, and a caller supplies
   * its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView loansRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming that every reference is non-null.
   */
  private ActivityLoansBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loansRecycler, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loansRecycler = loansRecycler;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument is used to build layout params for the root; it is added to parent only
   * when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throwing code below, with id left holding
    // the id that failed.
    missingId: {
      // Checked in alphabetical order, so with both loansRecycler and toolbar missing, the message
      // names loansRecycler.
      id = R.id.loansRecycler;
      RecyclerView loansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loansRecycler == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws a
      // ClassCastException.
      return new ActivityLoansBinding((ConstraintLayout) rootView, loansRecycler, progressBar,
          progressBarLayout, toolbar);
    }
    // Looks up the resource name of the failed id so the exception states which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
