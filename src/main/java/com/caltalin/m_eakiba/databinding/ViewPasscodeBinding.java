/*
 * Holds the views of an inflated view_passcode tree: a RelativeLayout root, the keypad grid and
 * the container for the passcode dots. inflate loads the layout and passes the tree to bind. bind
 * finds both children by id and throws naming the first one it cannot find. Fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltalin.m_eakiba.R;

public final class ViewPasscodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout keypadGrid;

  @NonNull
  public final LinearLayout passcodeDotsContainer;

  private ViewPasscodeBinding(@NonNull RelativeLayout rootView, @NonNull GridLayout keypadGrid,
      @NonNull LinearLayout passcodeDotsContainer) {
    this.rootView = rootView;
    this.keypadGrid = keypadGrid;
    this.passcodeDotsContainer = passcodeDotsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasscodeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // keypadGrid is looked up before passcodeDotsContainer, so if both are absent the message
    // names keypadGrid.
    missingId: {
      id = R.id.keypadGrid;
      // A view that has the right id but a different class fails this cast with ClassCastException
      // instead of reaching the missing-view message.
      GridLayout keypadGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (keypadGrid == null) {
        break missingId;
      }

      id = R.id.passcodeDotsContainer;
      LinearLayout passcodeDotsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (passcodeDotsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ViewPasscodeBinding((RelativeLayout) rootView, keypadGrid, passcodeDotsContainer);
    }
    // Only a break reaches here; id still holds the failed lookup's id, which is turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
