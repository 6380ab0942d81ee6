/*
 * Binds the item_videosong_playlist_button layout, a card row with three text views, two rounded
 * images and an inner panel, to typed fields. inflate produces the view tree and passes it to
 * bind. bind resolves the six children in a fixed order and throws on the first one missing. The
 * card itself is exposed only through getRoot.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvotra.lavacalola.R;

public final class ItemVideosongPlaylistButtonBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the inflated root to it only after all lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView author;

  /**
   * A RelativeLayout found below the card root, so it is distinct from the root.
   */
  @NonNull
  public final RelativeLayout itemPlaylist;

  @NonNull
  public final RoundedImageView thumbnailGrisPlayList;

  @NonNull
  public final RoundedImageView thumbnailPlaylist;

  @NonNull
  public final TextView titleSong;

  private ItemVideosongPlaylistButtonBinding(@NonNull CardView rootView, @NonNull TextView appName,
      @NonNull TextView author, @NonNull RelativeLayout itemPlaylist,
      @NonNull RoundedImageView thumbnailGrisPlayList,
      @NonNull RoundedImageView thumbnailPlaylist, @NonNull TextView titleSong) {
    this.rootView = rootView;
    this.appName = appName;
    this.author = author;
    this.itemPlaylist = itemPlaylist;
    this.thumbnailGrisPlayList = thumbnailGrisPlayList;
    this.thumbnailPlaylist = thumbnailPlaylist;
    this.titleSong = titleSong;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosongPlaylistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosongPlaylistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here. Adding to it happens in the
    // branch below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_videosong_playlist_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosongPlaylistButtonBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error names the first absent view.
    // For instance, it names author when app_name exists but author does not.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.item_playlist;
      RelativeLayout itemPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaylist == null) {
        break missingId;
      }

      id = R.id.thumbnail_gris_play_list;
      RoundedImageView thumbnailGrisPlayList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGrisPlayList == null) {
        break missingId;
      }

      id = R.id.thumbnail_playlist;
      RoundedImageView thumbnailPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPlaylist == null) {
        break missingId;
      }

      id = R.id.title_song;
      TextView titleSong = ViewBindings.findChildViewById(rootView, id);
      if (titleSong == null) {
        break missingId;
      }

      return new ItemVideosongPlaylistButtonBinding((CardView) rootView, appName, author,
          itemPlaylist, thumbnailGrisPlayList, thumbnailPlaylist, titleSong);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
