/*
 * Binds the dialog_video_download layout, whose root is a RelativeLayout, to final fields: a
 * cancel button, a card, a text view, the lyt_action layout and a circular progress bar. inflate
 * builds the tree detached and passes it to bind. bind checks each of the five ids in order. It
 * either constructs the binding or throws a NullPointerException naming the first id not found.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class DialogVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDownload;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout lytAction;

  @NonNull
  public final ProgressBar progressIndeterminateCircular;

  /**
   * Private, so the only path to an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private DialogVideoDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelDownload, @NonNull CardView cardView, @NonNull TextView content,
      @NonNull LinearLayout lytAction, @NonNull ProgressBar progressIndeterminateCircular) {
    this.rootView = rootView;
    this.cancelDownload = cancelDownload;
    this.cardView = cardView;
    this.content = content;
    this.lytAction = lytAction;
    this.progressIndeterminateCircular = progressIndeterminateCircular;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent. Either way, the returned binding's root is
   * the layout's top view, not the parent.
   */
  @NonNull
  public static DialogVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried. The lookups
    // run in the order cancel_download, card_view, content, lyt_action,
    // progress_indeterminate_circular.
    missingId: {
      id = R.id.cancel_download;
      Button cancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (cancelDownload == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.progress_indeterminate_circular;
      ProgressBar progressIndeterminateCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressIndeterminateCircular == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the view passed to bind is any other
      // type.
      return new DialogVideoDownloadBinding((RelativeLayout) rootView, cancelDownload, cardView,
          content, lytAction, progressIndeterminateCircular);
    }
    // Only the first absent id reaches the message, because no later ids are looked up once a
    // break occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
