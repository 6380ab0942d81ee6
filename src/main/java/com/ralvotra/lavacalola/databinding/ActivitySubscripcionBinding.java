/*
 * Exposes the views of the activity_subscripcion layout, a ConstraintLayout root with two
 * ProgressBars and three Buttons, through final public fields. inflate reads the layout and passes
 * its root to bind, which checks the five ids in turn. bind stops at the first absent one with a
 * NullPointerException naming it. The constructor runs only after all five lookups succeed, so
 * every field is non-null once the holder exists, and getRoot returns the view given to bind.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class ActivitySubscripcionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cargandoDos;

  @NonNull
  public final ProgressBar cargandoUno;

  @NonNull
  public final Button salirSubscripcion;

  @NonNull
  public final Button subsUnAno;

  @NonNull
  public final Button subsUnMes;

  private ActivitySubscripcionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cargandoDos, @NonNull ProgressBar cargandoUno,
      @NonNull Button salirSubscripcion, @NonNull Button subsUnAno, @NonNull Button subsUnMes) {
    this.rootView = rootView;
    this.cargandoDos = cargandoDos;
    this.cargandoUno = cargandoUno;
    this.salirSubscripcion = salirSubscripcion;
    this.subsUnAno = subsUnAno;
    this.subsUnMes = subsUnMes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscripcionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no layout params from a container, so add
    // getRoot() to a view tree afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscripcionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root here but does not receive it; the add waits
    // for the check below.
    View root = inflater.inflate(R.layout.activity_subscripcion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscripcionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // Lookup order is cargando_dos, cargando_uno, salir_subscripcion, subs_un_ano, subs_un_mes. If
    // subs_un_ano and subs_un_mes are both absent, the message names subs_un_ano.
    missingId: {
      id = R.id.cargando_dos;
      ProgressBar cargandoDos = ViewBindings.findChildViewById(rootView, id);
      if (cargandoDos == null) {
        break missingId;
      }

      id = R.id.cargando_uno;
      ProgressBar cargandoUno = ViewBindings.findChildViewById(rootView, id);
      if (cargandoUno == null) {
        break missingId;
      }

      id = R.id.salir_subscripcion;
      Button salirSubscripcion = ViewBindings.findChildViewById(rootView, id);
      if (salirSubscripcion == null) {
        break missingId;
      }

      id = R.id.subs_un_ano;
      Button subsUnAno = ViewBindings.findChildViewById(rootView, id);
      if (subsUnAno == null) {
        break missingId;
      }

      id = R.id.subs_un_mes;
      Button subsUnMes = ViewBindings.findChildViewById(rootView, id);
      if (subsUnMes == null) {
        break missingId;
      }

      // Reached only with all five views found, and a root of any type other than ConstraintLayout
      // fails at this cast.
      return new ActivitySubscripcionBinding((ConstraintLayout) rootView, cargandoDos, cargandoUno,
          salirSubscripcion, subsUnAno, subsUnMes);
    }
    // The message uses the full resource name, e.g. com.ralvotra.lavacalola:id/subs_un_mes,
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
