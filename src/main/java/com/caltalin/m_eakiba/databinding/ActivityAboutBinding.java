/*
 * Gives typed, non-null access to the views in the activity_about layout: three text views with
 * app details, a developer text, a logo, a terms button and a toolbar under a ConstraintLayout
 * root. Callers either inflate the layout through one of the two inflate overloads or pass an
 * inflated view to bind. Both routes end in bind, which looks up each required child by id before
 * building the holder. If any child is absent, it stops at the first missing id and throws a
 * NullPointerException naming that resource, so a partly filled binding never exists.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;

@SuppressWarnings("ALL")
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDescription;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView developerInfo;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button termsConditionBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDescription, @NonNull TextView appName, @NonNull TextView appVersion,
      @NonNull TextView developerInfo, @NonNull ImageView logoImage,
      @NonNull Button termsConditionBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appDescription = appDescription;
    this.appName = appName;
    this.appVersion = appVersion;
    this.developerInfo = developerInfo;
    this.logoImage = logoImage;
    this.termsConditionBtn = termsConditionBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards. That way root is the layout's
    // own top view rather than the parent, which is what bind expects. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out to the error path with id still holding the
    // view it was seeking. Only a run where every lookup succeeds returns from inside.
    missingId: {
      id = R.id.appDescription;
      TextView appDescription = ViewBindings.findChildViewById(rootView, id);
      if (appDescription == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.developerInfo;
      TextView developerInfo = ViewBindings.findChildViewById(rootView, id);
      if (developerInfo == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.termsConditionBtn;
      Button termsConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appDescription, appName,
          appVersion, developerInfo, logoImage, termsConditionBtn, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
