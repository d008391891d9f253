package com.caltalin.m_eakiba.activities;

import android.content.Intent;

import com.caltalin.m_eakiba.R;

/**
 * Forgot-PIN OTP check: the login OTP screen, but a verified code leads to choosing a new PIN
 * instead of keeping a session.
 */
public class OtpResetPasscodeActivity extends OtpActivity {

    @Override
    protected void onOtpVerified(String data) {
        Intent intent = new Intent(this, ResetPasscodeActivity.class);
        intent.putExtra("memberNo", memberNo);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
