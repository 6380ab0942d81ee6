/*
 * Binds the item_videosong_home_button layout, a card with a title, two images, two panels and
 * four image buttons, to typed fields. A caller obtains it through inflate, which inflates the
 * layout and calls bind, or through bind on an existing root. bind takes the card root as
 * cardItemHome by a cast, then resolves the nine children in alphabetical order of their id names.
 * It constructs the binding only when every child is found; the first absent view ends the lookup
 * and is named in a NullPointerException.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvotra.lavacalola.R;

public final class ItemVideosongHomeButtonBinding implements ViewBinding {
  /**
   * Declared as CardView so that getRoot returns the card type without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final CardView cardItemHome;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final ImageButton downloadButtonActive;

  @NonNull
  public final LinearLayout itemVideoSong;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final RelativeLayout pnlbuttons;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final RoundedImageView thumbnailGris;

  @NonNull
  public final TextView titleSong;

  private ItemVideosongHomeButtonBinding(@NonNull CardView rootView,
      @NonNull CardView cardItemHome, @NonNull ImageButton deleteButton,
      @NonNull ImageButton downloadButton, @NonNull ImageButton downloadButtonActive,
      @NonNull LinearLayout itemVideoSong, @NonNull ImageButton lockButton,
      @NonNull RelativeLayout pnlbuttons, @NonNull RoundedImageView thumbnail,
      @NonNull RoundedImageView thumbnailGris, @NonNull TextView titleSong) {
    this.rootView = rootView;
    this.cardItemHome = cardItemHome;
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
    this.downloadButtonActive = downloadButtonActive;
    this.itemVideoSong = itemVideoSong;
    this.lockButton = lockButton;
    this.pnlbuttons = pnlbuttons;
    this.thumbnail = thumbnail;
    this.thumbnailGris = thumbnailGris;
    this.titleSong = titleSong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosongHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is inflated without container layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosongHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_videosong_home_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosongHomeButtonBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup block, so a root that is not a CardView fails with
    // ClassCastException and produces no missing-view message.
    CardView cardItemHome = (CardView) rootView;

    // For example, with lock_button and thumbnail both absent, the block exits at lock_button, and
    // that is the name in the error because id still holds it.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // download_button_active is a separate required view from download_button; both must exist
      // for bind to succeed.
      id = R.id.download_button_active;
      ImageButton downloadButtonActive = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonActive == null) {
        break missingId;
      }

      id = R.id.item_video_song;
      LinearLayout itemVideoSong = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoSong == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.pnlbuttons;
      RelativeLayout pnlbuttons = ViewBindings.findChildViewById(rootView, id);
      if (pnlbuttons == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_gris;
      RoundedImageView thumbnailGris = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGris == null) {
        break missingId;
      }

      id = R.id.title_song;
      TextView titleSong = ViewBindings.findChildViewById(rootView, id);
      if (titleSong == null) {
        break missingId;
      }

      return new ItemVideosongHomeButtonBinding((CardView) rootView, cardItemHome, deleteButton,
          downloadButton, downloadButtonActive, itemVideoSong, lockButton, pnlbuttons, thumbnail,
          thumbnailGris, titleSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
