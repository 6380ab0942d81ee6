/*
 * Holds the views of the activity_mas_opciones layout under a CoordinatorLayout root: a
 * FrameLayout, a Button, a FloatingActionButton, a LinearLayout and a ViewPager. Both inflate
 * paths end in bind, which looks up the five children in a fixed order. bind stops at the first
 * absent one with a NullPointerException naming its id. Only when all five are present does bind
 * cast the root and call the private constructor, so each public field is non-null for the life of
 * the instance.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotra.lavacalola.R;

public final class ActivityMasOpcionesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button fab;

  @NonNull
  public final FloatingActionButton fabPrueba;

  @NonNull
  public final LinearLayout idLinearPuntos;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMasOpcionesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adView, @NonNull Button fab, @NonNull FloatingActionButton fabPrueba,
      @NonNull LinearLayout idLinearPuntos, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.fab = fab;
    this.fabPrueba = fabPrueba;
    this.idLinearPuntos = idLinearPuntos;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasOpcionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasOpcionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Adding to it is left to the
    // attachToParent check, so a null parent works when nothing is to be attached.
    View root = inflater.inflate(R.layout.activity_mas_opciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasOpcionesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Order matters for the message: with adView present but both fab and view_pager absent, the
    // error names fab, the earlier check.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fab;
      Button fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_prueba;
      FloatingActionButton fabPrueba = ViewBindings.findChildViewById(rootView, id);
      if (fabPrueba == null) {
        break missingId;
      }

      id = R.id.idLinearPuntos;
      LinearLayout idLinearPuntos = ViewBindings.findChildViewById(rootView, id);
      if (idLinearPuntos == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout, and any other type fails here after the
      // lookups.
      return new ActivityMasOpcionesBinding((CoordinatorLayout) rootView, adView, fab, fabPrueba,
          idLinearPuntos, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
