/*
 * Lets a signed-in member move money from one of their own withdrawal accounts to a deposit
 * account that belongs to another member. On start it loads the session member's withdrawal
 * accounts. Each edit of the member-number field then fetches that member's name and deposit
 * accounts, and the button posts the transfer once all four inputs pass. Every request is an
 * asynchronous Retrofit call whose callbacks write straight into the shared views. The two lookups
 * keyed by the typed number drop replies for a number that is no longer in the field. One progress
 * bar is shown by every request except the name lookup, and each of their callbacks hides it.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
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
 * The fields hold views that the network callbacks read and write after onCreate has bound them.
 * Every request method dereferences them, so none may run before binding is done.
 */
public class InterMemberTransferActivity extends BaseActivity {
    /**
     * Supplies the signed-in member's number. That number loads the withdrawal accounts and is
     * also refused as a transfer target.
     */
    SessionManagerHelper session;
    ProgressBar progressBar;
    private AppCompatSpinner withdAccountSpinner, depAccountSpinner;
    private EditText memberNoEditText, memberNameEditText, amountEditText, narrationEditText;
    /**
     * These labels are fields because callbacks outside onCreate show or hide them. The other
     * labels stay locals in onCreate and are captured by the listeners there.
     */
    private TextView withdAccValidationText, depAccValidationText, memberNameValidationText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views and gives both spinners a hint-only adapter, so getSelectedItem has an
        // item before any reply arrives. It then starts the withdrawal-account load and wires the
        // validation and submit listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_member_transfer);

        // Uses the application context, so the session helper is not tied to this activity
        // instance.
        session = new SessionManagerHelper(getApplicationContext());

        // Get reference to ProgressBar
        progressBar = findViewById(R.id.progressBar);

        withdAccountSpinner = findViewById(R.id.withdAccountSpinner);
        depAccountSpinner = findViewById(R.id.depAccountSpinner);
        memberNoEditText = findViewById(R.id.memberNoEditText);
        memberNameEditText = findViewById(R.id.memberNameEditText);
        amountEditText = findViewById(R.id.amountEditText);
        narrationEditText = findViewById(R.id.narrationEditText);
        // The button is only a local here; the submit method finds it again by id to disable and
        // re-enable it.
        Button interTransferButton = findViewById(R.id.interTransferButton);

        withdAccValidationText = findViewById(R.id.withdAccValidationText);
        depAccValidationText = findViewById(R.id.depAccValidationText);
        TextView memberNoValidationText = findViewById(R.id.memberNoValidationText);
        memberNameValidationText = findViewById(R.id.memberNameValidationText);
        TextView narrationValidationText = findViewById(R.id.narrationValidationText);
        TextView amountValidationText = findViewById(R.id.amountValidationText);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set navigation icon click listener
        toolbar.setNavigationOnClickListener(view -> {
            // The back arrow goes to MainActivity with the navigateTo extra set to the home
            // destination, the same route taken after a successful transfer. finish() then removes
            // this screen from the back stack.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // Create initial list holding only the hint option
        List<AccountOption> wAccountItems = new ArrayList<>();
        // This placeholder stays if the withdrawal fetch fails or returns a non-200 code, leaving
        // only the hint to pick.
        wAccountItems.add(new AccountOption("", "--select withdrawal account--", ""));

        // Initialize withdrawal adapter
        ArrayAdapter<AccountOption> wAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, wAccountItems);
        wAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        withdAccountSpinner.setAdapter(wAdapter);
        // Uses the session member's own number. The deposit side waits until another member's
        // number is typed.
        fetchWithdrawalAccounts(session.getMemberNo()); // Fetch member accounts

        // Create initial list holding only the hint option
        List<AccountOption> dAccountItems = new ArrayList<>();
        // No deposit request is made here. This list stays until a number other than the user's
        // own is entered.
        dAccountItems.add(new AccountOption("", "--select deposit account--", ""));

        // Initialize deposit adapter
        ArrayAdapter<AccountOption> dAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dAccountItems);
        dAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        depAccountSpinner.setAdapter(dAdapter);

