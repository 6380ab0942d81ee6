/*
 * Checks the parental gate dialog alone. A ParentalControl is built on the menu, given an action
 * that counts its runs, and shown. Host.parentalKeys reads the keys that answer the challenge in
 * the dialog. Tapping them in order runs the action once, another order does not, erase clears the
 * entry and close dismisses the dialog without running the action.
 */
package com.ralvotra.lavacalola.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.ralvotra.lavacalola.Host;
import com.ralvotra.lavacalola.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {

    private int runs = 0;
    private ParentalControl gate;
    private Dialog dialog;
    private int[] answer;

    @Before
    public void setUp() {
        Host.setUp();
        gate = new ParentalControl(Host.startToMenu());
        // The action only increments runs, so the count shows how many times the gate let it
        // through.
        gate.AssignMethod(() -> runs++);
        gate.ShowParentalDialog();
        dialog = ShadowDialog.getLatestDialog();
        answer = Host.parentalKeys(dialog);
    }

    @Test
    public void theAskedDigitsInOrderRunTheAction() {
        assertTrue(dialog.isShowing());
        Host.tap(dialog, answer);
        assertEquals(1, runs);
    }

    @Test
    public void digitsInAnotherOrderDoNotRunTheActionAndEraseStartsOver() {
        // The answer has at least three keys, and reversing the first three must not pass.
        Host.tap(dialog, answer[2], answer[1], answer[0]);
        assertEquals(0, runs);

        Host.tap(dialog, R.id.erase_parental_button);
        // After erase the first entry field is empty, and the correct sequence then passes.
        assertEquals("", ((EditText) dialog.findViewById(R.id.edit_text_parental1)).getText().toString());
        Host.tap(dialog, answer);
        assertEquals(1, runs);
    }

    @Test
    public void closeDismissesTheGateWithoutTheAction() {
        Host.tap(dialog, R.id.close_parental);
        assertFalse(dialog.isShowing());
        assertEquals(0, runs);
    }
}
