/*
 * Binds the item_moreapp_button layout, whose root also serves as its parent-container field and
 * holds a single rounded image. bind casts the root first and then looks up the image, so that one
 * required child decides between success and the missing-view error.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvotra.lavacalola.R;

public final class ItemMoreappButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytParentApp;

  @NonNull
  public final RoundedImageView thumbnailApp;

  private ItemMoreappButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytParentApp, @NonNull RoundedImageView thumbnailApp) {
    this.rootView = rootView;
    this.lytParentApp = lytParentApp;
    this.thumbnailApp = thumbnailApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreappButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreappButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moreapp_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreappButtonBinding bind(@NonNull View rootView) {
    // lytParentApp and rootView end up as the same object. The cast runs before any lookup, so a
    // root of the wrong type fails with ClassCastException before the image is checked.
    RelativeLayout lytParentApp = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.thumbnail_app;
      RoundedImageView thumbnailApp = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailApp == null) {
        break missingId;
      }

      return new ItemMoreappButtonBinding((RelativeLayout) rootView, lytParentApp, thumbnailApp);
    }
    // Only thumbnail_app can be reported here, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
