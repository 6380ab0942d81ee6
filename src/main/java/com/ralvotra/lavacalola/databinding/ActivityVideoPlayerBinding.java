/*
 * Wraps the views of the activity_video_player layout in one object, so callers reach the video
 * player, its controls, panels and banner through typed fields instead of repeated lookups.
 * Callers start with an inflate method, which builds the view tree and hands it to bind, or call
 * bind directly on a tree they already hold. bind looks up each required child by ID, stops at the
 * first one absent and throws with that ID's resource name, so a returned binding has every field
 * set. Each field is final and is set once in the private constructor.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout controlVideo;

  @NonNull
  public final Button exitButton;

  /**
   * Refers to the same object as the root view, because bind takes it from the root instead of
   * searching the children for it.
   */
  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final RelativeLayout panelLogo;

  @NonNull
  public final RelativeLayout parentLayoutReference;

  @NonNull
  public final Button playStopVideoButton;

  @NonNull
  public final ConstraintLayout pnlbanner;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final RelativeLayout videoPanel;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoplayerBanner;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull RelativeLayout controlVideo,
      @NonNull Button exitButton, @NonNull RelativeLayout layoutVideo,
      @NonNull ImageButton nextButton, @NonNull RelativeLayout panelLogo,
      @NonNull RelativeLayout parentLayoutReference, @NonNull Button playStopVideoButton,
      @NonNull ConstraintLayout pnlbanner, @NonNull SeekBar progressBar,
      @NonNull RelativeLayout videoPanel, @NonNull VideoView videoView,
      @NonNull FrameLayout videoplayerBanner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.controlVideo = controlVideo;
    this.exitButton = exitButton;
    this.layoutVideo = layoutVideo;
    this.nextButton = nextButton;
    this.panelLogo = panelLogo;
    this.parentLayoutReference = parentLayoutReference;
    this.playStopVideoButton = playStopVideoButton;
    this.pnlbanner = pnlbanner;
    this.progressBar = progressBar;
    this.videoPanel = videoPanel;
    this.videoView = videoView;
    this.videoplayerBanner = videoplayerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root and not the
    // parent; bind needs that root, and the view is added to the parent by hand just after.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, so when several are absent the error names the first one
   * in that order, for example back_button before videoView.
   */
  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.control_video;
      RelativeLayout controlVideo = ViewBindings.findChildViewById(rootView, id);
      if (controlVideo == null) {
        break missingId;
      }

      id = R.id.exit_button;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is used, so this view cannot be reported
      // missing.
      RelativeLayout layoutVideo = (RelativeLayout) rootView;

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.panel_logo;
      RelativeLayout panelLogo = ViewBindings.findChildViewById(rootView, id);
      if (panelLogo == null) {
        break missingId;
      }

      id = R.id.parentLayoutReference;
      RelativeLayout parentLayoutReference = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutReference == null) {
        break missingId;
      }

      id = R.id.play_stop_video_button;
      Button playStopVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playStopVideoButton == null) {
        break missingId;
      }

      id = R.id.pnlbanner;
      ConstraintLayout pnlbanner = ViewBindings.findChildViewById(rootView, id);
      if (pnlbanner == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_panel;
      RelativeLayout videoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoPanel == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoplayer_banner;
      FrameLayout videoplayerBanner = ViewBindings.findChildViewById(rootView, id);
      if (videoplayerBanner == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups returned a view.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, backButton, controlVideo,
          exitButton, layoutVideo, nextButton, panelLogo, parentLayoutReference,
          playStopVideoButton, pnlbanner, progressBar, videoPanel, videoView, videoplayerBanner);
    }
    // Turns the last recorded ID into its resource name for the message, for example
    // "com.ralvotra.lavacalola:id/videoView" when the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that does not match this binding; its message names
    // the absent view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
