/*
 * Binds the fragment_mas_opciones layout, rooted in a ConstraintLayout. It exposes the root a
 * second time as constraintLayout, plus the section_label TextView. inflate builds the tree, and
 * bind checks the single child id, throwing a NullPointerException naming it when it is absent.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class FragmentMasOpcionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private FragmentMasOpcionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasOpcionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasOpcionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mas_opciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasOpcionesBinding bind(@NonNull View rootView) {
    // Cast before the labelled block, so a root that is not a ConstraintLayout fails with
    // ClassCastException before section_label is looked up.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // With only one lookup, a break here can only mean section_label was not found.
    missingId: {
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      // rootView and constraintLayout are passed as the same object, so getRoot() and the
      // constraintLayout field are identical.
      return new FragmentMasOpcionesBinding((ConstraintLayout) rootView, constraintLayout,
          sectionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
