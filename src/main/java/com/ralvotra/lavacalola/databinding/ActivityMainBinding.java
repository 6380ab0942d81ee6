/*
 * Binds the activity_main layout, whose ConstraintLayout root holds a Button and a VideoView, to a
 * holder with one final field per view. inflate builds the view tree and delegates to bind. bind
 * finds buttonAdTest and then vaca_lola_logo_video by id and throws on the first one absent, so
 * the constructor only ever receives non-null views.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAdTest;

  @NonNull
  public final VideoView vacaLolaLogoVideo;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAdTest,
      @NonNull VideoView vacaLolaLogoVideo) {
    this.rootView = rootView;
    this.buttonAdTest = buttonAdTest;
    this.vacaLolaLogoVideo = vacaLolaLogoVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and its own layout_ attributes are not
    // turned into layout params. The caller places getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.buttonAdTest;
      Button buttonAdTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdTest == null) {
        break missingId;
      }

      id = R.id.vaca_lola_logo_video;
      VideoView vacaLolaLogoVideo = ViewBindings.findChildViewById(rootView, id);
      if (vacaLolaLogoVideo == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root cast expects a ConstraintLayout
      // and throws ClassCastException for anything else.
      return new ActivityMainBinding((ConstraintLayout) rootView, buttonAdTest, vacaLolaLogoVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
