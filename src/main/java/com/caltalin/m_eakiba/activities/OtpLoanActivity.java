/*
 * Sends a mobile loan application once its OTP has been typed. onCreate reads the member number,
 * loan id, installment and amount from the intent, and builds OtpBoxes with a lambda that passes
 * them, together with the finished code, to submitLoanApplication. That method posts a
 * LoanDataRequestBody to postLoanApplicationData. A success dialog returns to the home tab; a
 * refusal clears the boxes; HTTP and connection errors show a dialog and keep the screen.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.LoanDataRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of a mobile loan application: the OTP from the four boxes is sent with the values
 * ApplyLoanActivity passed on, and the server checks both.
 */
public class OtpLoanActivity extends BaseActivity {

    /**
     * Shown while the request runs and hidden again in every callback path.
     */
    ProgressBar progressBar;

    /**
     * Kept in a field so a refusal can empty the boxes.
     */
    private OtpBoxes otpBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_otp);

        progressBar = findViewById(R.id.progressBar);

        // All four are strings put by ApplyLoanActivity.
        String memberNo = getIntent().getStringExtra("memberNo");
        // A missing extra is read as null and still captured by the lambda below.
        String loanId = getIntent().getStringExtra("loanId");
        String installment = getIntent().getStringExtra("installment");
        String amount = getIntent().getStringExtra("amount");

        // The lambda captures the four intent values, so each completed code is sent with them and
        // none of them is stored in a field.
        otpBoxes = new OtpBoxes(this, otp -> submitLoanApplication(memberNo, loanId, installment, amount, otp));
    }

    private void submitLoanApplication(String memberNo, String loanId, String installment, String amount, String otp) {
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        // The OTP travels in the same body as the loan values, so one request both checks it and
        // submits the application.
        LoanDataRequestBody requestBody = new LoanDataRequestBody(memberNo, loanId, installment, amount, otp);

        Call<ApiResponse> call = api.postLoanApplicationData(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // The success dialog's action returns to the home tab and finishes this
                        // screen, so the user cannot go back to the OTP step.
                        DialogHelper.showSuccessDialog(OtpLoanActivity.this, "Your loan application has been submitted successfully.", () -> {
                            Intent intent = new Intent(OtpLoanActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_home); // return to home menu
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();
                        });
                    } else {
                        // A refusal (e.g. a wrong OTP) leaves empty boxes for another attempt.
                        DialogHelper.showInfoDialog(OtpLoanActivity.this, message, () -> otpBoxes.clear());
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP errors keep the typed digits and the screen open.
                    DialogHelper.showErrorDialog(OtpLoanActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                // A connection failure behaves the same way, and the user can retype a digit to
                // send again.
                DialogHelper.showErrorDialog(OtpLoanActivity.this, "Unable to connect. Try again later.", null);
            }
        });
    }
}
