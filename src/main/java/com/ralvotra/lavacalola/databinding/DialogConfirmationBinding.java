/*
 * Wraps the views of the dialog_confirmation layout, a LinearLayout holding a card with a message,
 * a thumbnail and yes and no buttons. An inflate method builds the tree and hands it to bind, or
 * callers pass bind an existing tree; bind looks up the five children by ID and returns a binding
 * only when each one is found. Otherwise it throws naming the first missing ID, so a caller
 * holding a binding can use every field without null checks.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dialogConfirmacion;

  @NonNull
  public final AppCompatButton noConfirmation;

  /**
   * Typed as AppCompatTextView, so the layout must use that class or a subclass for this ID.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final ImageView thumbnailApp;

  @NonNull
  public final AppCompatButton yesConfirmation;

  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dialogConfirmacion, @NonNull AppCompatButton noConfirmation,
      @NonNull AppCompatTextView text, @NonNull ImageView thumbnailApp,
      @NonNull AppCompatButton yesConfirmation) {
    this.rootView = rootView;
    this.dialogConfirmacion = dialogConfirmacion;
    this.noConfirmation = noConfirmation;
    this.text = text;
    this.thumbnailApp = thumbnailApp;
    this.yesConfirmation = yesConfirmation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's root rather than the
    // parent; attaching, when asked, is then done with addView.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout happens only after all lookups succeed, so a missing
   * child is reported before a wrong root type would be.
   */
  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this block with an absent view skips the return; for example, if text is not
    // found, thumbnail_app and yes_confirmation are never looked up and id still holds the text ID
    // for the message below.
    missingId: {
      id = R.id.dialog_confirmacion;
      CardView dialogConfirmacion = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmacion == null) {
        break missingId;
      }

      id = R.id.no_confirmation;
      AppCompatButton noConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (noConfirmation == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.thumbnail_app;
      ImageView thumbnailApp = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailApp == null) {
        break missingId;
      }

      id = R.id.yes_confirmation;
      AppCompatButton yesConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (yesConfirmation == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new DialogConfirmationBinding((LinearLayout) rootView, dialogConfirmacion,
          noConfirmation, text, thumbnailApp, yesConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the ID that failed, so the
    // absent view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
