/*
 * Binds the fragment_help layout, whose root is a RelativeLayout, to final fields: five buttons,
 * the pnlmail and pnlwhatsapp layouts, the relative_second layout, and principal. principal is not
 * a lookup result but the root itself, so principal and getRoot() return the same object. inflate
 * builds the tree and delegates to bind. bind checks eight ids in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentHelpBinding implements ViewBinding {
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
  public final LinearLayout pnlwhatsapp;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final RelativeLayout principal;

  @NonNull
  public final RelativeLayout relativeSecond;

  private FragmentHelpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFacebook,
      @NonNull Button btnInstagram, @NonNull Button btnTik, @NonNull Button btnWeb,
      @NonNull Button btnYoutube, @NonNull LinearLayout pnlmail, @NonNull LinearLayout pnlwhatsapp,
      @NonNull RelativeLayout principal, @NonNull RelativeLayout relativeSecond) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTik = btnTik;
    this.btnWeb = btnWeb;
    this.btnYoutube = btnYoutube;
    this.pnlmail = pnlmail;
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
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root by hand when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the current lookup, so a break leaves it pointing at the view that could
    // not be found.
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

      id = R.id.pnlwhatsapp;
      LinearLayout pnlwhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (pnlwhatsapp == null) {
        break missingId;
      }

      // The root needs no lookup or null check and leaves id unchanged. This cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout principal = (RelativeLayout) rootView;

      // relative_second is checked after the root cast, so a wrong root type shows up as a
      // ClassCastException even when relative_second is also absent.
      id = R.id.relative_second;
      RelativeLayout relativeSecond = ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView and principal refer to the same
      // view.
      return new FragmentHelpBinding((RelativeLayout) rootView, btnFacebook, btnInstagram, btnTik,
          btnWeb, btnYoutube, pnlmail, pnlwhatsapp, principal, relativeSecond);
    }
    // If btn_facebook and btn_instagram exist but btn_tik does not, id is R.id.btn_tik here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
