/*
 * Pays towards one of the member's loans by an M-Pesa push request. onCreate binds the form, fills
 * the phone field, and shows a spinner that holds only the placeholder; fetchLoanAccounts then
 * swaps in an adapter of the member's loans with a disabled placeholder at position 0. The pay
 * button checks the loan account, then the phone, then the amount, and only when all three are
 * present calls submitPayLoanData. That method posts the values to postPayLoanData, and a success
 * dialog returns to the home tab.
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

// Activity class that pays towards one of the member's loans via mpesa, built like DepositActivity
public class PayLoanActivity extends BaseActivity {

    /**
     * Built with the application context; it supplies the prefilled phone and the member number
     * for both requests.
     */
    SessionManagerHelper session;
    /**
     * Shown during both the account load and the payment request.
     */
    ProgressBar progressBar;
    /**
     * Both the first and the later adapter hold AccountOption items, which the pay button casts
     * the selection to.
     */
    private AppCompatSpinner loanAccountSpinner;
    /**
     * The phone field stays editable, so the number sent can differ from the session phone.
     */
    private EditText phoneEditText, amountEditText;
    /**
     * A field because fetchLoanAccounts writes load errors into the same text view that shows
     * selection errors.
     */
    private TextView loanAccValidationText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payloan); // load pay loan layout file
        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);
        loanAccountSpinner = findViewById(R.id.loanAccountSpinner);
        phoneEditText = findViewById(R.id.phoneEditText);
        amountEditText = findViewById(R.id.amountEditText);
        // The button stays active; blocking happens only inside its click handler.
        Button payLoanButton = findViewById(R.id.payLoanButton);

        TextView amountValidationText = findViewById(R.id.amountValidationText);
        loanAccValidationText = findViewById(R.id.loanAccValidationText);
        // These two validation views are locals captured by the click lambda, unlike the account
        // one.
        TextView phoneValidationText = findViewById(R.id.phoneValidationText);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back arrow reopens MainActivity on the home tab instead of just finishing.
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home); // return to home menu
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // The phone field is prefilled from the session and can still be edited.
        phoneEditText.setText(session.getPhone());

        // This first list is mutable because ArrayAdapter may change it.
        List<AccountOption> items = new ArrayList<>();
        // Until the loans load, this placeholder is the only option; its empty number blocks submit.
        items.add(new AccountOption("", "--select loan account--","")); // placeholder option
        // simple_spinner_item shows each item's toString, so how an AccountOption reads on screen
        // depends on that method.
        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loanAccountSpinner.setAdapter(adapter);

        // The load is asynchronous; the listeners below are attached while this placeholder
        // adapter is still in place, before any reply arrives.
        fetchLoanAccounts(session.getMemberNo()); // load loan accounts into dropdown

        // Only the spinner and the amount get live validation; the phone error appears only when
        // pay is pressed.
        CoreHelper.addValidationOnSpinnerSelect(loanAccountSpinner, loanAccValidationText);
        CoreHelper.addValidationOnTextChange(amountEditText, amountValidationText);

        payLoanButton.setOnClickListener(v -> {
            // get the entered data from form fields
            String phoneNo = phoneEditText.getText().toString();
            String amount = amountEditText.getText().toString();
            // The cast holds because both adapters hold AccountOption items.
            AccountOption selectedAccount = (AccountOption) loanAccountSpinner.getSelectedItem();
            // Checked before the phone and amount, so an unselected account hides any other error.
            String loanAccount = selectedAccount.getNo();

            // The placeholder's number is empty or never set.
            if (loanAccount == null || loanAccount.trim().isEmpty()) { // account not selected
                CoreHelper.showValidationErrorNoFocus(loanAccValidationText, "Please select Loan Account.");
                return;
            }

            // Only the first missing field is reported, phone before amount.
            if (phoneNo.trim().isEmpty()){
                CoreHelper.showValidationError(phoneEditText, phoneValidationText, "Phone number is required.");
            }else if (amount.trim().isEmpty()){
                CoreHelper.showValidationError(amountEditText, amountValidationText, "Amount is required.");
            }else{
                // All three messages are cleared before sending, including any left from an
                // earlier attempt.
                CoreHelper.hideValidationErrors(loanAccValidationText, phoneValidationText,amountValidationText);
                // The member number comes from the session, not from a form field.
                submitPayLoanData(session.getMemberNo(), loanAccount,phoneNo,amount);
            }
        });

    }


    /**
     * Loads the member's loan accounts into the spinner. Any failure leaves the placeholder-only
     * list, so a payment cannot be submitted.
     */
    private void fetchLoanAccounts(String memberNo) {
        // Hidden again in each callback below, whatever the outcome.
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        Call<ApiResponse> call = api.getLoansAccounts(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    // The body's code decides between a list and the "no loans" message; the HTTP
                    // status was already checked.
                    int code = response.body().getCode();
                    if (code==200) {
                        // The data field is a JSON array encoded as a string.
                        String jsonString = response.body().getData();
                        Gson gson = new Gson();
                        // The array is read first and then mapped to AccountOption objects with a
                        // TypeToken, because a class literal cannot carry the generic
                        // List<AccountOption> type.
                        JsonArray jsonArray = gson.fromJson(jsonString, JsonArray.class);
                        Type listType = new TypeToken<List<AccountOption>>(){}.getType();
                        List<AccountOption> accounts = gson.fromJson(jsonArray, listType);
                        // Unlike the first placeholder, this one gets no number at all.
                        AccountOption placeholder = new AccountOption();
                        placeholder.setName("--select loan account--");
                        placeholder.setBalance("");
                        // isEnabled and getDropDownView below rely on position 0 being the placeholder.
                        accounts.add(0, placeholder);

                        // The anonymous subclass makes the placeholder unpickable in the dropdown
                        // while it can still be the starting selection.
                        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<AccountOption>(
                                PayLoanActivity.this, android.R.layout.simple_spinner_item,accounts) {
                            @Override
                            public boolean isEnabled(int position) {
                                // Disable the first item (placeholder)
                                return position != 0;
                            }
                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // simple_spinner_dropdown_item gives a TextView as its root, which
                                // the cast below relies on.
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    // The colour is set on every call because convertView may be a
                                    // recycled row that was styled for another position.
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                }
                                return view;
                            }
                        };
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        loanAccountSpinner.setAdapter(adapter);
                        // Starting on the placeholder forces an explicit choice; submitting
                        // without one hits the account check.
                        loanAccountSpinner.setSelection(0); // default to placeholder
                        // Hides any earlier load or selection error once the accounts are in
                        // place.
                        loanAccValidationText.setVisibility(View.GONE);

                    } else {
                        // Any code other than 200 is treated as no loans; submit stays blocked.
                        loanAccValidationText.setText("No loan accounts found.");
                        loanAccValidationText.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP errors and connection failures show the same text, different from the
                    // "no loans" text above.
                    loanAccValidationText.setText("Unable to fetch accounts.");
                    loanAccValidationText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                loanAccValidationText.setText("Unable to fetch accounts.");
                loanAccValidationText.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Sends the loan payment request; DepositRequestBody carries the loan account as its account.
     */
    private void submitPayLoanData(String memberNo, String loanAccount, String phoneNo, String amount) {
        // Hidden again in each callback below.
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        // The argument order is member, account, phone, amount.
        DepositRequestBody requestBody = new DepositRequestBody(memberNo,loanAccount,phoneNo,amount);
        Call<ApiResponse> call = api.postPayLoanData(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String msg = response.body().getMessage();

                    // Only code 200 leaves the screen; every other outcome keeps the form.
                    if (code==200) {
                        // Code 200 only means the push request was sent; the payment completes
                        // when the user enters their PIN on the phone.
                        DialogHelper.showSuccessDialog(PayLoanActivity.this, "Mpesa request has been sent to your mobile number. Please enter your PIN to complete the request.", () -> {
                            Intent intent = new Intent(PayLoanActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_home); // return to home menu
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();
                        });
                    } else {
                        // Only the amount is cleared, so the account and phone are kept for a retry.
                        DialogHelper.showInfoDialog(PayLoanActivity.this, msg, () -> {
                            // Clearing the amount can fire the amount validation watcher added in
                            // onCreate.
                            amountEditText.setText("");
                        });
                    }

                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP errors keep every field as entered.
                    DialogHelper.showErrorDialog(PayLoanActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                // A connection failure keeps the form as entered, but it shows an info dialog
                // where the other screens show an error dialog.
                DialogHelper.showInfoDialog(PayLoanActivity.this, "Unable to connect. Try again later.", null);
            }
        });

    }

}
