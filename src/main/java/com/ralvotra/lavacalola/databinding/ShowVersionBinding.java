/*
 * Binds the show_version layout's views to typed fields, so callers reach the dialog card, both
 * buttons, the button panel, the text and the thumbnail without looking each one up. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds every child by id in a fixed
 * order and builds the binding only when all of them exist. The root itself must be a
 * LinearLayout.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class ShowVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView deleteDialog;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final LinearLayout pnlbuttons;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumbnailApp;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ShowVersionBinding(@NonNull LinearLayout rootView, @NonNull CardView deleteDialog,
      @NonNull AppCompatButton no, @NonNull LinearLayout pnlbuttons, @NonNull TextView text,
      @NonNull ImageView thumbnailApp, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.deleteDialog = deleteDialog;
    this.no = no;
    this.pnlbuttons = pnlbuttons;
    this.text = text;
    this.thumbnailApp = thumbnailApp;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.show_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVersionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Reaching the end of this block means some lookup failed, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.delete_dialog;
      CardView deleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (deleteDialog == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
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

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ShowVersionBinding((LinearLayout) rootView, deleteDialog, no, pnlbuttons, text,
          thumbnailApp, yes);
    }
    // Turns the numeric id into its full resource name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
