/*
 * Runs the OTP check of the login flow. onCreate reads the member number from the launching intent
 * and builds OtpBoxes, which calls verifyOtp once the fourth digit is typed. verifyOtp sends the
 * member number and the code to verify. A code-200 reply goes to the overridable onOtpVerified;
 * any other code shows the message and clears the boxes. The resend link calls resendOtp, which
 * asks for a new code for the same member number.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.dto.VerifyOtpRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second login step. The code typed into the four boxes is checked with `verify`; on success the
 * member's details are kept and PIN creation opens. OtpResetPasscodeActivity reuses this screen
 * and only changes what happens after a successful check.
 */
public class OtpActivity extends BaseActivity {

    /**
     * Set once in onCreate from the "memberNo" extra and used by every request and by
     * onOtpVerified. Package access lets OtpResetPasscodeActivity read it. If the extra is absent,
     * getStringExtra returns null.
     */
    String memberNo;

    ProgressBar progressBar;

    /**
     * Kept in a field so the refusal dialog can empty the boxes later.
     */
    private OtpBoxes otpBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        progressBar = findViewById(R.id.progressBar);
        TextView tvResendOtp = findViewById(R.id.tvResendOtp);

        // Passed by the screen that requested the OTP.
        memberNo = getIntent().getStringExtra("memberNo");

        // There is no submit button; completing the fourth box starts verification directly.
        otpBoxes = new OtpBoxes(this, this::verifyOtp);

        // Resending leaves the boxes and any digits already typed as they are.
        tvResendOtp.setOnClickListener(v -> resendOtp());
    }

    /**
     * Sends one request for each completed code; only a code-200 reply reaches onOtpVerified.
     */
    private void verifyOtp(String otp) {
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        VerifyOtpRequestBody requestBody = new VerifyOtpRequestBody(memberNo, otp);

        Call<ApiResponse> call = api.verify(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // The raw data string is passed on unparsed, so each subclass decides
                        // whether to read it.
                        onOtpVerified(response.body().getData());
                    } else {
                        // A wrong code keeps the screen open with empty boxes.
                        DialogHelper.showInfoDialog(OtpActivity.this, message, () -> otpBoxes.clear());
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // An HTTP error keeps the typed digits; only the server's refusal above clears
                    // them.
                    DialogHelper.showErrorDialog(OtpActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                // A connection failure also leaves the boxes filled and the screen open.
                DialogHelper.showErrorDialog(OtpActivity.this, "Unable to connect. Try again later.", null);
            }
        });
    }

    /**
     * Login: keeps the member's profile (the reply's data) and the login state that IntroActivity
     * and EnterPasscodeActivity read, then opens PIN creation.
     */
    protected void onOtpVerified(String data) {
        // data must be a JSON object with Full_Name, Mobile_Phone_No and E_Mail_Address; only
        // Status is checked with has, and a missing Status is stored as an empty string.
        JsonObject profile = new Gson().fromJson(data, JsonObject.class);
        new SessionManagerHelper(this).saveSession(memberNo,
                profile.get("Full_Name").getAsString(),
                profile.get("Mobile_Phone_No").getAsString(),
                profile.get("E_Mail_Address").getAsString(),
                profile.has("Status") ? profile.get("Status").getAsString() : "");

        // The login flag and member number are also written to the app_prefs file, apart from
        // SessionManagerHelper; apply writes them in the background.
        getSharedPreferences("app_prefs", MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true)
                .putString("memberNo", memberNo)
                .apply();

        Intent intent = new Intent(this, CreatePasscodeActivity.class);
        // The member number goes forward under the same extra name this screen received it by.
        intent.putExtra("memberNo", memberNo);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finish keeps the back button from returning to the OTP step.
        finish();
    }

    /**
     * Asks the server for a new code for the same member number; it does not touch the boxes.
     */
    private void resendOtp() {
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        Call<ApiResponse> call = api.resendOtp(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // Code 200 confirms only that a new code was sent, with a fixed message.
                        DialogHelper.showSuccessDialog(OtpActivity.this, "Otp has been resent to your phone number.", null);
                    } else {
                        // Any other code shows the server's own explanation.
                        DialogHelper.showInfoDialog(OtpActivity.this, message, null);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    DialogHelper.showErrorDialog(OtpActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                DialogHelper.showErrorDialog(OtpActivity.this, "Unable to connect. Try again later.", null);
            }
        });
    }
}
