/*
 * Gates entry to the app with a PIN or a fingerprint and offers a PIN reset by OTP. The member
 * number is read once from the app_prefs store in onCreate and shared by all three flows. An
 * entered PIN goes to verifyPasscode, whose server reply can open MainActivity, send the user back
 * to LoginActivity after clearing the login flag, or show a shaking error line. A fingerprint
 * match opens MainActivity directly. The forgot-PIN link asks for confirmation before sendOtp
 * requests an OTP and moves on to the reset screen.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.dto.PasscodeRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;
import com.caltalin.m_eakiba.views.PasscodeViewWithFingerprint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterPasscodeActivity extends BaseActivity {

    /**
     * Shared error line for the PIN and fingerprint flows. Each failure sets its text, makes it
     * visible and shakes it, while success hides it.
     */
    TextView pinValidationText;
    TextView forgotPINTextview;

    /**
     * Holds an empty string when no member number was ever stored, and it is still sent as is in
     * every request.
     */
    String memberNo;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_passcode);

        pinValidationText = findViewById(R.id.pinValidationText);
        forgotPINTextview = findViewById(R.id.forgotPINTextview);

        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        memberNo = prefs.getString("memberNo", "");

        PasscodeViewWithFingerprint passcodeView = findViewById(R.id.passcodeViewWithFingerprint);
        progressBar = findViewById(R.id.progressBar);

        // The custom passcode view reports two events: a finished PIN entry and a tap on its
        // fingerprint option.
        passcodeView.setPasscodeListener(new PasscodeViewWithFingerprint.PasscodeListener() {
            @Override
            public void onPasscodeEntered(String passcode) {
                verifyPasscode(memberNo, passcode);
            }

            @Override
            public void onUseFingerprint() {
                showBiometricPrompt();
            }
        });

        // The OTP is requested only after the user picks Yes; the No choice runs no action here.
        forgotPINTextview.setOnClickListener(v -> {
            DialogHelper.showConfirmationDialog(this, "Forgot PIN", "Do you want to reset your PIN? OTP will be sent to your registered phone.", "Yes","No",
                    R.drawable.lock, R.color.success_green, R.color.error_red,
                    () -> {
                        sendOtp(memberNo);
                    },
                    null);
        });

    }

    /**
     * Sends the PIN without showing the progress bar, so the outcome shows only through the
     * validation line or navigation.
     */
    private void verifyPasscode(String memberNo, String passcode) {

        // Hit API
        ApiServiceInterface api = ApiClientHelper.getService();
        // The member number is upper-cased only here, e.g. "ab12" becomes "AB12"; sendOtp sends it
        // unchanged.
        PasscodeRequestBody requestBody = new PasscodeRequestBody(memberNo.toUpperCase(), passcode);

        Call<ApiResponse> call = api.verifyPasscode(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Handle response
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    // Server codes decide the outcome: 200 admits the user, 404 forces a fresh
                    // login, and any other code shows the server's message.
                    if (code == 200) {
                        pinValidationText.setText("");
                        pinValidationText.setVisibility(View.GONE);

                        // Navigate to main page
                        Intent intent = new Intent(EnterPasscodeActivity.this, MainActivity.class);
                        // The member number is passed on, and finish removes this screen so Back
                        // from MainActivity does not return to the PIN pad.
                        intent.putExtra("memberNo", memberNo);
                        startActivity(intent);
                        finish();
                    } else if(code == 404) {
                        pinValidationText.setText("Device Change/App reinstall Detected.");
                        pinValidationText.setVisibility(View.VISIBLE);
                        CoreHelper.shakeView(pinValidationText);

                        // Clear login state and return to login
                        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
                        // Only the isLoggedIn key is removed; memberNo and any other keys in
                        // app_prefs stay. apply writes the change in the background, and the
                        // message set above is visible only briefly before LoginActivity replaces
                        // this screen.
                        prefs.edit().remove("isLoggedIn").apply();

                        Intent intent = new Intent(EnterPasscodeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        pinValidationText.setText(message);
                        pinValidationText.setVisibility(View.VISIBLE);
                        CoreHelper.shakeView(pinValidationText);
                    }

                } else {
                    // Non-2xx replies and empty bodies both get one generic message; the HTTP code
                    // goes only to the log.
                    Log.e(TAG, "Error: " + response.code());

                    pinValidationText.setText("Unable to process your request.");
                    pinValidationText.setVisibility(View.VISIBLE);
                    CoreHelper.shakeView(pinValidationText);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());

                // Any transport failure, such as no network or a timeout, ends here with a retry
                // hint, and the user can simply enter the PIN again.
                pinValidationText.setText("Please retry.");
                pinValidationText.setVisibility(View.VISIBLE);
                CoreHelper.shakeView(pinValidationText);
            }
        });
    }

    /**
     * Shows the system biometric prompt only when canAuthenticate reports BIOMETRIC_SUCCESS.
     * Otherwise the tap does nothing. The prompt reports on the main thread's executor.
     */
    private void showBiometricPrompt() {
        BiometricManager biometricManager = BiometricManager.from(this);

        if(biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            // The callback is bound to this activity. Errors such as pressing Cancel go to
            // onAuthenticationError, which keeps its empty default here, so the PIN pad stays
            // open.
            BiometricPrompt biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                    new BiometricPrompt.AuthenticationCallback() {

                        @Override
                        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                            // The callbacks run on the main thread, where runOnUiThread does the
                            // view and navigation work at once.
                            super.onAuthenticationSucceeded(result);

                            runOnUiThread(() -> {
                                pinValidationText.setVisibility(View.GONE);

                                // Navigate to main page
                                Intent intent = new Intent(EnterPasscodeActivity.this, MainActivity.class);
                                // No server check runs on this path; the member number read at
                                // start-up is forwarded just as in the PIN flow.
                                intent.putExtra("memberNo", memberNo);
                                startActivity(intent);
                                finish();
                            });
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            // Called for a biometric that is read but not recognised. The system
                            // prompt stays open for another try while the line below shows the
                            // failure.
                            super.onAuthenticationFailed();

                            runOnUiThread(() -> {
                                pinValidationText.setText("Authentication failed");
                                pinValidationText.setVisibility(View.VISIBLE);
                                CoreHelper.shakeView(pinValidationText);
                            });
                        }

                    });

            // The builder requires negative button text when device-credential fallback is not
            // allowed; here that text becomes the Cancel button.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric Login")
                    .setSubtitle("Log in using your fingerprint")
                    .setNegativeButtonText("Cancel")
                    .build();

            biometricPrompt.authenticate(promptInfo);
        }
    }

    /**
     * Requests an OTP for the PIN reset. The progress bar covers the call and is hidden first in
     * both callbacks.
     */
    private void sendOtp(String memberNo) {
        progressBar.setVisibility(View.VISIBLE);

        // Hit API
        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        Call<ApiResponse> call = api.resendOtp(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Handle response
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    // Only a 200 code moves on. The reset screen receives the same member number,
                    // and this screen finishes with a forward slide.
                    if (code == 200) {
                        Intent intent = new Intent(EnterPasscodeActivity.this, OtpResetPasscodeActivity.class);
                        intent.putExtra("memberNo", memberNo);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    } else {
                        // Any other server code shows the server's message and keeps the user here
                        // to try again.
                        DialogHelper.showInfoDialog(EnterPasscodeActivity.this, message, null);
                    }

                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP-level failures show the status code, e.g. a 404 reply displays "Error:
                    // 404".
                    DialogHelper.showErrorDialog(EnterPasscodeActivity.this, "Error: " + response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

                Log.e(TAG, "Failure: " + t.getMessage());
                DialogHelper.showErrorDialog(EnterPasscodeActivity.this, "Failed to sent OTP.", null);
            }
        });
    }
}
