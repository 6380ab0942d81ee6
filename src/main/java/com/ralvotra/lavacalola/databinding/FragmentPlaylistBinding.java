/*
 * Binds the fragment_playlist layout, which holds two clickable panels, their container and a
 * list, to typed fields. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or from bind directly with a root they inflated themselves. bind checks
 * the four children in the order play button, container, random button, list. It stops at the
 * first one not found.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final LinearLayout pnlbuttons;

  @NonNull
  public final LinearLayout randomButton;

  @NonNull
  public final RecyclerView recyclerViewPlayList;

  private FragmentPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout playButton, @NonNull LinearLayout pnlbuttons,
      @NonNull LinearLayout randomButton, @NonNull RecyclerView recyclerViewPlayList) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.pnlbuttons = pnlbuttons;
    this.randomButton = randomButton;
    this.recyclerViewPlayList = recyclerViewPlayList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Because the checks run in a fixed order, if both
    // play_button and pnlbuttons are absent, only play_button is reported.
    int id;
    missingId: {
      id = R.id.play_button;
      LinearLayout playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.pnlbuttons;
      LinearLayout pnlbuttons = ViewBindings.findChildViewById(rootView, id);
      if (pnlbuttons == null) {
        break missingId;
      }

      id = R.id.random_button;
      LinearLayout randomButton = ViewBindings.findChildViewById(rootView, id);
      if (randomButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlayList;
      RecyclerView recyclerViewPlayList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlayList == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root of the wrong type therefore
      // passes every check before failing with ClassCastException.
      return new FragmentPlaylistBinding((RelativeLayout) rootView, playButton, pnlbuttons,
          randomButton, recyclerViewPlayList);
    }
    // The message carries the full resource name, for example
    // "com.ralvotra.lavacalola:id/random_button" when the random button is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
