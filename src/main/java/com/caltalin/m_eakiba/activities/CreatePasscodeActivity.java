/*
 * First step of PIN setup: once the user has entered a full PIN, it is passed on, together with
 * the incoming member number, to ConfirmPasscodeActivity for re-entry.
 */
package com.caltalin.m_eakiba.activities;

import android.content.Intent;
import android.os.Bundle;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.views.PasscodeView;

// Activity to create a new PIN
public class CreatePasscodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_passcode); // load create passcode layout file
        PasscodeView passcodeView = findViewById(R.id.passcodeView);
        // The member number is only forwarded, and it may be null; the confirm screen decides what
        // to do when it is missing.
        String memberNo = getIntent().getStringExtra("memberNo");

        // Pass the entered PIN on for confirmation
        passcodeView.setPasscodeListener(passcode -> {

            Intent intent = new Intent(CreatePasscodeActivity.this, ConfirmPasscodeActivity.class);
            intent.putExtra("passcode",passcode);
            intent.putExtra("memberNo",memberNo);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing here means pressing back from the confirm step does not return to this
            // screen.
            finish();

        });

    }

}
