/*
 * Wraps the fragment_more_apps_new layout, whose FrameLayout root is the only view it exposes.
 * inflate builds the tree, and bind checks the root for null, casts it and stores it.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvotra.lavacalola.R;

public final class FragmentMoreAppsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMoreAppsNewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAppsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAppsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it after a
    // detached inflate.
    View root = inflater.inflate(R.layout.fragment_more_apps_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child ids are resolved. A null rootView throws a NullPointerException with the message
   * rootView, and a root that is not a FrameLayout throws ClassCastException.
   */
  @NonNull
  public static FragmentMoreAppsNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMoreAppsNewBinding((FrameLayout) rootView);
  }
}
