/*
 * Collects a loan amount and a duration for the chosen loan product, then starts OTP verification.
 * onCreate reads loanId and loanName and builds a duration spinner whose first entry is a disabled
 * hint. It then asks the server for the member's eligibility, and the result lands in an
 * AtomicReference that both the live text watcher and the apply button compare against. The amount
 * field stays disabled while that request runs. Once input passes the checks, sendVerificationOtp
 * requests an OTP. After the success dialog it hands member number, loan id, installment key and
 * amount to OtpLoanActivity and finishes.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;
import com.caltalin.m_eakiba.models.SpinnerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyLoanActivity extends BaseActivity {

    private TextView qualifiedAmntTextView;
    private AppCompatSpinner installmentSpinner;
    private EditText amountEditText;
    /**
     * progressBar covers the OTP request and loadingSpin covers the eligibility request.
     */
    private ProgressBar progressBar, loadingSpin;
    private SessionManagerHelper session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_loan);

        qualifiedAmntTextView = findViewById(R.id.qualifiedAmntTextView);
        amountEditText = findViewById(R.id.amountEditText);
        installmentSpinner = findViewById(R.id.installmentSpinner);
        progressBar = findViewById(R.id.progressBar);
        loadingSpin = findViewById(R.id.loadingSpin);

        // Initialize session manager
        session = new SessionManagerHelper(getApplicationContext());

        TextView amountValidationText = findViewById(R.id.amountValidationText);
        TextView installmentValidationText = findViewById(R.id.installmentValidationText);

        String loanId = getIntent().getStringExtra("loanId");
        String loanName = getIntent().getStringExtra("loanName");

        // Starts as a gray hint. The first edit or apply tap recolors it to colorSecondary, which
        // marks it as an error message.
        amountValidationText.setText("Minimum amount is: " + CoreHelper.formatCurrency(50.0));
        amountValidationText.setTextColor(ContextCompat.getColor(this, R.color.accessibleGray));
        amountValidationText.setVisibility(View.VISIBLE);

        // Without a loan id there is nothing to apply for, so the user is sent to the loan list.
        if (loanId == null){
            CoreHelper.navigateWithAnimation(ApplyLoanActivity.this, MobileLoanActivity.class);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        // A loanName of "School", for example, gives the title "School Loan".
        toolbar.setTitle(loanName + " Loan");
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> CoreHelper.navigateWithAnimation(ApplyLoanActivity.this, MobileLoanActivity.class));

        // Installment Spinner
        List<SpinnerItem> installmentItems = new ArrayList<>();
        // The hint's key is empty, and the apply handler treats an empty key as "no duration
        // chosen". "30 Days" carries key "1", which is the installment value sent on.
        installmentItems.add(new SpinnerItem("--select loan duration--", ""));
        installmentItems.add(new SpinnerItem("30 Days", "1"));

        ArrayAdapter<SpinnerItem> inAdapter = new ArrayAdapter<SpinnerItem>(this, android.R.layout.simple_spinner_item, installmentItems) {
            // Returning false for position 0 stops the hint from being picked from the dropdown.
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item (hint)
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set hint text color to gray
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                } else {
                    // Set other items text color to black (or any other color)
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                }
                return view;
            }
        };

        inAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        installmentSpinner.setSelection(0);
        installmentSpinner.setAdapter(inAdapter);

        // Call getQualifiedAmountAsync using getMemberNo from SessionManagerHelper, passing a callback
        final AtomicReference<Double> qAmount = new AtomicReference<>(0.0);
        getQualifiedAmountAsync(session.getMemberNo(), (double value) -> {
            qAmount.set(value); // Update the AtomicReference inside the callback
        });

        CoreHelper.addValidationOnSpinnerSelect(installmentSpinner, installmentValidationText);

        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit switches the message from the gray hint color to the error color.
                amountValidationText.setTextColor(ContextCompat.getColor(ApplyLoanActivity.this, R.color.colorSecondary));
                if (!s.toString().trim().isEmpty()) {
                    // Validate the amount after change
                    double amount = Double.parseDouble(amountEditText.getText().toString());
                    if (amount < 50) {
                        amountValidationText.setText("Minimum amount is: " + CoreHelper.formatCurrency(50.0));
                        amountValidationText.setVisibility(View.VISIBLE);
                    } else if (amount > qAmount.get()) {
                        amountValidationText.setText("You only qualify for: " + CoreHelper.formatCurrency(qAmount.get()));
                        amountValidationText.setVisibility(View.VISIBLE);
                    } else {
                        amountValidationText.setVisibility(View.GONE);
                    }
                } else {

                    // An empty field, including one cleared by deleting all digits, shows the
                    // required-amount message.
                    amountValidationText.setText("Amount is required");
                    amountValidationText.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        Button applyLoanButton = findViewById(R.id.applyLoanButton);

        applyLoanButton.setOnClickListener(v -> {

            amountValidationText.setTextColor(ContextCompat.getColor(ApplyLoanActivity.this, R.color.colorSecondary));
            String amount = amountEditText.getText().toString();
            SpinnerItem installmentItem = (SpinnerItem) installmentSpinner.getSelectedItem();
            // The hint entry yields an empty key here.
            String installment = installmentItem.getKey();

            // The duration is checked first, so amount errors appear only after a real duration
            // has been chosen.
            if (installment == null || installment.trim().isEmpty()){
                CoreHelper.showValidationErrorNoFocus(installmentValidationText, "Please select loan duration.");
            } else {
                // These are the same three checks the text watcher makes: required, at least 50,
                // and no more than the eligibility.
                if (amount.trim().isEmpty()) {
                    CoreHelper.showValidationError(amountEditText, amountValidationText, "Amount is required.");
                } else if (Double.parseDouble(amount) < 50) {
                    CoreHelper.showValidationError(amountEditText, amountValidationText, "Minimum amount is: " + CoreHelper.formatCurrency(50.0));
                } else if (Double.parseDouble(amount) > qAmount.get()) {
                    CoreHelper.showValidationError(amountEditText, amountValidationText, "You only qualify for: " + CoreHelper.formatCurrency(qAmount.get()));
                } else{
                    CoreHelper.hideValidationErrors(installmentValidationText, amountValidationText);
                    // The amount is passed on as the typed string, not the parsed number.
                    sendVerificationOtp(session.getMemberNo(), loanId, installment, amount);
                }
            }

        });

    }

    /**
     * Only the member number goes to the OTP endpoint. Loan id, installment and amount are carried
     * forward solely as intent extras for the OTP screen.
     */
    private void sendVerificationOtp(String memberNo, String loanId, String installment, String amount) {

        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        Call<ApiResponse> call = api.sendOtp(requestBody);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // Hidden before any branch, so the spinner clears on every HTTP outcome.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    if (code == 200){
                        // Navigation waits until the user dismisses the success dialog.
                        DialogHelper.showSuccessDialog(ApplyLoanActivity.this, "Otp has been sent to your phone number.", () -> {
                            Intent otpIntent = new Intent(ApplyLoanActivity.this, OtpLoanActivity.class);
                            otpIntent.putExtra("memberNo", memberNo);
                            otpIntent.putExtra("loanId", loanId);
                            otpIntent.putExtra("installment", installment);
                            otpIntent.putExtra("amount", amount);
                            startActivity(otpIntent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // Finishing removes the form, so backing out of the OTP screen does
                            // not return to it.
                            finish();
                        });
                    } else {
                        // A non-200 body code leaves the user on the form with the server's
                        // message and no follow-up action.
                        DialogHelper.showInfoDialog(ApplyLoanActivity.this, message, null);
                    }


                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // An unsuccessful HTTP status or an empty body gives a generic message rather
                    // than the status code.
                    DialogHelper.showErrorDialog(ApplyLoanActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                DialogHelper.showErrorDialog(ApplyLoanActivity.this, "Unable to connect. Try again later.", null);
            }
        });

    }

    /**
     * Disables amount entry and fetches the member statistics. It reads the numeric
     * "MPOAEligibility" member from the JSON in the data field, shows it as currency, and passes
     * it to callback. A failed status, a non-200 code, empty data or a missing member each leave
     * the value at 0.0, so the callback always receives a number.
     */
    private void getQualifiedAmountAsync(String memberNo, DoubleCallback callback) {

        loadingSpin.setVisibility(View.VISIBLE);
        amountEditText.setEnabled(false);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        Call<ApiResponse> call = api.getMemberStatistics(requestBody);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                loadingSpin.setVisibility(View.GONE);
                // Stays 0.0 unless every check below succeeds.
                double value = 0.0; // Default value
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getCode() == 200) {
                            String jsonString = response.body().getData();

                            // Parse the JSON string to get the "MPOAEligibility" value
                            if (jsonString != null && !jsonString.isEmpty()) {
                                Gson gson = new Gson();
                                // Like the statement screen, the data field holds a JSON string
                                // that needs its own parse.
                                JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);
                                if (jsonObject != null && jsonObject.has("MPOAEligibility")) {
                                    value = jsonObject.get("MPOAEligibility").getAsDouble();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Catches malformed JSON or a non-numeric "MPOAEligibility", and then falls
                    // through with 0.0.
                    Log.e(TAG, "Eligibility Failure A", e);
                }

                // An eligibility of 1500.0, for example, is shown through formatCurrency. The
                // result of a failed parse is shown as the 0.0 amount.
                qualifiedAmntTextView.setText(CoreHelper.formatCurrency(value));

                amountEditText.setEnabled(true);

                // The field is re-enabled before the limit is stored, but both happen on this same
                // callback, so the watcher sees the new limit for any later edit.
                callback.onResult(value); // Invoke callback with the result
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Eligibility Failure:" + t.getMessage());
                loadingSpin.setVisibility(View.GONE);
                amountEditText.setEnabled(true);
                // On a connection failure the qualified-amount text is not updated, while the
                // limit still becomes 0.0.
                callback.onResult(0.0); // Handle failure case by passing a default value
            }
        });
    }

    /**
     * Single-method callback that lets the caller receive the eligibility value as a lambda.
     */
    public interface DoubleCallback {
        void onResult(double value);
    }

}
