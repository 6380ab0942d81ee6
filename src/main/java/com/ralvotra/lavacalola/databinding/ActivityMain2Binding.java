/*
 * Wraps the activity_main2 layout in a holder that exposes a ConstraintLayout root, a ProgressBar,
 * two Buttons and an ImageView as final fields. Both inflate overloads read the layout and pass
 * its root to bind. bind resolves each child by id and only then calls the private constructor, so
 * an instance never exists with a null field. The holder keeps no other state, and getRoot returns
 * the same view that bind received.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cargando;

  @NonNull
  public final Button fab2;

  @NonNull
  public final ImageView itemName2;

  @NonNull
  public final Button itemPrice2;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar cargando,
      @NonNull Button fab2, @NonNull ImageView itemName2, @NonNull Button itemPrice2) {
    this.rootView = rootView;
    this.cargando = cargando;
    this.fab2 = fab2;
    this.itemName2 = itemName2;
    this.itemPrice2 = itemPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params
    // without adding it. When attachToParent is true, parent must be non-null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Checks run in the order cargando, fab2, itemName2, itemPrice2. If fab2 and itemPrice2 are
    // both absent, only fab2's id reaches the message.
    missingId: {
      id = R.id.cargando;
      ProgressBar cargando = ViewBindings.findChildViewById(rootView, id);
      if (cargando == null) {
        break missingId;
      }

      id = R.id.fab2;
      Button fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.itemName2;
      ImageView itemName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemName2 == null) {
        break missingId;
      }

      id = R.id.itemPrice2;
      Button itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup has succeeded, so a root of another
      // type fails here with ClassCastException rather than the missing-view error.
      return new ActivityMain2Binding((ConstraintLayout) rootView, cargando, fab2, itemName2,
          itemPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
