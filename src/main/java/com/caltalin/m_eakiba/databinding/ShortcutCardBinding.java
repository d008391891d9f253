/*
 * Wraps a shortcut_card view tree whose root is a CardView. No child views are bound, so bind only
 * checks the root for null and casts it. inflate builds the tree from the layout resource and
 * passes it to bind.
 */
package com.caltalin.m_eakiba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltalin.m_eakiba.R;

public final class ShortcutCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ShortcutCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the addView call below does it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shortcut_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutCardBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with a named exception despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException.
    return new ShortcutCardBinding((CardView) rootView);
  }
}
