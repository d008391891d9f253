/*
 * Second step of PIN setup: the user re-enters the PIN, and it is compared with the one passed in
 * by the previous screen. On a match with a member number present, the PIN is sent to the server.
 * A code-200 reply records locally that a PIN is set, and the user moves on to the PIN entry
 * screen. A mismatch keeps the user here to try again. A missing member number sends the user to
 * login instead.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.PasscodeRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;
import com.caltalin.m_eakiba.views.PasscodeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Activity to confirm a newly entered PIN
public class ConfirmPasscodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_passcode); // load confirm passcode layout file
        TextView pinValidationText = findViewById(R.id.pinValidationText);
        PasscodeView passcodeView = findViewById(R.id.passcodeView);

        // Both extras are put in by CreatePasscodeActivity. If memberNo is absent it is null, and
        // the login branch below runs.
        String memberNo = getIntent().getStringExtra("memberNo");
        String passcode = getIntent().getStringExtra("passcode");

        // Handle the entered PIN
        passcodeView.setPasscodeListener(enteredPasscode -> {
            // If the passcode extra were missing, passcode would be null and equals would return
            // false, so no entry could ever match.
            if(enteredPasscode.equals(passcode)){
                pinValidationText.setVisibility(View.GONE);
                if (memberNo != null) {
                    savePasscode(memberNo, enteredPasscode); // save PIN
                } else { // no member number, go to login
                    Intent intent = new Intent(ConfirmPasscodeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }else{
                // On a mismatch the user stays on this screen, and the next full entry is checked
                // again by this same listener.
                pinValidationText.setText("PIN do not match");
                pinValidationText.setVisibility(View.VISIBLE);
                CoreHelper.shakeView(pinValidationText);
            }
        });

    }

    private void savePasscode(String memberNo, String newPasscode) {
        ApiServiceInterface api = ApiClientHelper.getService();
        // The member number is uppercased before sending, so "ab12" is sent as "AB12".
        PasscodeRequestBody requestBody = new PasscodeRequestBody(memberNo.toUpperCase(), newPasscode);
        Call<ApiResponse> call = api.savePasscode(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String msg = response.body().getMessage().toString();
                    if (code==200) {
                        // The isPinSet flag in app_prefs is written only after the server reports
                        // code 200. apply() saves it in the background.
                        getSharedPreferences("app_prefs", MODE_PRIVATE).edit().putBoolean("isPinSet", true).apply();
                        // Navigation to the PIN entry screen waits until the success dialog is
                        // dismissed.
                        DialogHelper.showSuccessDialog(ConfirmPasscodeActivity.this, "PIN Set Successfully.", () -> {
                            Intent intent = new Intent(ConfirmPasscodeActivity.this, EnterPasscodeActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        });
                    } else {
                        // For any other body code the server's message is shown and the user stays
                        // here; the null action means dismissing does nothing more.
                        DialogHelper.showInfoDialog(ConfirmPasscodeActivity.this, msg, null);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP errors and empty bodies get a fixed message instead of anything from
                    // the server.
                    DialogHelper.showErrorDialog(ConfirmPasscodeActivity.this, "Unable to process your request.", null);
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                DialogHelper.showErrorDialog(ConfirmPasscodeActivity.this, "Unable to connect. Try again later.", null);
            }
        });

    }

}
