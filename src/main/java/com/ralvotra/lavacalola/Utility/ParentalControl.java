/*
 * Shows a non-cancelable dialog that asks the user to type three digits, prompted with their
 * Spanish number words, and runs a caller-supplied Runnable once all three are entered correctly.
 * ShowParentalDialog builds the dialog, picks one of six fixed combinations at random, sizes the
 * window, and wires the keypad. Each digit press fills the next of three boxes, tracked by
 * countParental; filling the third box triggers ValidateAnswer. A match posts the Runnable from
 * AssignMethod after 100 ms, so AssignMethod needs to be called before the user finishes typing.
 */
package com.ralvotra.lavacalola.Utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvotra.lavacalola.R;

import java.util.ArrayList;

public class ParentalControl {

    /**
     * Used both to build the dialog and to load the press animation for keypad buttons.
     */
    private Context context = null;

    private Dialog dialogParental = null;

    private EditText
            editText1 = null,
            editText2 = null,
            editText3 = null;

    private ImageView closeButton = null;

    private ImageButton
            eraseButton = null,
            number0 = null,
            number1 = null,
            number2 = null,
            number3 = null,
            number4 = null,
            number5 = null,
            number6 = null,
            number7 = null,
            number8 = null,
            number9 = null;

    /**
     * Number of boxes already filled, from 0 to 2: only the first two branches of
     * AddValueToTextBox increment it, and only ClearTextBox resets it.
     */
    private int countParental = 0;

    /**
     * Starts with all fields null; SetupAnswerCombination replaces it before the prompt text reads
     * it.
     */
    private Answer answer = new Answer();

    private TextView parentalTextAnswer = null;

    /**
     * Built by SetDialogWindowScreenSize before the dialog is shown and applied right after show.
     */
    private WindowManager.LayoutParams layoutParams = null;

    private ArrayList<Answer> answerList = new ArrayList<>();

    private Runnable method = null;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the Runnable is posted to that thread.
     */
    private Handler handler = new Handler();

    public ParentalControl(Context _context)
    {
        this.context = _context;
    }

    public void AssignMethod(Runnable _method)
    {
        this.method = _method;
    }

    /**
     * Steps run in order: the layout must be set before any findViewById, and the answer must be
     * chosen before SetupParentalButtons writes the prompt that reads it.
     */
    public void ShowParentalDialog()
    {
        dialogParental = new Dialog(context);
        dialogParental.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogParental.setContentView(R.layout.dialog_parental_control);
        dialogParental.setCancelable(false);
        SetupAnswerCombination();
        SetDialogWindowScreenSize();
        SetupParentalButtons();
        dialogParental.show();
        // Applies the full-width, wrap-content-height parameters captured earlier.
        dialogParental.getWindow().setAttributes(layoutParams);
        DecorView();
    }

