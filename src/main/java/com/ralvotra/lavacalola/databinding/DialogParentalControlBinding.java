/*
 * Holds typed references to the views of the dialog_parental_control layout that this class needs,
 * so callers use fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves each id under the root and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes every found view to
 * the private constructor. The root must be a LinearLayout, because bind casts it to that type.
 * Every field is final and set once, so an instance never changes after it is built.
 */
package com.ralvotra.lavacalola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotra.lavacalola.R;

public final class DialogParentalControlBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; getRoot returns it so the caller can hand the whole tree to
   * a dialog or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeParental;

  @NonNull
  public final EditText editTextParental1;

  @NonNull
  public final EditText editTextParental2;

  @NonNull
  public final EditText editTextParental3;

  @NonNull
  public final ImageButton eraseParentalButton;

  @NonNull
  public final ImageButton parentalButton0;

  @NonNull
  public final ImageButton parentalButton1;

  @NonNull
  public final ImageButton parentalButton2;

  @NonNull
  public final ImageButton parentalButton3;

  @NonNull
  public final ImageButton parentalButton4;

  @NonNull
  public final ImageButton parentalButton5;

  @NonNull
  public final ImageButton parentalButton6;

  @NonNull
  public final ImageButton parentalButton7;

  @NonNull
  public final ImageButton parentalButton8;

  @NonNull
  public final ImageButton parentalButton9;

  @NonNull
  public final TextView parentalTextAnswer;

  /**
   * Only bind calls this, and only after each lookup returned non-null, so every NonNull field is
   * known to hold a real view.
   */
  private DialogParentalControlBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView closeParental,
      @NonNull EditText editTextParental1, @NonNull EditText editTextParental2,
      @NonNull EditText editTextParental3, @NonNull ImageButton eraseParentalButton,
      @NonNull ImageButton parentalButton0, @NonNull ImageButton parentalButton1,
      @NonNull ImageButton parentalButton2, @NonNull ImageButton parentalButton3,
      @NonNull ImageButton parentalButton4, @NonNull ImageButton parentalButton5,
      @NonNull ImageButton parentalButton6, @NonNull ImageButton parentalButton7,
      @NonNull ImageButton parentalButton8, @NonNull ImageButton parentalButton9,
      @NonNull TextView parentalTextAnswer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeParental = closeParental;
    this.editTextParental1 = editTextParental1;
    this.editTextParental2 = editTextParental2;
    this.editTextParental3 = editTextParental3;
    this.eraseParentalButton = eraseParentalButton;
    this.parentalButton0 = parentalButton0;
    this.parentalButton1 = parentalButton1;
    this.parentalButton2 = parentalButton2;
    this.parentalButton3 = parentalButton3;
    this.parentalButton4 = parentalButton4;
    this.parentalButton5 = parentalButton5;
    this.parentalButton6 = parentalButton6;
    this.parentalButton7 = parentalButton7;
    this.parentalButton8 = parentalButton8;
    this.parentalButton9 = parentalButton9;
    this.parentalTextAnswer = parentalTextAnswer;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static DialogParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static DialogParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent supply layout params while the
    // layout's own root stays the returned view; with true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order: card_view, close_parental, the three edit texts, the erase
   * button, parental_button_0 through parental_button_9, then parental_text_answer. It accepts any
   * tree built from a compatible layout, not only one produced by inflate.
   */
  @NonNull
  public static DialogParentalControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id just tried. For example, if close_parental is absent, id equals
    // R.id.close_parental at the break, and the card view found before it is discarded.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_parental;
      ImageView closeParental = ViewBindings.findChildViewById(rootView, id);
      if (closeParental == null) {
        break missingId;
      }

      id = R.id.edit_text_parental1;
      EditText editTextParental1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextParental1 == null) {
        break missingId;
      }

      id = R.id.edit_text_parental2;
      EditText editTextParental2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextParental2 == null) {
        break missingId;
      }

      id = R.id.edit_text_parental3;
      EditText editTextParental3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextParental3 == null) {
        break missingId;
      }

      id = R.id.erase_parental_button;
      ImageButton eraseParentalButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseParentalButton == null) {
        break missingId;
      }

      id = R.id.parental_button_0;
      ImageButton parentalButton0 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton0 == null) {
        break missingId;
      }

      id = R.id.parental_button_1;
      ImageButton parentalButton1 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton1 == null) {
        break missingId;
      }

      id = R.id.parental_button_2;
      ImageButton parentalButton2 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton2 == null) {
        break missingId;
      }

      id = R.id.parental_button_3;
      ImageButton parentalButton3 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton3 == null) {
        break missingId;
      }

      id = R.id.parental_button_4;
      ImageButton parentalButton4 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton4 == null) {
        break missingId;
      }

      id = R.id.parental_button_5;
      ImageButton parentalButton5 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton5 == null) {
        break missingId;
      }

      id = R.id.parental_button_6;
      ImageButton parentalButton6 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton6 == null) {
        break missingId;
      }

      id = R.id.parental_button_7;
      ImageButton parentalButton7 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton7 == null) {
        break missingId;
      }

      id = R.id.parental_button_8;
      ImageButton parentalButton8 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton8 == null) {
        break missingId;
      }

      id = R.id.parental_button_9;
      ImageButton parentalButton9 = ViewBindings.findChildViewById(rootView, id);
      if (parentalButton9 == null) {
        break missingId;
      }

      id = R.id.parental_text_answer;
      TextView parentalTextAnswer = ViewBindings.findChildViewById(rootView, id);
      if (parentalTextAnswer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogParentalControlBinding((LinearLayout) rootView, cardView, closeParental,
          editTextParental1, editTextParental2, editTextParental3, eraseParentalButton,
          parentalButton0, parentalButton1, parentalButton2, parentalButton3, parentalButton4,
          parentalButton5, parentalButton6, parentalButton7, parentalButton8, parentalButton9,
          parentalTextAnswer);
    }
    // Turns the numeric id into its resource name so the message names the view; only the first
    // absent id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout lacks a view this binding declares as
    // NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
