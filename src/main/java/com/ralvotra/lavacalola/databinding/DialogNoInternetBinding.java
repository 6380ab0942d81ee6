/*
 * Wraps the views of the dialog_no_internet layout: a LinearLayout root with a card, a close
 * button, a button panel, a message and a thumbnail. Callers inflate the layout or bind an
 * existing tree; bind looks up the five children by ID in a fixed order and returns a binding only
 * when each is present. The first absent view ends the search and raises a NullPointerException
 * naming that ID, so a returned binding has no null fields.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeNoInternetDialog;

  /**
   * Bound to the delete_dialog ID, so this layout and the delete-video layout share that ID for
   * their cards.
   */
  @NonNull
  public final CardView deleteDialog;

  @NonNull
  public final LinearLayout pnlbuttons;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumbnailApp;

  private DialogNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeNoInternetDialog, @NonNull CardView deleteDialog,
      @NonNull LinearLayout pnlbuttons, @NonNull TextView text, @NonNull ImageView thumbnailApp) {
    this.rootView = rootView;
    this.closeNoInternetDialog = closeNoInternetDialog;
    this.deleteDialog = deleteDialog;
    this.pnlbuttons = pnlbuttons;
    this.text = text;
    this.thumbnailApp = thumbnailApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind; attaching, if
    // requested, happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched for under rootView, while the root itself is only cast to LinearLayout
   * at the end, after every lookup has passed.
   */
  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return; for example, if close_no_internet_dialog is
    // absent, no other lookup runs and the error names that first ID.
    missingId: {
      id = R.id.close_no_internet_dialog;
      Button closeNoInternetDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeNoInternetDialog == null) {
        break missingId;
      }

      id = R.id.delete_dialog;
      CardView deleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialog == null) {
        break missingId;
      }

      id = R.id.pnlbuttons;
      LinearLayout pnlbuttons = ViewBindings.findChildViewById(rootView, id);
      if (pnlbuttons == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumbnail_app;
      ImageView thumbnailApp = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailApp == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view.
      return new DialogNoInternetBinding((LinearLayout) rootView, closeNoInternetDialog,
          deleteDialog, pnlbuttons, text, thumbnailApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name of the last ID tried,
    // which is the one that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
