/*
 * Binds the fragment_playlist_empty layout, a title, a short text, an image and a wrapping panel,
 * to typed fields. inflate creates the view tree and delegates to bind. bind resolves the four
 * children in the order brief, panel, image, title and builds the instance only when all are
 * present.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class FragmentPlaylistEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brief;

  /**
   * A LinearLayout found below the RelativeLayout root, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentPlaylistEmpty;

  @NonNull
  public final ImageView thumbnailApp;

  @NonNull
  public final TextView title;

  private FragmentPlaylistEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView brief,
      @NonNull LinearLayout fragmentPlaylistEmpty, @NonNull ImageView thumbnailApp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.brief = brief;
    this.fragmentPlaylistEmpty = fragmentPlaylistEmpty;
    this.thumbnailApp = thumbnailApp;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout parameters from the parent
    // without being added to it. The add happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_playlist_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistEmptyBinding bind(@NonNull View rootView) {
    // Each check sets id first. On a null result the break skips the constructor and leaves id
    // pointing at the missing view.
    int id;
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.fragment_playlist_empty;
      LinearLayout fragmentPlaylistEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaylistEmpty == null) {
        break missingId;
      }

      id = R.id.thumbnail_app;
      ImageView thumbnailApp = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailApp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPlaylistEmptyBinding((RelativeLayout) rootView, brief,
          fragmentPlaylistEmpty, thumbnailApp, title);
    }
    // This line is reached only through a break, so id is always the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
