/*
 * Turns the activity_registro layout, a ConstraintLayout root, into a holder with twelve final
 * fields: four EditTexts, two TextViews, two CheckBoxes, two Buttons, an ImageView and a Spinner.
 * Both inflate overloads hand the inflated root to bind. bind checks the twelve ids one after
 * another and throws on the first absent one, naming it. The private constructor is reached only
 * after every lookup succeeds, so code reading these fields never sees null, and the holder stores
 * nothing beyond the views.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class ActivityRegistroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText celular;

  @NonNull
  public final TextView condiciones;

  @NonNull
  public final EditText correo;

  @NonNull
  public final EditText indicativo;

  @NonNull
  public final ImageView itemName3;

  @NonNull
  public final Button itemSiguiente;

  @NonNull
  public final EditText nombreApellido;

  @NonNull
  public final Button salirMenu;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CheckBox terminos;

  /**
   * tratamiento, a CheckBox, and tratamientos, the TextView below, differ only by a final s. Each
   * maps to its own id in bind.
   */
  @NonNull
  public final CheckBox tratamiento;

  @NonNull
  public final TextView tratamientos;

  private ActivityRegistroBinding(@NonNull ConstraintLayout rootView, @NonNull EditText celular,
      @NonNull TextView condiciones, @NonNull EditText correo, @NonNull EditText indicativo,
      @NonNull ImageView itemName3, @NonNull Button itemSiguiente,
      @NonNull EditText nombreApellido, @NonNull Button salirMenu, @NonNull Spinner spinner,
      @NonNull CheckBox terminos, @NonNull CheckBox tratamiento, @NonNull TextView tratamientos) {
    this.rootView = rootView;
    this.celular = celular;
    this.condiciones = condiciones;
    this.correo = correo;
    this.indicativo = indicativo;
    this.itemName3 = itemName3;
    this.itemSiguiente = itemSiguiente;
    this.nombreApellido = nombreApellido;
    this.salirMenu = salirMenu;
    this.spinner = spinner;
    this.terminos = terminos;
    this.tratamiento = tratamiento;
    this.tratamientos = tratamientos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given params from a container, so the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation, while attaching waits for the
    // check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // The twelve checks run in field order from celular to tratamientos. With correo and spinner
    // both absent, only correo is reported, since the block exits at the first miss.
    missingId: {
      id = R.id.celular;
      EditText celular = ViewBindings.findChildViewById(rootView, id);
      if (celular == null) {
        break missingId;
      }

      id = R.id.condiciones;
      TextView condiciones = ViewBindings.findChildViewById(rootView, id);
      if (condiciones == null) {
        break missingId;
      }

      id = R.id.correo;
      EditText correo = ViewBindings.findChildViewById(rootView, id);
      if (correo == null) {
        break missingId;
      }

      id = R.id.indicativo;
      EditText indicativo = ViewBindings.findChildViewById(rootView, id);
      if (indicativo == null) {
        break missingId;
      }

      id = R.id.itemName3;
      ImageView itemName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemName3 == null) {
        break missingId;
      }

      id = R.id.itemSiguiente;
      Button itemSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (itemSiguiente == null) {
        break missingId;
      }

      id = R.id.nombre_apellido;
      EditText nombreApellido = ViewBindings.findChildViewById(rootView, id);
      if (nombreApellido == null) {
        break missingId;
      }

      id = R.id.salir_menu;
      Button salirMenu = ViewBindings.findChildViewById(rootView, id);
      if (salirMenu == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.terminos;
      CheckBox terminos = ViewBindings.findChildViewById(rootView, id);
      if (terminos == null) {
        break missingId;
      }

      id = R.id.tratamiento;
      CheckBox tratamiento = ViewBindings.findChildViewById(rootView, id);
      if (tratamiento == null) {
        break missingId;
      }

      id = R.id.tratamientos;
      TextView tratamientos = ViewBindings.findChildViewById(rootView, id);
      if (tratamientos == null) {
        break missingId;
      }

      // All twelve views are non-null here. The cast then requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, instead of the missing-view
      // error.
      return new ActivityRegistroBinding((ConstraintLayout) rootView, celular, condiciones, correo,
          indicativo, itemName3, itemSiguiente, nombreApellido, salirMenu, spinner, terminos,
          tratamiento, tratamientos);
    }
    // getResourceName gives the full form, e.g. com.ralvotra.lavacalola:id/celular, so the
    // message names the id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so a layout lacking a required view never yields a partially filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
