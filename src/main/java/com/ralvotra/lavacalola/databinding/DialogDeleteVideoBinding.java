/*
 * Wraps the views of the dialog_delete_video layout: a LinearLayout root with a card, a button
 * panel, a message, a thumbnail and yes and no buttons. inflate builds the tree and passes it to
 * bind, which looks up the six children in order and builds the binding only when each one is
 * present. The first absent view stops the lookups and causes a NullPointerException naming its
 * ID, so fields of a returned binding are never null.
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

public final class DialogDeleteVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView deleteDialog;

  @NonNull
  public final AppCompatButton no;

  /**
   * Container for the two buttons, exposed separately so callers can reach the panel as a whole as
   * well as each button.
   */
  @NonNull
  public final LinearLayout pnlbuttons;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView thumbnailApp;

  @NonNull
  public final AppCompatButton yes;

  private DialogDeleteVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView deleteDialog, @NonNull AppCompatButton no,
      @NonNull LinearLayout pnlbuttons, @NonNull TextView text, @NonNull ImageView thumbnailApp,
      @NonNull AppCompatButton yes) {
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
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching to the parent, when
    // requested, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the listed children are checked; the root's own type is checked by the cast at the end,
   * after every lookup has passed.
   */
  @NonNull
  public static DialogDeleteVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup; for example, if pnlbuttons is
    // absent, text, thumbnail_app and yes are not searched for and the error names pnlbuttons.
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

      // Reached only when all six lookups succeeded, so each constructor argument is non-null.
      return new DialogDeleteVideoBinding((LinearLayout) rootView, deleteDialog, no, pnlbuttons,
          text, thumbnailApp, yes);
    }
    // getResourceName turns the numeric ID into a readable package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
