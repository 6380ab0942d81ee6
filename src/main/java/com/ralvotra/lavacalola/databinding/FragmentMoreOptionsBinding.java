/*
 * Holds typed references to the views of the fragment_more_options layout so callers can use them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child in a fixed order and builds the instance through the private constructor. It
 * throws as soon as one child is absent, so an instance exists only when every field is non-null.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class FragmentMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnInstagram;

  @NonNull
  public final Button btnTik;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final Button btnYoutube;

  @NonNull
  public final LinearLayout pnlmail;

  @NonNull
  public final LinearLayout pnlmessenger;

  @NonNull
  public final LinearLayout pnlwhatsapp;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final RelativeLayout principal;

  @NonNull
  public final RelativeLayout relativeSecond;

  private FragmentMoreOptionsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFacebook,
      @NonNull Button btnInstagram, @NonNull Button btnTik, @NonNull Button btnWeb,
      @NonNull Button btnYoutube, @NonNull LinearLayout pnlmail, @NonNull LinearLayout pnlmessenger,
      @NonNull LinearLayout pnlwhatsapp, @NonNull RelativeLayout principal,
      @NonNull RelativeLayout relativeSecond) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTik = btnTik;
    this.btnWeb = btnWeb;
    this.btnYoutube = btnYoutube;
    this.pnlmail = pnlmail;
    this.pnlmessenger = pnlmessenger;
    this.pnlwhatsapp = pnlwhatsapp;
    this.principal = principal;
    this.relativeSecond = relativeSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root receives layout
    // parameters suited to it. Attaching is done by hand below, so a true attachToParent requires
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOptionsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup returns null and the block is left, id
    // still holds the id of that first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_facebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      Button btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_tik;
      Button btnTik = ViewBindings.findChildViewById(rootView, id);
      if (btnTik == null) {
        break missingId;
      }

      id = R.id.btn_web;
      Button btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_youtube;
      Button btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.pnlmail;
      LinearLayout pnlmail = ViewBindings.findChildViewById(rootView, id);
      if (pnlmail == null) {
        break missingId;
      }

      id = R.id.pnlmessenger;
      LinearLayout pnlmessenger = ViewBindings.findChildViewById(rootView, id);
      if (pnlmessenger == null) {
        break missingId;
      }

      id = R.id.pnlwhatsapp;
      LinearLayout pnlwhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (pnlwhatsapp == null) {
        break missingId;
      }

      // The root becomes principal by a cast rather than a lookup. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view error.
      RelativeLayout principal = (RelativeLayout) rootView;
      id = R.id.relative_second;
      RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      return new FragmentMoreOptionsBinding((RelativeLayout) rootView, btnFacebook, btnInstagram,
          btnTik, btnWeb, btnYoutube, pnlmail, pnlmessenger, pnlwhatsapp, principal,
          relativeSecond);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
