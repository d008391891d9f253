/*
 * Binds the four child views of the activity_intro layout, two AppCompatButtons, a ViewPager2 and
 * a Material TabLayout, to final fields. inflate builds the tree and calls bind, and bind looks up
 * each id in turn and throws at the first one missing, so a returned binding always has all four
 * views.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caltalin.m_eakiba.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton getStartedButton;

  @NonNull
  public final AppCompatButton introNextButton;

  /**
   * The field name differs from the id it comes from: bind looks up R.id.screen_viewpager, so a
   * message about this view shows screen_viewpager.
   */
  @NonNull
  public final ViewPager2 screenViewpager;

  @NonNull
  public final TabLayout tabIndicator;

  /**
   * Only bind calls this, once every reference has been found.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton getStartedButton, @NonNull AppCompatButton introNextButton,
      @NonNull ViewPager2 screenViewpager, @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.introNextButton = introNextButton;
    this.screenViewpager = screenViewpager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params for the root unless attachToParent is true, in
   * which case it must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out, id still
    // holds the id that was searched for.
    missingId: {
      id = R.id.getStartedButton;
      AppCompatButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.introNextButton;
      AppCompatButton introNextButton = ViewBindings.findChildViewById(rootView, id);
      if (introNextButton == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, so renaming the id in the layout needs
      // this lookup changed too.
      id = R.id.screen_viewpager;
      ViewPager2 screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityIntroBinding((ConstraintLayout) rootView, getStartedButton,
          introNextButton, screenViewpager, tabIndicator);
    }
    // Names the missing view by its resource name, so the exception text identifies which lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
