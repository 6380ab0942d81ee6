/*
 * Maps the activity_menu layout, rooted at a RelativeLayout, onto a holder with two FrameLayouts,
 * three Buttons and a FloatingActionButton. The root is also exposed again as menu. inflate
 * produces the tree, and bind resolves six children by id in order, throwing a
 * NullPointerException for the first one absent. The root is not searched for by id; bind takes it
 * as menu directly, so getRoot() and menu return the same object.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotra.lavacalola.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button buttonMoreOptions;

  @NonNull
  public final Button buttonPlaylist;

  @NonNull
  public final Button fab;

  @NonNull
  public final FloatingActionButton fabPrueba;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout menu;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button buttonMoreOptions, @NonNull Button buttonPlaylist, @NonNull Button fab,
      @NonNull FloatingActionButton fabPrueba, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout menu) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonMoreOptions = buttonMoreOptions;
    this.buttonPlaylist = buttonPlaylist;
    this.fab = fab;
    this.fabPrueba = fabPrueba;
    this.fragmentContainer = fragmentContainer;
    this.menu = menu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params. Use the three-argument
    // form to place it inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off still lets the parent build the root's layout
    // params. When attachToParent is true, parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Six lookups run from adView to fragment_container. If button_playlist and fab_prueba are
    // both absent, the message names button_playlist only.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.button_more_options;
      Button buttonMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreOptions == null) {
        break missingId;
      }

      id = R.id.button_playlist;
      Button buttonPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaylist == null) {
        break missingId;
      }

      id = R.id.fab;
      Button fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_prueba;
      FloatingActionButton fabPrueba = ViewBindings.findChildViewById(rootView, id);
      if (fabPrueba == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // menu skips the null check because it is rootView itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout menu = (RelativeLayout) rootView;

      return new ActivityMenuBinding((RelativeLayout) rootView, adView, buttonMoreOptions,
          buttonPlaylist, fab, fabPrueba, fragmentContainer, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
