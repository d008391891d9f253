/*
 * Shows the signed-in member's loan accounts as a list fetched from the backend. onCreate sets up
 * the list and toolbar, then starts one asynchronous request keyed by the member number held in
 * the session. The Retrofit callback hides the progress bar on every outcome. It then either fills
 * the list from a JSON array that arrives embedded as a string, or shows a dialog whose dismissal
 * opens the main screen on its profile tab. The toolbar's up arrow returns to the home tab
 * instead.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.adapters.profile.LoansAccountAdapter;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoansActivity extends BaseActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;

    SessionManagerHelper session;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loans);

        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.loansRecycler);
        // The layout manager is set now but the adapter only after a successful reply, so until
        // then the list stays empty under the progress bar.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

         // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Handle navigation icon (up arrow) click
        toolbar.setNavigationOnClickListener(view -> {
            // Navigate back to MainActivity with Home fragment preselected
            Intent intent = new Intent(LoansActivity.this, MainActivity.class);
            // MainActivity reads this extra in onCreate to preselect a bottom-navigation tab. A
            // new MainActivity is started and this one finished, rather than simply finishing back
            // to an earlier screen.
            intent.putExtra("navigateTo", R.id.navigation_home);

            startActivity(intent);
            // Must follow startActivity; it replaces the default transition with a slide in from
            // the left, so the move reads as a step back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // The request is sent on every onCreate, including after a configuration change, because
        // nothing here keeps the earlier result.
        fetchLoansAccountData(session.getMemberNo());

    }

    private void fetchLoansAccountData(String memberNo) {
         // Shown here and hidden first thing in both callback methods, so every outcome clears it.
         progressBar.setVisibility(View.VISIBLE);

        // Step 1: Create a Retrofit instance  using ApiClientHelper
        ApiServiceInterface api = ApiClientHelper.getService();

        // Step 2: Create the request body
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        // Step 3: Create a call to the API
        Call<ApiResponse> call = api.getLoansAccounts(requestBody);

        // Step 4: Enqueue the call to send the request asynchronously
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hide progress bar
                progressBar.setVisibility(View.GONE);
                // Check if the response is successful (status code 2xx)
                if (response.isSuccessful() && response.body() != null) {
                    // The log tag is the constant statically imported from ContentValues, not one
                    // defined for this class.
                    Log.d(TAG, "Response: " + response.body());
                    // Get the response code and message
                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    // This is the code carried inside the body, separate from the HTTP status. A
                    // 2xx reply can still carry a code other than 200, which takes the info-dialog
                    // branch with the server's message.
                    if (code == 200) {
                        try {
                            // Data arrives as a JSON string rather than a parsed tree, so Gson
                            // parses it a second time here.
                            String aJsonString = response.body().getData();
                            Gson aGson = new Gson();
                            // Convert JSON string to array
                            JsonArray dataArray = aGson.fromJson(aJsonString, JsonArray.class);
                            // Create a List to hold JsonObject items
                            List<JsonObject> optionList = new ArrayList<>();

                            // Add valid data to the list
                            for (JsonElement element : dataArray) {
                                // Only objects with a No key are listed. For example, an array of
                                // three objects where one lacks No gives two rows. An element that
                                // is not an object makes getAsJsonObject throw, which ends in the
                                // catch below.
                                if (element.getAsJsonObject().has("No")) {
                                    optionList.add(element.getAsJsonObject());
                                }
                            }

                            // Set the adapter
                            LoansAccountAdapter adapter = new LoansAccountAdapter(LoansActivity.this, optionList);
                            recyclerView.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            // Empty data, or data that is not an array of objects, takes the
                            // same exit as an HTTP error.
                            DialogHelper.showErrorDialog(LoansActivity.this, "Unable to process your request.", () -> {
                                // Every failure exit opens the profile tab, unlike the up arrow,
                                // which opens home.
                                Intent intent = new Intent(LoansActivity.this, MainActivity.class);
                                intent.putExtra("navigateTo", R.id.navigation_profile);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                finish();
                            });
                        }

                    } else {
                        // Show an info message to the user based on the different response codes
                        DialogHelper.showInfoDialog(LoansActivity.this, message, () -> {
                            Intent intent = new Intent(LoansActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_profile);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();
                        });
                    }

                } else {
                    // Reached for non-2xx statuses and for 2xx replies whose body is null.
                    Log.e(TAG, "Error: " + response.code());

                    // Show an error message to the user
                    DialogHelper.showErrorDialog(LoansActivity.this,
                            "Unable to process your request.",
                            () -> {
                                Intent intent = new Intent(LoansActivity.this, MainActivity.class);
                                intent.putExtra("navigateTo", R.id.navigation_profile);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                finish();
                            });

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Retrofit calls this when the request cannot be sent or the reply cannot be
                // processed, not for HTTP error statuses, which arrive in onResponse.
                Log.e(TAG, "Failure: " + t.getMessage());
                //Hide progress bar
                progressBar.setVisibility(View.GONE);
                // Show network error dialog
                DialogHelper.showErrorDialog(
                        LoansActivity.this,
                        "Failed to Connect. Please retry again.",
                        () -> {
                            Intent intent = new Intent(LoansActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_profile);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();
                        }
                );
            }
        });

    }
}
