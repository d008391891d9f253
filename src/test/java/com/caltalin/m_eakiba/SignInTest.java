/*
 * Walks through sign-in under Robolectric. loginWith fills in and submits the member number on
 * LoginActivity, and typeOtp fills OtpActivity's four boxes. The tests check the field error, the
 * server's dialog, and that only the right code reaches CreatePasscodeActivity with the session
 * saved.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.caltalin.m_eakiba.activities.CreatePasscodeActivity;
import com.caltalin.m_eakiba.activities.LoginActivity;
import com.caltalin.m_eakiba.activities.OtpActivity;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTestBase {

    private LoginActivity loginWith(String memberNo) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.memberNoEditText)).setText(memberNo);
        click(login, R.id.verifyMemberNoBtn);
        return login;
    }

    private static void typeOtp(OtpActivity otp, String code) {
        // The code needs at least four characters, one per box: "0427" puts 0, 4, 2 and 7 into the
        // boxes in order, and a shorter code throws from substring.
        int[] boxes = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void emptyMemberNumberIsRefusedOnTheField() {
        // Only blanks are typed, so the expected error shows that blank input counts as empty.
        LoginActivity login = loginWith("  ");
        assertEquals("Member number cannot be empty",
                ((EditText) login.findViewById(R.id.memberNoEditText)).getError().toString());
        assertNull(server.lastOtp(""));
    }

    @Test
    public void unknownMemberGetsTheServersMessage() {
        loginWith("X999");
        awaitDialog("not found");
    }

    @Test
    public void rightOtpKeepsTheSessionAndOpensPinCreationWrongOneStays() {
        // The number is typed in lower case, yet the OTP is looked up and the session checked
        // under T100, so the number is upper-cased on its way.
        LoginActivity login = loginWith("t100");
        pressOk("Otp has been sent");
        OtpActivity otp = next(login, OtpActivity.class);

        // Picks a code that cannot be the sent one: 1111 if the sent code is 0000, otherwise 0000.
        typeOtp(otp, server.lastOtp("T100").equals("0000") ? "1111" : "0000");
        pressOk("Invalid OTP");
        assertTrue(!otp.isFinishing());

        // No button is pressed here; filling the boxes is enough for the next screen to be
        // expected.
        typeOtp(otp, server.lastOtp("T100"));
        next(otp, CreatePasscodeActivity.class);
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("isLoggedIn", false));
        assertEquals("T100", prefs.getString("memberNo", ""));
        assertEquals("jane@example.com", new SessionManagerHelper(context).getEmail());
    }
}
