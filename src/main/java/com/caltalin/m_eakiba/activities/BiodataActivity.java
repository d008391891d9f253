/*
 * Shows the logged-in member's profile details on a read-only screen. onCreate binds the text
 * views and wires the toolbar back button, then asks the server for the profile of the member
 * number held in the session. The reply's data field is itself a JSON string, which is parsed into
 * an object and copied field by field into the views. Any field that is missing comes out blank.
 * Every failure path shows a dialog, and dismissing it returns to the profile tab of MainActivity
 * and closes this screen.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Activity class that displays biodata of the currently logged in member
public class BiodataActivity extends BaseActivity {

    /**
     * Read only once in onCreate, to get the member number for the profile request.
     */
    private SessionManagerHelper session;
    private ProgressBar progressBar;
    /**
     * These views stay empty until the profile reply arrives, and they are filled only on a
     * code-200 reply.
     */
    private TextView fullnameTextView, memberNoTextView, idNumberTextView, emailTextView, phoneTextView, altPhoneTextView, categoryTextView, statusTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biodata); // load biodata layout file
        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);
        fullnameTextView = findViewById(R.id.fullnameTextView);
        memberNoTextView = findViewById(R.id.memberNoTextView);
        idNumberTextView = findViewById(R.id.idNumberTextView);
        emailTextView = findViewById(R.id.emailTextView);
        phoneTextView = findViewById(R.id.phoneTextView);
        altPhoneTextView = findViewById(R.id.altPhoneTextView);
        categoryTextView = findViewById(R.id.categoryTextView);
        statusTextView = findViewById(R.id.statusTextView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Back goes to MainActivity on its profile tab instead of just popping the stack. Calling
        // finish() afterwards removes this screen, so pressing back there does not return here.
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_profile); // return to profile menu
            startActivity(intent);
            // The left-to-right slide is applied right after startActivity so the move looks like
            // going back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // The request is sent only after every view has been found, because the callbacks write to
        // those fields.
        fetchBioData(session.getMemberNo());

    }


    private void fetchBioData(String memberNo) {

        // The progress bar stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        Call<ApiResponse> call = api.getProfile(requestBody);

        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // on the main thread, so the views can be updated directly.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Both an HTTP success and a parsed body are required; anything else goes to the
                // error dialog below.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String msg = response.body().getMessage().toString();
                    // The body's own code is separate from the HTTP status. A 200 HTTP reply whose
                    // body code is not 200 still leads to the info dialog.
                    if (code==200) {
                        // The data field arrives as a string containing JSON, so it is parsed a
                        // second time into an object.
                        String jsonString = response.body().getData();
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);
                        // A key sent as JSON null is dropped, so its row shows blank as a missing
                        // one does.
                        jsonObject.entrySet().removeIf(entry -> entry.getValue().isJsonNull());

                        // Each field falls back to an empty string when its key is absent.
                        // getAsString also turns a numeric value into text, so 12345 becomes
                        // "12345".
                        String fullname = jsonObject.has("Full_Name") ? jsonObject.get("Full_Name").getAsString() : "";
                        String accnumber = jsonObject.has("Application_No") ? jsonObject.get("Application_No").getAsString() : "";
                        String idnumber = jsonObject.has("National_ID_No") ? jsonObject.get("National_ID_No").getAsString() : "";
                        String email = jsonObject.has("E_Mail_Address") ? jsonObject.get("E_Mail_Address").getAsString() : "";
                        String phone = jsonObject.has("Mobile_Phone_No") ? jsonObject.get("Mobile_Phone_No").getAsString() : "";
                        String altphone = jsonObject.has("Alt_Phone_No") ? jsonObject.get("Alt_Phone_No").getAsString() : "";
                        String category = jsonObject.has("Member_Category") ? jsonObject.get("Member_Category").getAsString() : "";
                        String status = jsonObject.has("Status") ? jsonObject.get("Status").getAsString() : "";

                        // Only the name and the category go through capitalizeWords; the other
                        // fields are shown exactly as received.
                        fullnameTextView.setText(CoreHelper.capitalizeWords(fullname));
                        memberNoTextView.setText(accnumber);
                        idNumberTextView.setText(idnumber);
                        emailTextView.setText(email);
                        phoneTextView.setText(phone);
                        altPhoneTextView.setText(altphone);
                        categoryTextView.setText(CoreHelper.capitalizeWords(category));
                        statusTextView.setText(status);

                    } else {
                        // All three failure paths take the same return route, back to the profile
                        // tab, once the dialog is dismissed.
                        DialogHelper.showInfoDialog(BiodataActivity.this, "Failed to fetch Bio Data. Try again later.", () -> {
                            Intent intent = new Intent(BiodataActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_profile);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();
                        });
                    }
                } else {
                    // This branch covers a non-2xx status or a missing body; only the HTTP status
                    // is logged.
                    Log.e(TAG, "Error: " + response.code());
                    DialogHelper.showErrorDialog(BiodataActivity.this, "Failed to fetch Bio Data. Try again later.", () -> {
                        Intent intent = new Intent(BiodataActivity.this, MainActivity.class);
                        intent.putExtra("navigateTo", R.id.navigation_profile);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        finish();
                    });
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Reached when the request cannot complete, for example on a network error, rather
                // than on an error status.
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                DialogHelper.showErrorDialog(BiodataActivity.this, "Failed to fetch Bio Data. Try again later.", () -> {
                    Intent intent = new Intent(BiodataActivity.this, MainActivity.class);
                    intent.putExtra("navigateTo", R.id.navigation_profile);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                });
            }
        });

    }

}
