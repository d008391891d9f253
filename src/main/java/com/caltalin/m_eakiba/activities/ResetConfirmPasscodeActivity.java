/*
 * The second step of a PIN reset: the user re-enters the PIN passed in by the previous screen. A
 * match either saves the PIN on the server for the member or, when there is no member number, goes
 * straight to login. The PasscodeView listener does the comparison, and savePasscode enqueues an
 * asynchronous call whose callback shows a dialog for each outcome. Only a server code of 200
 * moves on to the passcode entry screen; other codes, HTTP errors and connection failures leave
 * the user on this screen to try again.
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

public class ResetConfirmPasscodeActivity extends BaseActivity {

    private TextView titleTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_passcode);

        TextView pinValidationText = findViewById(R.id.pinValidationText);
        titleTextview = findViewById(R.id.titleTextview);
        PasscodeView passcodeView = findViewById(R.id.passcodeView);

        // ResetPasscodeActivity supplies both extras. memberNo may be null, and a null value
        // selects the login route below.
        String memberNo = getIntent().getStringExtra("memberNo");
        String newPasscode = getIntent().getStringExtra("passcode");
        titleTextview.setText("Confirm New PIN");

        passcodeView.setPasscodeListener(passcode -> {
            // If the "passcode" extra is absent, newPasscode is null and equals reports no match
            // for any entry the view delivers.
            if (passcode.equals(newPasscode)) {
                pinValidationText.setVisibility(View.GONE);

                if (memberNo != null) {
                    savePasscode(memberNo, passcode);
                } else {
                    Intent intent = new Intent(ResetConfirmPasscodeActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            } else {
                // On a mismatch the activity stays open and only the warning text changes, so the
                // user can keep entering until the PINs agree.
                pinValidationText.setText("PIN do not match");
                pinValidationText.setVisibility(View.VISIBLE);
                CoreHelper.shakeView(pinValidationText);
            }
        });

    }

    private void savePasscode(String memberNo, String passcode) {
        ApiServiceInterface apiService = ApiClientHelper.getService();

        // The member number is upper-cased before sending, so "ab12" and "AB12" reach the server
        // as the same value; the null check in onCreate keeps toUpperCase from being called on
        // null.
        PasscodeRequestBody requestBody = new PasscodeRequestBody(memberNo.toUpperCase(), passcode);

        Call<ApiResponse> call = apiService.savePasscode(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A successful HTTP status with a null body is handled the same way as an HTTP
                // error.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    // Success is decided by the code field in the body, not by the HTTP status;
                    // any other code shows the server's message and keeps this screen open.
                    if (code == 200) {
                        // The activity finishes only from the dialog's callback, so the
                        // confirmation is shown before the user leaves.
                        DialogHelper.showSuccessDialog(ResetConfirmPasscodeActivity.this, "PIN Reset Successfully.", () -> {
                            Intent intent = new Intent(ResetConfirmPasscodeActivity.this, EnterPasscodeActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        });

                    } else {
                        DialogHelper.showInfoDialog(ResetConfirmPasscodeActivity.this, message, null);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    DialogHelper.showErrorDialog(ResetConfirmPasscodeActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                // onFailure runs when no response arrives at all, such as a network error, so
                // there is no code to log.
                DialogHelper.showErrorDialog(ResetConfirmPasscodeActivity.this, "Failed. Please Retry.", null);
            }
        });
    }
}
