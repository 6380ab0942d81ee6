/*
 * Binds the LinearLayout root of the dialog_salir layout and six of its child views to final
 * fields: a card, the no and yes buttons, the pnlbuttons row, a text view and an image. Callers
 * get an instance from inflate, which inflates and then delegates to bind, or they call bind
 * directly on an existing tree. bind throws a NullPointerException naming the first id it cannot
 * locate.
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

public final class DialogSalirBinding implements ViewBinding {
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

  private DialogSalirBinding(@NonNull LinearLayout rootView, @NonNull CardView deleteDialog,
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
  public static DialogSalirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it. The layout
   * is always inflated detached, so the returned root is the layout's own top view.
   */
  @NonNull
  public static DialogSalirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_salir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up delete_dialog, no, pnlbuttons, text, thumbnail_app and yes in that order, and stops
   * at the first one that is absent.
   */
  @NonNull
  public static DialogSalirBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, it holds R.id.pnlbuttons if the first two views were found and that one was not.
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

      // The root cast succeeds only for a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups passed.
      return new DialogSalirBinding((LinearLayout) rootView, deleteDialog, no, pnlbuttons, text,
          thumbnailApp, yes);
    }
    // getResourceName yields the package-qualified resource name, which gives a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