    public void DecorView()
    {
        // Hides the navigation bar on the dialog window; with sticky immersive mode a swipe shows
        // it briefly and it hides again on its own.
        dialogParental.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void SetupAnswerCombination()
    {
        Answer a1 = new Answer();
        a1.text1 = "Dos";
        a1.text2 = "Cinco";
        a1.text3 = "Cuatro";
        a1.textValue1 = "2";
        a1.textValue2 = "5";
        a1.textValue3 = "4";
        answerList.add(a1);
        Answer a2 = new Answer();
        a2.text1 = "Nueve";
        a2.text2 = "Tres";
        a2.text3 = "Siete";
        a2.textValue1 = "9";
        a2.textValue2 = "3";
        a2.textValue3 = "7";
        answerList.add(a2);
        Answer a3 = new Answer();
        a3.text1 = "Cinco";
        a3.text2 = "Cero";
        a3.text3 = "Dos";
        a3.textValue1 = "5";
        a3.textValue2 = "0";
        a3.textValue3 = "2";
        answerList.add(a3);
        Answer a4 = new Answer();
        a4.text1 = "Seis";
        a4.text2 = "Ocho";
        a4.text3 = "Uno";
        a4.textValue1 = "6";
        a4.textValue2 = "8";
        a4.textValue3 = "1";
        answerList.add(a4);
        Answer a5 = new Answer();
        a5.text1 = "Cuatro";
        a5.text2 = "Seis";
        a5.text3 = "Ocho";
        a5.textValue1 = "4";
        a5.textValue2 = "6";
        a5.textValue3 = "8";
        answerList.add(a5);
        Answer a6 = new Answer();
        a6.text1 = "Dos";
        a6.text2 = "Nueve";
        a6.text3 = "Siete";
        a6.textValue1 = "2";
        a6.textValue2 = "9";
        a6.textValue3 = "7";
        answerList.add(a6);
        // Math.random() is in [0, 1), so with six entries the index is 0 to 5; for example 0.52 *
        // 6 = 3.12 gives index 3, the "Seis, Ocho, Uno" entry expecting 6, 8, 1.
        answer = answerList.get( (int) (Math.random() * answerList.size()) );
    }

    private void SetDialogWindowScreenSize()
    {
        layoutParams = new WindowManager.LayoutParams();
        // Copying the current window attributes first keeps every other dialog setting and
        // overrides only width and height.
        layoutParams.copyFrom(dialogParental.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private void SetupParentalButtons()
    {
        closeButton = dialogParental.findViewById(R.id.close_parental);

        eraseButton = dialogParental.findViewById(R.id.erase_parental_button);

        editText1 = dialogParental.findViewById(R.id.edit_text_parental1);
        editText2 = dialogParental.findViewById(R.id.edit_text_parental2);
        editText3 = dialogParental.findViewById(R.id.edit_text_parental3);

        number0 = dialogParental.findViewById(R.id.parental_button_0);
        number1 = dialogParental.findViewById(R.id.parental_button_1);
        number2 = dialogParental.findViewById(R.id.parental_button_2);
        number3 = dialogParental.findViewById(R.id.parental_button_3);
        number4 = dialogParental.findViewById(R.id.parental_button_4);
        number5 = dialogParental.findViewById(R.id.parental_button_5);
        number6 = dialogParental.findViewById(R.id.parental_button_6);
        number7 = dialogParental.findViewById(R.id.parental_button_7);
        number8 = dialogParental.findViewById(R.id.parental_button_8);
        number9 = dialogParental.findViewById(R.id.parental_button_9);

        parentalTextAnswer = dialogParental.findViewById(R.id.parental_text_answer);
        // The prompt shows words, not digits, so the user has to turn each word into a digit and
        // enter them in the given order.
        parentalTextAnswer.setText("Ingresa los números: " + answer.text1 + ", " + answer.text2 + ", " + answer.text3);

        InteractionParentalButtons();
    }

    public void CloseParental()
    {
        dialogParental.dismiss();
    }

    private void InteractionParentalButtons()
    {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this way does not run the Runnable and does not clear the boxes or the
                // counter.
                dialogParental.dismiss();
            }
        });
        number0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "0");
            }
        });
        number1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "1");
            }
        });
        number2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "2");
            }
        });
        number3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "3");
            }
        });
        number4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "4");
            }
        });
        number5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "5");
            }
        });
        number6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "6");
            }
        });
        number7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "7");
            }
        });
        number8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "8");
            }
        });
        number9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddValueToTextBox(view, "9");
            }
        });
        eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClearTextBox();
            }
        });
    }

    /**
     * Plays the press animation, then writes the digit into the box selected by countParental; for
     * example presses 2, 5, 4 fill boxes one, two and three, and the third press runs the check.
     */
    private void AddValueToTextBox(View view, String numberToAdd)
    {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.on_click));
        if (countParental == 0)
        {
            editText1.setText(numberToAdd);
            countParental++;
        }
        else if (countParental == 1)
        {
            editText2.setText(numberToAdd);
            countParental++;
        }
        else if (countParental == 2)
        {
            editText3.setText(numberToAdd);
            // The counter is not increased here, so it stays at 2; any further press replaces the
            // third digit and runs the check again.
            CheckAnswer();
        }
        else
        {
            countParental = 0;
        }
    }

    /**
     * Empties all three boxes and resets the counter so the next digit goes into the first box
     * again.
     */
    public void ClearTextBox()
    {
        editText1.setText("");
        editText2.setText("");
        editText3.setText("");
        countParental = 0;
    }

    private void CheckAnswer()
    {
        if (ValidateAnswer())
        {
            // The Runnable runs 100 ms later on the handler's thread; the dialog stays open unless
            // the Runnable or the caller calls CloseParental.
            handler.postDelayed(method, 100);
        }
    }

    /**
     * Compares each box's text with the expected digit string; an empty or different box in any
     * position gives false.
     */
    public boolean ValidateAnswer()
    {
        boolean success = false;
        if (editText1.getText().toString().equals(answer.textValue1) &&
                editText2.getText().toString().equals(answer.textValue2) &&
                editText3.getText().toString().equals(answer.textValue3))
        {
            success = true;
        }
        return success;
    }

    /**
     * text1 to text3 hold the words shown in the prompt, and textValue1 to textValue3 hold the
     * digit strings each box must match, in the same order.
     */
    private class Answer{
        private String text1 = null;
        private String text2 = null;
        private String text3 = null;
        private String textValue1 = null;
        private String textValue2 = null;
        private String textValue3 = null;
    }
}
