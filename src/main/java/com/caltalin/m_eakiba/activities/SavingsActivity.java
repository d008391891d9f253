/*
 * Loads the signed-in member's savings accounts and lists them. onCreate sets up the views, points
 * the toolbar's back arrow at the home tab of MainActivity, and then calls fetchSavingsAccountData
 * with the member number held by the session. That method shows the progress bar, enqueues an
 * asynchronous request and hides the bar again in both callbacks. On a 200 code the response's
 * data string is parsed as a JSON array and passed to SavingsAccountAdapter. Every other outcome
 * shows a dialog whose callback opens the profile tab of MainActivity and finishes this activity.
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
import com.caltalin.m_eakiba.adapters.profile.SavingsAccountAdapter;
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

public class SavingsActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SessionManagerHelper session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savings);

        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);

        recyclerView = findViewById(R.id.savingsRecycler);
        // A RecyclerView without a layout manager lays out no items, so this must be set before
        // the adapter arrives from the callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back arrow passes the home navigation id, unlike the error dialogs, which pass the
        // profile id.
        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = new Intent(SavingsActivity.this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        // The fetch runs only once, from onCreate; nothing here reloads the list on later resumes.
        fetchSavingsAccountData(session.getMemberNo());
    }

    private void fetchSavingsAccountData(String memberNo) {
        // Show progress bar before starting the API call
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface apiService = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        Call<ApiResponse> call = apiService.getSavingsAccounts(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The bar is hidden before any branching, so it disappears whichever outcome
                // follows.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        try {
                            // The payload is a JSON string nested inside the response body, so it
                            // is parsed a second time here.
                            String aJsonString = response.body().getData();
                            Gson aGson = new Gson();
                            // Gson returns null for null or empty input, and iterating that null
                            // throws; a JSON value that is not an array throws from fromJson.
                            // Either exception is handled by the catch below.
                            JsonArray dataArray = aGson.fromJson(aJsonString, JsonArray.class);
                            List<JsonObject> optionList = new ArrayList<>();
                            for (JsonElement element : dataArray) {
                                JsonObject jsonObject = element.getAsJsonObject();
                                // Elements without a "No" key are dropped: three objects, one of
                                // them lacking "No", give a two-row list. An empty array gives an
                                // empty list and shows no dialog.
                                if (jsonObject.has("No")) {
                                    optionList.add(jsonObject);
                                }
                            }

                            SavingsAccountAdapter adapter = new SavingsAccountAdapter(SavingsActivity.this, optionList);
                            recyclerView.setAdapter(adapter);
                        } catch (RuntimeException e) {
                            // Empty data, or data that is not an array of objects, takes the
                            // same exit as an HTTP error.
                            DialogHelper.showErrorDialog(SavingsActivity.this, "Unable to process your request.", () -> {
                                Intent intent = new Intent(SavingsActivity.this, MainActivity.class);
                                intent.putExtra("navigateTo", R.id.navigation_profile);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                finish();
                            });
                        }

                    } else {
                        // A non-200 code shows the server's own message and then leaves for the
                        // profile tab.
                        DialogHelper.showInfoDialog(SavingsActivity.this, message, () ->{
                            Intent intent = new Intent(SavingsActivity.this, MainActivity.class);
                            intent.putExtra("navigateTo", R.id.navigation_profile);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            finish();

                        });
                    }

                } else {
                    // This branch covers HTTP error statuses and a successful status that arrives
                    // with a null body.
                    Log.e(TAG, "Error: " + response.code());
                    DialogHelper.showErrorDialog(SavingsActivity.this, "Unable to process your request.", () ->{
                        Intent intent = new Intent(SavingsActivity.this, MainActivity.class);
                        intent.putExtra("navigateTo", R.id.navigation_profile);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        finish();
                    });

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // No response arrived at all, so only the throwable's message can be logged.
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                DialogHelper.showErrorDialog(SavingsActivity.this, "Failed to Connect. Please retry again.", () ->{
                    Intent intent = new Intent(SavingsActivity.this, MainActivity.class);
                    intent.putExtra("navigateTo", R.id.navigation_profile);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                });
            }
        });
    }



}
