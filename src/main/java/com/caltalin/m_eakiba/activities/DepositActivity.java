/*
 * Form for starting an mpesa deposit into one of the member's accounts. onCreate pre-fills the
 * phone number from the session and installs a placeholder-only account list. It then asks the
 * server for the member's deposit accounts, which replace that list when they arrive. Pressing the
 * deposit button checks the account, then the phone number, then the amount, and posts the
 * request. On a code-200 reply the user confirms the prompt on their phone and is returned to the
 * home tab.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.DepositRequestBody;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;
import com.caltalin.m_eakiba.models.AccountOption;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Activity class that initiates deposits to the member's account via mpesa
public class DepositActivity extends BaseActivity {

    /**
     * Used to read both the pre-filled phone number and the member number sent with each request.
     */
    SessionManagerHelper session;
    /**
     * Shown while either network request runs, and hidden in every callback.
     */
    ProgressBar progressBar;
    private AppCompatSpinner depAccountSpinner;
    private EditText phoneEditText, amountEditText;
    /**
     * Kept as a field, unlike the other two validation texts, because the account-fetch callbacks
     * also write to it.
     */
    private TextView depAccValidationText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit); // load deposit layout file
        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);
        depAccountSpinner = findViewById(R.id.depAccountSpinner);
        phoneEditText = findViewById(R.id.phoneEditText);
        amountEditText = findViewById(R.id.amountEditText);
        Button depositButton = findViewById(R.id.depositButton);

        TextView amountValidationText = findViewById(R.id.amountValidationText);
        depAccValidationText = findViewById(R.id.depAccValidationText);
        TextView phoneValidationText = findViewById(R.id.phoneValidationText);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home); // return to home menu
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // Pre-filled from the session but still editable, so the deposit can go to another phone.
        phoneEditText.setText(session.getPhone());

        List<AccountOption> items = new ArrayList<>();
        // The spinner gets one entry right away, so getSelectedItem() in the click listener has an
        // item before the fetch completes. The placeholder's empty number is rejected by the
        // account check.
        items.add(new AccountOption("", "--select account--","")); // placeholder option
        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        depAccountSpinner.setAdapter(adapter);

        // This adapter is replaced only on a code-200 reply; on any failure the placeholder list
        // stays.
        fetchDepositAccounts(session.getMemberNo()); // load deposit accounts into dropdown

        CoreHelper.addValidationOnSpinnerSelect(depAccountSpinner, depAccValidationText);
        CoreHelper.addValidationOnTextChange(amountEditText, amountValidationText);

        depositButton.setOnClickListener(v -> {
            // get the entered data from form fields
            String phoneNo = phoneEditText.getText().toString();
            String amount = amountEditText.getText().toString();
            // The cast holds because both adapters set in this class hold AccountOption items.
            AccountOption selectedAccount = (AccountOption) depAccountSpinner.getSelectedItem();
            String depAccount = selectedAccount.getNo();

            // Any null or blank account number, such as the placeholder's, stops the submit before
            // the phone and amount are checked.
            if (depAccount == null || depAccount.trim().isEmpty()) { // account not selected
                CoreHelper.showValidationErrorNoFocus(depAccValidationText, "Please select Account.");
                return;
            }

            // Only the first empty field gets an error. If both phone and amount are empty, only
            // the phone error shows.
            if (phoneNo.trim().isEmpty()){
                CoreHelper.showValidationError(phoneEditText, phoneValidationText, "Phone number is required.");
            }else if (amount.trim().isEmpty()){
                CoreHelper.showValidationError(amountEditText, amountValidationText, "Amount is required.");
            }else{
                // All earlier errors are cleared before submitting, so none is left showing while
                // the request runs.
                CoreHelper.hideValidationErrors(depAccValidationText, phoneValidationText,amountValidationText);
                submitDepositData(session.getMemberNo(), depAccount,phoneNo,amount);
            }
        });

    }


    private void fetchDepositAccounts(String memberNo) {
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        Call<ApiResponse> call = api.getDepositAccounts(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    if (code==200) {
                        String jsonString = response.body().getData();
                        Gson gson = new Gson();
                        // The data string is parsed into a JsonArray, and then a TypeToken maps it
                        // to a List of AccountOption. The token keeps the generic element type,
                        // which a plain class literal cannot carry.
                        JsonArray jsonArray = gson.fromJson(jsonString, JsonArray.class);
                        Type listType = new TypeToken<List<AccountOption>>(){}.getType();
                        List<AccountOption> accounts = gson.fromJson(jsonArray, listType);
                        AccountOption placeholder = new AccountOption();
                        placeholder.setName("--select account--");
                        placeholder.setBalance("");
                        // The placeholder is inserted at index 0, so real accounts start at
                        // position 1. isEnabled and getDropDownView below both rely on position 0
                        // being the placeholder.
                        accounts.add(0, placeholder);

                        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<AccountOption>(
                                DepositActivity.this, android.R.layout.simple_spinner_item,accounts) {
                            @Override
                            public boolean isEnabled(int position) {
                                // Disable the first item (placeholder)
                                return position != 0;
                            }
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                // The cast relies on simple_spinner_dropdown_item's root view
                                // being a TextView.
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // The placeholder is drawn in gray and real accounts in black,
                                    // so the disabled row looks different.
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                }
                                return view;
                            }
                        };
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        depAccountSpinner.setAdapter(adapter);
                        depAccountSpinner.setSelection(0); // default to placeholder
                        // Clears any fetch error left from before, now that accounts are loaded.
                        depAccValidationText.setVisibility(View.GONE);

                    } else {
                        // Any body code other than 200 is reported as "no accounts", whatever the
                        // server's message says.
                        depAccValidationText.setText("No deposit accounts found.");
                        depAccValidationText.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    depAccValidationText.setText("Unable to fetch accounts.");
                    depAccValidationText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                depAccValidationText.setText("Unable to fetch accounts.");
                depAccValidationText.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Called only after the form checks pass; the amount is sent as the raw text that was typed.
     */
    private void submitDepositData(String memberNo, String depAccount, String phoneNo, String amount) {
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        DepositRequestBody requestBody = new DepositRequestBody(memberNo,depAccount,phoneNo,amount);
        Call<ApiResponse> call = api.postDepositData(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();

                    if (code==200) {
                        // The return to the home tab waits until the user dismisses the success
                        // dialog.
                        DialogHelper.showSuccessDialog(DepositActivity.this, "Mpesa request has been sent to your mobile number. Please enter your PIN to complete the request.", () -> {
                            Intent intent = new Intent(DepositActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_home); // return to home menu
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();
                        });
                    } else {
                        // For other body codes the server's message is shown, and dismissing it
                        // clears only the amount; the account and phone stay filled.
                        DialogHelper.showInfoDialog(DepositActivity.this, msg, () -> {
                            amountEditText.setText("");
                        });
                    }

                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP errors and empty bodies show a fixed message and leave the form as it
                    // was.
                    DialogHelper.showErrorDialog(DepositActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                // A failed connection uses an info dialog with no follow-up action, so the form
                // stays ready for another try.
                DialogHelper.showInfoDialog(DepositActivity.this, "Unable to connect. Try again later.", null);
            }
        });

    }

}