        // Pairs each spinner and text field with its own label through CoreHelper. The
        // member-number field gets its own watcher below instead.
        CoreHelper.addValidationOnSpinnerSelect(withdAccountSpinner, withdAccValidationText);
        CoreHelper.addValidationOnSpinnerSelect(depAccountSpinner, depAccValidationText);
        CoreHelper.addValidationOnTextChange(amountEditText, amountValidationText);
        CoreHelper.addValidationOnTextChange(narrationEditText, narrationValidationText);

        // Validate the member number as the user types and look up the member
        memberNoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Check if the Edit Text value is empty
                if (s.toString().trim().isEmpty()) {
                    memberNoValidationText.setText("Member number is required.");
                    memberNoValidationText.setVisibility(VISIBLE);

                    memberNameValidationText.setVisibility(GONE);
                } else {
                    // Reads the field rather than s; both hold the same text at this point,
                    // untrimmed.
                    String memberNo = memberNoEditText.getText().toString();
                    // Compares the raw typed text with the session number case-sensitively. Only
                    // the profile request upper-cases the number.
                    if (!memberNo.equals(session.getMemberNo())) {
                        memberNoValidationText.setVisibility(GONE);

                        memberNameValidationText.setVisibility(GONE);

                        // Look up the other member's name and deposit accounts
                        lookUpMemberDetails(memberNo);
                        fetchDepositAccounts(memberNo);
                    } else {
                        // No request is made in this branch, so the name field and deposit spinner
                        // keep whatever the last lookup left in them.
                        memberNoValidationText.setText("Please enter other member number.");
                        memberNoValidationText.setVisibility(VISIBLE);

                        memberNameValidationText.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        interTransferButton.setOnClickListener(v -> {
            String narration = narrationEditText.getText().toString();
            String amount = amountEditText.getText().toString();
            // getSelectedItem returns the adapter's current item. Position 0 is the hint, so when
            // nothing was chosen the hint's number reaches the checks below.
            AccountOption wAccount = (AccountOption) withdAccountSpinner.getSelectedItem();
            AccountOption dAccount = (AccountOption) depAccountSpinner.getSelectedItem();
            String wAccountNo = wAccount.getNo();
            String dAccountNo = dAccount.getNo();

            // Validate inputs before submitting
            if (wAccountNo == null || wAccountNo.trim().isEmpty()) {
                CoreHelper.showValidationErrorNoFocus(withdAccValidationText, "Please select Account.");
            } else if (dAccountNo == null || dAccountNo.trim().isEmpty()) {
                CoreHelper.showValidationErrorNoFocus(depAccValidationText, "Please select Account.");
            } else if (amount.trim().isEmpty()) {
                CoreHelper.showValidationError(amountEditText, amountValidationText, "Amount is required.");
            } else if (narration.trim().isEmpty()) {
                CoreHelper.showValidationError(narrationEditText, narrationValidationText, "Narration is required.");
            } else {
                // All four labels are hidden only when every check passes, just before the request
                // is sent.
                CoreHelper.hideValidationErrors(withdAccValidationText, depAccValidationText, amountValidationText, narrationValidationText);
                // Call the function to submit transfer request
                submitInterMemberTransferData(wAccountNo, dAccountNo, amount, narration);
            }
        });
    }

    /**
     * Submit transfer request
     *
     * @param wAccountNo account no to withdraw from
     * @param dAccountNo account no to deposit to
     */
    private void submitInterMemberTransferData(String wAccountNo, String dAccountNo, String amount, String narration) {
        // Show ProgressBar
        progressBar.setVisibility(VISIBLE);
        // The button takes no second tap until this request is answered.
        findViewById(R.id.interTransferButton).setEnabled(false);

        // The amount goes into the body as the raw typed string. The only check before this point
        // is that it is not blank.
        ApiServiceInterface api = ApiClientHelper.getService();
        InterAccTransferRequestBody requestBody = new InterAccTransferRequestBody(wAccountNo, dAccountNo, amount, narration);
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // update views directly.
        api.postInterMemberTransferData(requestBody).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hide ProgressBar
                progressBar.setVisibility(GONE);
                // The button is re-enabled on every reply path, so a rejected or failed transfer
                // can be retried without leaving the screen.
                findViewById(R.id.interTransferButton).setEnabled(true);

                // Handle successful response
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    // A 2xx HTTP status alone is not success. The body's own code decides, and
                    // only 200 counts.
                    int code = response.body().getCode();
                    // When the code is not 200, the server's message is shown as is. Closing that
                    // dialog clears only the amount; the accounts and narration stay for a retry.
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // Navigation home happens only from the dialog's callback, so the user
                        // sees the confirmation before this screen finishes.
                        DialogHelper.showSuccessDialog(InterMemberTransferActivity.this, "Transfer request has been initiated successfully.",
                                () -> {
                                    Intent intent = new Intent(InterMemberTransferActivity.this, MainActivity.class);
                                    intent.putExtra("navigateTo", R.id.navigation_home);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                    finish();
                                });
                    } else {
                        // Show error message
                        DialogHelper.showInfoDialog(InterMemberTransferActivity.this, message,
                                () -> amountEditText.setText(""));
                    }
                } else {
                    // Log the error
                    Log.e(TAG, "Error: " + response.code());
                    // A non-2xx status or an empty body gets a fixed message; the server's text is
                    // not shown.
                    DialogHelper.showErrorDialog(InterMemberTransferActivity.this, "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Log the failure
                Log.e(TAG, "Failure: " + t.getMessage());
                // The button is released before the exception is classified, so every failure
                // branch leaves it usable.
                findViewById(R.id.interTransferButton).setEnabled(true);

                // Check if the error is a timeout
                if (t instanceof SocketTimeoutException) {
                    // Each branch hides the bar itself; the exception type only picks the text and
                    // the dialog kind. A refused connection uses the info dialog, timeouts and
                    // unresolved hosts use the error dialog, and anything else gets a generic
                    // error.
                    progressBar.setVisibility(GONE);  // popup will be shown
                    DialogHelper.showErrorDialog(InterMemberTransferActivity.this, "Failed to Connect. Please retry again.", null);
                } else if (t instanceof UnknownHostException) {
                    progressBar.setVisibility(GONE);  // popup will be shown
                    DialogHelper.showErrorDialog(InterMemberTransferActivity.this,
                            "Unable to connect. Check your internet.", null);
                } else if (t instanceof ConnectException) {
                    progressBar.setVisibility(GONE);  // popup will be shown
                    DialogHelper.showInfoDialog(InterMemberTransferActivity.this, "Unable to connect. Try again later.", null);
                } else {
                    progressBar.setVisibility(GONE); // Hide ProgressBar
                    DialogHelper.showErrorDialog(InterMemberTransferActivity.this, "An unexpected error occurred. Please try again.", null);
                }
            }
        });
    }

    /**
     * lookup member details by member no
     *
     * @param memberNo member no
     */
    private void lookUpMemberDetails(String memberNo) {
        // The old name is cleared before asking, so a previous member's name never sits beside a
        // new number while the reply is pending.
        memberNameEditText.setText("");

        ApiServiceInterface api = ApiClientHelper.getService();
        // The number is sent upper-cased. The staleness check below still compares the original
        // memberNo, so the upper-casing does not affect it.
        MemberRequestBody requestBody = new MemberRequestBody(memberNo.toUpperCase());
        api.getProfile(requestBody).enqueue(new Callback<ApiResponse>() {
            // This lookup never touches the progress bar, so its replies cannot hide it while a
            // deposit fetch is running.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A reply for a number that is no longer the one typed is dropped.
                if (!memberNo.equals(memberNoEditText.getText().toString())) return;
                // Handle successful response
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    // On 200 the data string is parsed as a JSON object. Full_Name is read only if
                    // present; otherwise the name field is set to empty text.
                    if (code == 200) {
                        // Get the JSON data string
                        String aJsonString = response.body().getData();

                        // Create Gson instance
                        Gson aGson = new Gson();

                        // Convert JSON string to JsonObject
                        JsonObject jsonObject = aGson.fromJson(aJsonString, JsonObject.class);

                        // Access a specific field (e.g., "Full_Name") from the JsonObject
                        String fullName = "";
                        if (jsonObject.has("Full_Name")) {
                            fullName = jsonObject.get("Full_Name").getAsString();
                        }

                        memberNameEditText.setText(fullName);
                        memberNameValidationText.setVisibility(GONE);
                    } else {
                        // A non-200 code leaves the name field blank, as cleared at the start, and
                        // shows no message.
                        memberNameValidationText.setText("");
                        memberNameValidationText.setVisibility(GONE);
                    }
                } else {
                    // Log the error
                    Log.e(TAG, "Error: " + response.code());
                    // A non-2xx status or an empty body shows this text under the name field, but
                    // the member number stays accepted.
                    memberNameValidationText.setText("Unable to fetch member details.");
                    memberNameValidationText.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Log the failure
                Log.e(TAG, "Failure: " + t.getMessage());
                // Logging comes before the staleness check, so failures for numbers no longer
                // typed are still logged but change nothing on screen.
                if (!memberNo.equals(memberNoEditText.getText().toString())) return;

                memberNameValidationText.setText("Unable to fetch member details.");
                memberNameValidationText.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Get Account list
     *
     * @param memberNo member no
     */
    private void fetchWithdrawalAccounts(String memberNo) {
        // Show ProgressBar
        progressBar.setVisibility(VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        // The session number is sent as stored, without the upper-casing used for the profile
        // lookup.
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        // No staleness check is needed because this number comes from the session, not from the
        // editable field.
        api.getWithdrawalAccounts(requestBody).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hide ProgressBar
                progressBar.setVisibility(GONE);

                // Handle successful response
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // Get the JSON data string
                        String aJsonString = response.body().getData();

                        // Create Gson instance
                        Gson aGson = new Gson();

                        // Convert JSON to JsonArray
                        JsonArray accountsArray = aGson.fromJson(aJsonString, JsonArray.class);

                        // Convert JSON to List<AccountOption>
                        Type aListType = new TypeToken<List<AccountOption>>() {
                        }.getType();
                        // Parsing takes two steps. The data string becomes a JsonArray, then Gson
                        // maps that array onto AccountOption through the TypeToken, which keeps
                        // the generic List type that a plain Class argument would lose.
                        List<AccountOption> aOptions = aGson.fromJson(accountsArray, aListType);

                        // Add hint as first item
                        AccountOption hint = new AccountOption();
                        hint.setName("--select withdrawal account--");
                        hint.setBalance("");
                        // The hint goes in at index 0, so server accounts take positions 1 to n.
                        // For example, two accounts give a three-item list.
                        aOptions.add(0, hint);

                        // Create the adapter
                        ArrayAdapter<AccountOption> aAdapter = new ArrayAdapter<AccountOption>(
                                InterMemberTransferActivity.this,
                                android.R.layout.simple_spinner_item,
                                aOptions) {

                            // Disabling position 0 keeps the hint out of the dropdown choices.
                            // setSelection(0) still shows it as the starting value.
                            @Override
                            public boolean isEnabled(int position) {
                                // Disable the first item (hint)
                                return position != 0;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // The cast holds because simple_spinner_dropdown_item inflates a
                                // TextView. Both branches set a color because a recycled row would
                                // otherwise keep the gray of an earlier hint row.
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;

                                if (position == 0) {
                                    // Set hint text color to gray
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                                } else {
                                    // Set other items to black
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                }
                                return view;
                            }
                        };

                        aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // Set the adapter
                        withdAccountSpinner.setAdapter(aAdapter);
                        // Starting on the hint forces an explicit choice; the submit check rejects
                        // the hint's unset number.
                        withdAccountSpinner.setSelection(0);

                        withdAccValidationText.setVisibility(GONE);
                    } else {
                        // Show error message
                        withdAccValidationText.setText("No withdrawal accounts found.");
                        // A non-200 code leaves the hint-only adapter from onCreate in place, so
                        // only the hint can be selected.
                        withdAccValidationText.setVisibility(VISIBLE);
                    }
                } else {
                    // Log the error
                    Log.e(TAG, "Error: " + response.code());
                    withdAccValidationText.setText("Unable to fetch accounts.");
                    withdAccValidationText.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Log the failure
                Log.e(TAG, "Failure: " + t.getMessage());

                // Hide ProgressBar
                progressBar.setVisibility(GONE);

                // A transport failure gets the same text as an HTTP error, so the label does not
                // tell the two apart.
                withdAccValidationText.setText("Unable to fetch accounts.");
                withdAccValidationText.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Get Account list
     *
     * @param memberNo member no
     */
    private void fetchDepositAccounts(String memberNo) {
        List<AccountOption> aOptions = new ArrayList<>();
        // Before the request goes out, the deposit spinner is handed an empty list and the deposit
        // hint. The list therefore changes as soon as the number changes, not when the reply
        // arrives.
        CoreHelper.populateSpinnerWithHint(depAccountSpinner, aOptions, "--select deposit account--", this);

        // Show ProgressBar
        progressBar.setVisibility(VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        // The typed number is sent without upper-casing, unlike the profile lookup.
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        api.getDepositAccounts(requestBody).enqueue(new Callback<ApiResponse>() {
            // The bar is hidden before the staleness return, so every reply hides it, whether or
            // not it is for the current number.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hide ProgressBar
                progressBar.setVisibility(GONE);
                // As in lookUpMemberDetails, only the number still typed may fill the list.
                if (!memberNo.equals(memberNoEditText.getText().toString())) return;

                // Handle successful response
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // Get the JSON data string
                        String aJsonString = response.body().getData();

                        // Create Gson instance
                        Gson aGson = new Gson();

                        // Convert JSON to JsonArray
                        JsonArray accountsArray = aGson.fromJson(aJsonString, JsonArray.class);

                        // Convert JSON to List<AccountOption>
                        Type aListType = new TypeToken<List<AccountOption>>() {
                        }.getType();
                        // This list is a new local that shadows the empty list passed to
                        // CoreHelper above; the two are separate objects.
                        List<AccountOption> aOptions = aGson.fromJson(accountsArray, aListType);

                        // Add hint as first item
                        AccountOption hint = new AccountOption();
                        hint.setName("--select deposit account--");
                        hint.setBalance("");
                        // The hint sits at index 0 as on the withdrawal side, so a member with one
                        // account gives a two-item list.
                        aOptions.add(0, hint);

                        // Create the adapter
                        ArrayAdapter<AccountOption> aAdapter = new ArrayAdapter<AccountOption>(
                                InterMemberTransferActivity.this,
                                android.R.layout.simple_spinner_item,
                                aOptions) {

                            // Same rule as the withdrawal adapter: the hint row stays visible but
                            // cannot be chosen.
                            @Override
                            public boolean isEnabled(int position) {
                                // Disable the first item (hint)
                                return position != 0;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                // The TextView cast and the two-branch coloring follow the
                                // withdrawal adapter's reasoning about recycled rows.
                                View view = super.getDropDownView(position, convertView, parent);
                                TextView tv = (TextView) view;

                                if (position == 0) {
                                    // Set hint text color to gray
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
                                } else {
                                    // Set other items to black
                                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                }
                                return view;
                            }
                        };

                        aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // Set the adapter
                        depAccountSpinner.setAdapter(aAdapter);
                        // Each new member's list starts on the hint, so a deposit account chosen
                        // for an earlier number is never carried over.
                        depAccountSpinner.setSelection(0);

                        depAccValidationText.setVisibility(GONE);
                    } else {
                        // Show error message
                        depAccValidationText.setText("No deposit accounts found.");
                        // A non-200 code keeps the list CoreHelper set up before the request and
                        // marks the field with this message.
                        depAccValidationText.setVisibility(VISIBLE);
                    }
                } else {
                    // Log the error
                    Log.e(TAG, "Error: " + response.code());
                    // A non-2xx status or an empty body is reported with the same wording as a
                    // transport failure.
                    depAccValidationText.setText("Unable to fetch accounts.");
                    depAccValidationText.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Log the failure
                Log.e(TAG, "Failure: " + t.getMessage());

                // Hide ProgressBar
                progressBar.setVisibility(GONE);
                // As in onResponse, the bar is hidden first, and only the number still typed may
                // change the deposit label.
                if (!memberNo.equals(memberNoEditText.getText().toString())) return;

                depAccValidationText.setText("Unable to fetch accounts.");
                depAccValidationText.setVisibility(VISIBLE);
            }
        });
    }
}
