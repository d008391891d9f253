/*
 * The first step of a PIN reset: it collects a new PIN and hands it, with the member number from
 * the incoming intent, to ResetConfirmPasscodeActivity. The PIN is neither checked nor stored
 * here, and this activity finishes so that Back does not return to it.
 */
package com.caltalin.m_eakiba.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.views.PasscodeView;

public class ResetPasscodeActivity extends BaseActivity {

    private TextView titleTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_passcode);

        titleTextview = findViewById(R.id.titleTextview);
        PasscodeView passcodeView = findViewById(R.id.passcodeView);

        String memberNo = getIntent().getStringExtra("memberNo");
        titleTextview.setText("New PIN");

        // memberNo is forwarded exactly as received, possibly null, and the confirm screen uses it
        // to choose between saving the PIN and going to login.
        passcodeView.setPasscodeListener(passcode -> {
            Intent intent = new Intent(ResetPasscodeActivity.this, ResetConfirmPasscodeActivity.class);
            intent.putExtra("passcode", passcode);
            intent.putExtra("memberNo", memberNo);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        });
    }
}
