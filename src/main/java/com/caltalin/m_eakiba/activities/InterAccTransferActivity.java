/*
 * Runs a screen that moves money from a withdrawal account to a deposit account. On start it fills
 * the withdrawal spinner from the server, using the member number held in the session. Choosing a
 * real withdrawal account then loads the deposit accounts offered for that account. The transfer
 * button checks four inputs in order and, once all pass, posts them and shows the server's verdict
 * in a dialog. All three requests run through Retrofit's asynchronous enqueue, so their callbacks
 * arrive later and share the one progress bar and the spinner and message views set up in
 * onCreate.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.caltalin.m_eakiba.dto.DTransferRequestBody;
import com.caltalin.m_eakiba.dto.InterAccTransferRequestBody;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;
import com.caltalin.m_eakiba.models.AccountOption;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the views wired up in onCreate as fields because the network callbacks, which run after
 * onCreate returns, read and replace them.
 */
public class InterAccTransferActivity extends BaseActivity {
    SessionManagerHelper session;
    ProgressBar progressBar;
    private AppCompatSpinner withdAccountSpinner;
    private AppCompatSpinner depAccountSpinner;
    private TextView withdAccValidationText;
    private TextView depAccValidationText;
    private EditText narrationEditText, amountEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_acc_transfer);

        // Built from the application context and read only for the member number, both here and
        // again each time a withdrawal account is picked.
        session = new SessionManagerHelper(getApplicationContext());
        progressBar = findViewById(R.id.progressBar);
        withdAccountSpinner = findViewById(R.id.withdAccountSpinner);
        depAccountSpinner = findViewById(R.id.depAccountSpinner);
        amountEditText = findViewById(R.id.amountEditText);
        narrationEditText = findViewById(R.id.narrationEditText);

        // The button and the amount and narration message views stay local; the submit path looks
        // the button up again by id rather than keeping it as a field.
        Button interTransferButton = findViewById(R.id.interTransferButton);
        withdAccValidationText = findViewById(R.id.withdAccValidationText);
        depAccValidationText = findViewById(R.id.depAccValidationText);
        TextView amountValidationText = findViewById(R.id.amountValidationText);
        TextView narrationValidationText = findViewById(R.id.narrationValidationText);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Handle back button click
        toolbar.setNavigationOnClickListener(view -> {
            // Back goes to the main screen with the home tab requested through the navigateTo
            // extra, and finish removes this screen so it is not left beneath.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home); // Pass navigation item ID
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish(); // Close current activity
        });

        // Spinner Adapter
        List<AccountOption> wAccountItems = new ArrayList<>();
        // Starts with a one-item list holding only the hint, so the spinner shows text while the
        // accounts request is in flight; the fetch replaces this whole adapter. Its empty number
        // is what makes the submit check refuse the hint.
        wAccountItems.add(new AccountOption("","--select withdrawal account--",""));
        ArrayAdapter<AccountOption> wAdapter = new ArrayAdapter<AccountOption>(this, android.R.layout.simple_spinner_item, wAccountItems);
        wAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        withdAccountSpinner.setAdapter(wAdapter);

        // Populate Withdrawal Account Spinner
        String memberNo = session.getMemberNo();
        // Called after the adapter above is set; its callback swaps in a fresh adapter rather than
        // adding to this list.
        fetchWithdrawalAccounts(memberNo);

        // Spinner Adapter
        List<AccountOption> dAccountItems = new ArrayList<>();
        // Same hint-only start for deposits; the list stays like this until a withdrawal account
        // is chosen, since nothing else loads it.
        dAccountItems.add(new AccountOption("","--select deposit account--",""));
        ArrayAdapter<AccountOption> dAdapter = new ArrayAdapter<AccountOption>(this, android.R.layout.simple_spinner_item, dAccountItems);
        dAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        depAccountSpinner.setAdapter(dAdapter);

        withdAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses the item's toString text, which is also what ArrayAdapter displays for each
                // row.
                String selected = parent.getItemAtPosition(position).toString();
                AccountOption wAccount = (AccountOption) withdAccountSpinner.getSelectedItem();

                // Position 0 is the hint, so selecting it, including when a new adapter is set and
                // selection lands on 0, loads nothing; any other pick reloads deposit accounts for
                // that withdrawal number. Example: choosing position 2 sends the member number
                // plus the number of the account at position 2.
                if (!selected.trim().isEmpty() && (position != 0)) {
                    withdAccValidationText.setVisibility(View.GONE);
                    fetchDepositAccounts(session.getMemberNo(), wAccount.getNo());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Shows the withdrawal message when the spinner reports that nothing is selected.
                withdAccValidationText.setVisibility(View.VISIBLE);
            }
        });

        // Validation logic
        CoreHelper.addValidationOnSpinnerSelect(depAccountSpinner, depAccValidationText);

        CoreHelper.addValidationOnTextChange(amountEditText, amountValidationText);
        CoreHelper.addValidationOnTextChange(narrationEditText, narrationValidationText);

        // Transfer Button Validation
        interTransferButton.setOnClickListener(v -> {
            // Raw text is read here; trimming is used only in the checks, so the amount and
            // narration are sent as typed.
            String narration = narrationEditText.getText().toString();
            String amount = amountEditText.getText().toString();
            AccountOption wAccount = (AccountOption) withdAccountSpinner.getSelectedItem();
            AccountOption dAccount = (AccountOption) depAccountSpinner.getSelectedItem();

            // Both hint entries yield a blank or unset number: the one built in onCreate passes
            // empty strings, and the one added after a fetch is built with no arguments and given
            // only a name and balance, so the checks below treat either as no selection.
            String wAccountNo = wAccount.getNo();
            String dAccountNo = dAccount.getNo();

            // Checks run in a fixed order and stop at the first failure, so only one message
            // appears per tap.
            if (wAccountNo == null || wAccountNo.trim().isEmpty()) {
                CoreHelper.showValidationErrorNoFocus(withdAccValidationText, "Please select Account.");
            }
            else if (dAccountNo == null || dAccountNo.trim().isEmpty()) {
                CoreHelper.showValidationErrorNoFocus(depAccValidationText, "Please select Account.");
            }
            else if (amount.trim().isEmpty()) {
                CoreHelper.showValidationError(amountEditText, amountValidationText, "Amount is required.");
            } else if (narration.trim().isEmpty()) {
                CoreHelper.showValidationError(narrationEditText, narrationValidationText,  "Narration is required.");
            } else {
                // All four messages are hidden before sending, so a message left from an earlier
                // tap does not stay visible.
                CoreHelper.hideValidationErrors(withdAccValidationText,depAccValidationText, amountValidationText, narrationValidationText);

                // Proceed to submit form
                submitInterAccTransferData(wAccountNo, dAccountNo, amount, narration);
            }
        });

    }

    /**
     * Sends the four values as one request body and reports the outcome in a dialog; it expects
     * the checks in the button listener to have passed.
     */
    private void submitInterAccTransferData(String wAccountNo, String dAccountNo, String amount, String narration){
        progressBar.setVisibility(View.VISIBLE);
        // The button takes no second tap until this request is answered.
        findViewById(R.id.interTransferButton).setEnabled(false);

        // The request is enqueued, so this method returns at once and all further work happens in
        // the callback.
        ApiServiceInterface api = ApiClientHelper.getService();
        InterAccTransferRequestBody requestBody = new InterAccTransferRequestBody(wAccountNo, dAccountNo, amount, narration);

        api.postInterAccTransferData(requestBody).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The bar is hidden and the button re-enabled before any branch, so every server
                // answer, good or bad, lets the user try again.
                progressBar.setVisibility(View.GONE);
                findViewById(R.id.interTransferButton).setEnabled(true);
                // Success has two layers: the HTTP status must be successful with a body, and then
                // the body's own code must be 200.
                if (response.isSuccessful() && response.body() != null) {

                    String endPoint = "Response: "+ response.body();
                    Log.d(TAG, endPoint);

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if(code == 200){
                        // Only a body code of 200 leaves the screen, and only when the dialog's
                        // callback runs, returning to the home tab the same way the back button
                        // does.
                        DialogHelper.showSuccessDialog(InterAccTransferActivity.this, "Transfer request has been initiated successfully.", () -> {
                            Intent intent = new Intent(InterAccTransferActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_home); // Pass navigation item ID
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish(); // Close current activity
                        });
                    }
                    else{
                        // Any other body code shows the server's message as given; the callback
                        // clears just the amount, keeping the accounts and narration for another
                        // try.
                        DialogHelper.showInfoDialog(InterAccTransferActivity.this, message,
                                () -> {
                                    amountEditText.setText("");
                                });
                    }
                }
                else {
                    // HTTP failures or an empty body log only the status code and show a fixed
                    // message, never the server's text.
                    Log.e(TAG, "Error: " + response.code());
                    DialogHelper.showErrorDialog(InterAccTransferActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Reached when no HTTP response arrives; the exception type picks the message, and
                // each branch hides the bar. Example: a host name that cannot be resolved gives
                // UnknownHostException and the check-your-internet message.
                Log.e(TAG, "Failure: " + t.getMessage());
                findViewById(R.id.interTransferButton).setEnabled(true);

                if (t instanceof SocketTimeoutException) {
                    progressBar.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(InterAccTransferActivity.this, "Failed to Connect. Please retry again.", null);
                }
                else if (t instanceof UnknownHostException) {
                    progressBar.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(InterAccTransferActivity.this, "Unable to connect. Check your internet.", null);
                }
                else if (t instanceof ConnectException) {
                    // A refused connection is shown as an info dialog rather than an error dialog.
                    progressBar.setVisibility(View.GONE);
                    DialogHelper.showInfoDialog(InterAccTransferActivity.this, "Unable to connect. Try again later.", null);
                }
                else {
                    progressBar.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(InterAccTransferActivity.this, "An unexpected error occurred. Please try again.", null);
                }
            }
        });
    }

    /**
     * Loads the member's withdrawal accounts and installs them, behind a hint entry, as the
     * withdrawal spinner's adapter; on failure it leaves the hint-only list from onCreate and
     * writes the reason under the spinner.
     */
    private void fetchWithdrawalAccounts(String memberNo) {
        // The same progress bar serves every request here, so whichever callback finishes first
        // hides it even if another request is still running.
        progressBar.setVisibility(View.VISIBLE);
        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        api.getWithdrawalAccounts(requestBody).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {

                    String endPoint = "Response: "+ response.body();
                    Log.d(TAG, endPoint);

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if(code == 200) {
                        // The data field is itself JSON text holding an array, so it is parsed
                        // twice: first into a JsonArray, then into typed objects.
                        String jsonString = response.body().getData();

                        // Parse the string into a JsonArray
                        Gson gson = new Gson();
                        JsonArray accountsArray = gson.fromJson(jsonString, JsonArray.class);

                        // Convert the parsed JsonArray into a List of AccountOption
                        Type accountListType = new TypeToken<List<AccountOption>>() {}.getType();
                        List<AccountOption> accountOptions = gson.fromJson(accountsArray, accountListType);

                        // Add placeholder to the first position
                        AccountOption placeholder = new AccountOption();
                        placeholder.setName("--select withdrawal account--");
                        placeholder.setBalance("");
                        // Inserting at index 0 shifts every account by one, so spinner position n
                        // holds server item n-1; with an empty array the spinner holds only the
                        // hint.
                        accountOptions.add(0, placeholder); // Add placeholder to start of list

                        // Set up the spinner with the updated list
                        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<AccountOption>(
                                InterAccTransferActivity.this,
                                android.R.layout.simple_spinner_item,
                                accountOptions
                        ){
                            // Disable first item to prevent selection
                            @Override
                            public boolean isEnabled(int position) {
                                // Marks row 0, the hint inserted above, as not selectable in the
                                // dropdown.
                                return position != 0;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                // The cast relies on the platform simple_spinner_dropdown_item
                                // layout set below, whose root view is a TextView.
                                TextView tv = (TextView) view;
                                // Both branches set a colour because rows are recycled through
                                // convertView; setting only the hint colour would let grey carry
                                // over onto reused account rows.
                                if (position == 0) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray)); // placeholder color
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black)); // actual item color
                                }
                                return view;
                            }
                        };

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // A new adapter replaces the old list entirely, so any earlier withdrawal
                        // choice is lost.
                        withdAccountSpinner.setAdapter(adapter);
                        // Shows the hint first; the selection listener ignores position 0, so this
                        // alone loads no deposit accounts.
                        withdAccountSpinner.setSelection(0);

                        // Hide error if it was previously shown
                        withdAccValidationText.setVisibility(View.GONE);
                    }
                    else{
                        // A successful HTTP reply with a non-200 body code is treated as no
                        // accounts; the server's message is not shown.
                        withdAccValidationText.setText("No withdrawal accounts found.");
                        withdAccValidationText.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    Log.e(TAG, "Error: " + response.code());

                    // Show error under the spinner
                    withdAccValidationText.setText("Unable to fetch accounts.");
                    withdAccValidationText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // On failure the spinner keeps whatever adapter it had and a fixed message appears
                // under it.
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);

                withdAccValidationText.setText("Unable to fetch accounts.");
                withdAccValidationText.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Loads the deposit accounts offered for one withdrawal account; it runs on each real
     * withdrawal pick and builds the same hint-first adapter as the withdrawal fetch.
     */
    private void fetchDepositAccounts(String memberNo, String withdrawalAccNo) {
        // The list allowed for the previous withdrawal account goes at once, whatever the reload
        // brings.
        CoreHelper.populateSpinnerWithHint(depAccountSpinner, new ArrayList<>(), "--select deposit account--", this);
        progressBar.setVisibility(View.VISIBLE);
        ApiServiceInterface api = ApiClientHelper.getService();
        // The chosen withdrawal account number travels in the request body together with the
        // member number.
        DTransferRequestBody requestBody = new DTransferRequestBody(memberNo, withdrawalAccNo);

        api.getDepositTransferAccounts(requestBody).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {

                    String endPoint = "Response: "+ response.body();
                    Log.d(TAG, endPoint);

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if(code == 200) {
                        // Parsed in the same two steps as the withdrawal list, and the hint shifts
                        // positions by one here too.
                        String jsonString = response.body().getData();

                        // Parse the string into a JsonArray
                        Gson gson = new Gson();
                        JsonArray accountsArray = gson.fromJson(jsonString, JsonArray.class);

                        // Convert the parsed JsonArray into a List of AccountOption
                        Type accountListType = new TypeToken<List<AccountOption>>() {}.getType();
                        List<AccountOption> accountOptions = gson.fromJson(accountsArray, accountListType);

                        // Add placeholder to the first position
                        AccountOption placeholder = new AccountOption();
                        placeholder.setName("--select deposit account--");
                        placeholder.setBalance("");
                        accountOptions.add(0, placeholder); // Add placeholder to start of list

                        // Set up the spinner with the updated list
                        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<AccountOption>(
                                InterAccTransferActivity.this,
                                android.R.layout.simple_spinner_item,
                                accountOptions
                        ){
                            // Disable first item to prevent selection
                            @Override
                            public boolean isEnabled(int position) {
                                return position != 0;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;
                                if (position == 0) {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray)); // placeholder color
                                } else {
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black)); // actual item color
                                }
                                return view;
                            }
                        };

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // This adapter replaces the list emptied at the top of the method; if a
                        // second withdrawal pick happens before this reply arrives, each reply
                        // sets the adapter in the order it arrives.
                        depAccountSpinner.setAdapter(adapter);
                        depAccountSpinner.setSelection(0);

                        // Hide error if it was previously shown
                        depAccValidationText.setVisibility(View.GONE);
                    }
                    else{
                        // With a non-200 body code the emptied list stays, and the message says no
                        // deposit accounts were found.
                        depAccValidationText.setText("No deposit accounts found.");
                        depAccValidationText.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    Log.e(TAG, "Error: " + response.code());

                    // Show error under the spinner
                    depAccValidationText.setText("Unable to fetch accounts.");
                    depAccValidationText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                // On failure the spinner keeps the emptied list set at the start, so a deposit
                // account can be chosen only after another withdrawal pick retries the request.
                progressBar.setVisibility(View.GONE);

                depAccValidationText.setText("Unable to fetch accounts.");
                depAccValidationText.setVisibility(View.VISIBLE);
            }
        });
    }

}
