/*
 * Wraps the content_mas_opciones layout, whose root is a ConstraintLayout and which exposes no
 * child views, so the binding holds only the root. inflate builds the tree and passes it to bind,
 * which rejects null and casts the root, so a root of any other type fails with
 * ClassCastException.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvotra.lavacalola.R;

public final class ContentMasOpcionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMasOpcionesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMasOpcionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMasOpcionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_mas_opciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMasOpcionesBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be wrapped without error, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMasOpcionesBinding((ConstraintLayout) rootView);
  }
}
