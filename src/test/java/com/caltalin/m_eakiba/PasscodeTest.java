/*
 * Tests the PIN screens against the PIN the server holds for T100. It covers setting a PIN on the
 * first relaunch, a mismatched confirmation, unlocking with the right PIN, a wrong PIN or a
 * fingerprint, and a return to login after a login from this device has cleared the server's PIN.
 * It also resets a forgotten PIN through an OTP. Digits are pressed by matching keypad button
 * labels, pin() reads the server's member JSON, and the isPinSet and isLoggedIn flags are read
 * from app_prefs.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.caltalin.m_eakiba.activities.ConfirmPasscodeActivity;
import com.caltalin.m_eakiba.activities.CreatePasscodeActivity;
import com.caltalin.m_eakiba.activities.EnterPasscodeActivity;
import com.caltalin.m_eakiba.activities.IntroActivity;
import com.caltalin.m_eakiba.activities.LoginActivity;
import com.caltalin.m_eakiba.activities.MainActivity;
import com.caltalin.m_eakiba.activities.OtpResetPasscodeActivity;
import com.caltalin.m_eakiba.activities.ResetConfirmPasscodeActivity;
import com.caltalin.m_eakiba.activities.ResetPasscodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

public class PasscodeTest extends AppTestBase {

    /** Types the PIN on the screen's keypad, one digit button at a time. */
    private static void type(Activity screen, String pin) {
        ViewGroup keypad = screen.findViewById(R.id.keypadGrid);
        for (char digit : pin.toCharArray()) {
            // Matches buttons by label, so the grid order does not matter, and a digit with no
            // matching button presses nothing. The single idle at the end runs whatever the last
            // digit set off.
            for (int i = 0; i < keypad.getChildCount(); i++) {
                View key = keypad.getChildAt(i);
                if (key instanceof Button && ((Button) key).getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EnterPasscodeActivity lockScreen() {
        return Robolectric.buildActivity(EnterPasscodeActivity.class).setup().get();
    }

    private static String pin(String memberNo) {
        // Returns null when the server's member record has no pin field, as after the login from
        // this device.
        return server.member(memberNo).has("pin") ? server.member(memberNo).get("pin").getAsString() : null;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void aRelaunchBeforeThePinIsSetCreatesItAndTheNextRelaunchAsksForIt() {
        signedIn("T100");
        // Logged in but with isPinSet removed, a launch routes to CreatePasscodeActivity instead
        // of the lock screen.
        prefs().edit().remove("isPinSet").commit();
        IntroActivity launch = Robolectric.buildActivity(IntroActivity.class).setup().get();
        CreatePasscodeActivity create = next(launch, CreatePasscodeActivity.class);
        type(create, "1357");
        // 1357 is typed on both screens. The server then stores it and isPinSet becomes true.
        ConfirmPasscodeActivity confirm = next(create, ConfirmPasscodeActivity.class);
        type(confirm, "1357");
        pressOk("PIN Set Successfully");
        next(confirm, EnterPasscodeActivity.class);
        assertEquals("1357", pin("T100"));
        assertTrue(prefs().getBoolean("isPinSet", false));

        IntroActivity relaunch = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // With isPinSet now true, the relaunch goes straight to the lock screen.
        assertEquals(EnterPasscodeActivity.class.getName(),
                shadowOf(relaunch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMismatchedConfirmationSaysSoAndSavesNothing() {
        // The extras carry the first entry, 1357, and the member number.
        ConfirmPasscodeActivity confirm = Robolectric.buildActivity(ConfirmPasscodeActivity.class,
                new Intent(context, ConfirmPasscodeActivity.class).putExtra("passcode", "1357")
                        .putExtra("memberNo", "T100")).setup().get();
        // 1375 swaps the last two digits. The mismatch is caught on the device: no screen starts
        // and the server keeps T100's 2468.
        type(confirm, "1375");
        assertEquals("PIN do not match", text(confirm, R.id.pinValidationText));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.pinValidationText).getVisibility());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertEquals("2468", pin("T100"));
    }

    @Test
    public void theRightPinOpensMainAWrongOneShowsTheServersMessage() {
        signedIn("T100");
        EnterPasscodeActivity wrong = lockScreen();
        type(wrong, "1111");
        // The message comes from the server's reply, hence the wait, and the lock screen stays
        // open.
        await(() -> text(wrong, R.id.pinValidationText).equals("Incorrect PIN."));
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.pinValidationText).getVisibility());
        assertFalse(wrong.isFinishing());

        // A fresh lock screen, with 2468 as the PIN the server holds for T100.
        EnterPasscodeActivity right = lockScreen();
        type(right, "2468");
        next(right, MainActivity.class);
    }

    @Test
    public void aChangedDeviceReturnsToLoginAndDropsTheLogin() {
        signedIn("T100");
        // Logging in from this device (a new UUID) clears the PIN on the server.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.memberNoEditText)).setText("T100");
        click(login, R.id.verifyMemberNoBtn);
        pressOk("Otp has been sent");
        shadowOf(login).getNextStartedActivity(); // the OTP screen, not followed here
        assertNull(pin("T100"));

        // The device still counts as logged in, but the server has no PIN now. Entering the old
        // 2468 sends the app to login and turns isLoggedIn off.
        EnterPasscodeActivity enter = lockScreen();
        type(enter, "2468");
        next(enter, LoginActivity.class);
        assertFalse(prefs().getBoolean("isLoggedIn", false));
    }

    @Test
    public void aFingerprintSuccessOpensMain() {
        signedIn("T100");
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        EnterPasscodeActivity enter = lockScreen();
        ViewGroup keypad = enter.findViewById(R.id.keypadGrid);
        for (int i = 0; i < keypad.getChildCount(); i++) {
            // Only the first ImageButton in the grid is clicked.
            if (keypad.getChildAt(i) instanceof ImageButton) {
                keypad.getChildAt(i).performClick(); // the fingerprint key comes before Del
                break;
            }
        }
        // The prompt is awaited before Robolectric reports a successful authentication on it.
        await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        next(enter, MainActivity.class);
    }

    @Test
    public void forgotPinThroughOtpSetsANewPinThatUnlocks() {
        signedIn("T100");
        EnterPasscodeActivity enter = lockScreen();
        click(enter, R.id.forgotPINTextview);
        pressOk("reset your PIN");
        OtpResetPasscodeActivity otp = next(enter, OtpResetPasscodeActivity.class);
        String code = server.lastOtp("T100");
        int[] boxes = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4};
        // No submit is pressed after filling the boxes, so the OTP screen moves on by itself once
        // the four digits are in.
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        ResetPasscodeActivity reset = next(otp, ResetPasscodeActivity.class);
        type(reset, "1357");
        ResetConfirmPasscodeActivity confirm = next(reset, ResetConfirmPasscodeActivity.class);
        type(confirm, "1357");
        pressOk("PIN Reset Successfully");
        assertEquals("1357", pin("T100"));

        // The reset ends on the lock screen, where the new 1357 unlocks the app.
        EnterPasscodeActivity again = next(confirm, EnterPasscodeActivity.class);
        type(again, "1357");
        next(again, MainActivity.class);
    }
}
