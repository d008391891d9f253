/*
 * Fetches the logged-in member's next-of-kin records and lists them in a RecyclerView. onCreate
 * reads the member number from SessionManagerHelper and passes it to fetchNextOfKinData, which
 * enqueues getMemberNextOfKin. A code-200 reply carries a JSON array as a string; it is split into
 * JsonObjects and handed to NextOfKinAdapter. Every other outcome shows a dialog whose action
 * calls returnToProfile.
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
import com.caltalin.m_eakiba.adapters.profile.NextOfKinAdapter;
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

/**
 * Lists the logged-in member's next of kin. The back arrow and every error path return to the
 * profile tab.
 */
public class NextOfKinActivity extends BaseActivity {

    /**
     * The adapter is set only after a successful response, so until then the list is empty.
     */
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Built with the application context and used only to read the member number.
     */
    private SessionManagerHelper session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nextofkin);

        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);

        recyclerView = findViewById(R.id.nextOfKinRecycler);
        // Without a layout manager a RecyclerView shows no items, so the manager is attached here,
        // before any adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> returnToProfile());

        // The list is loaded once for each onCreate.
        fetchNextOfKinData(session.getMemberNo());
    }

    private void fetchNextOfKinData(String memberNo) {
        // Show progress bar before starting the API call
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface apiService = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);
        Call<ApiResponse> call = apiService.getMemberNextOfKin(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A non-2xx HTTP status or an empty body skips the code check and goes to the
                // generic error dialog.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    if (code == 200) {
                        // The data is a JSON array carried as a string, one object per next of kin.
                        String aJsonString = response.body().getData();
                        // An empty array gives an empty list, so the screen shows an empty
                        // RecyclerView with no message.
                        JsonArray dataArray = new Gson().fromJson(aJsonString, JsonArray.class);
                        List<JsonObject> nextOfKinList = new ArrayList<>();
                        for (JsonElement element : dataArray) {
                            // Each element must be a JSON object; getAsJsonObject throws for any
                            // other element type.
                            nextOfKinList.add(element.getAsJsonObject());
                        }

                        // A new adapter is built for each successful response instead of updating
                        // an existing one.
                        NextOfKinAdapter adapter = new NextOfKinAdapter(NextOfKinActivity.this, nextOfKinList);
                        recyclerView.setAdapter(adapter);

                    } else {
                        // The server's own message is shown first, and closing the dialog leaves
                        // for the profile tab.
                        DialogHelper.showInfoDialog(NextOfKinActivity.this, message, () -> returnToProfile());
                    }

                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // HTTP errors show a fixed message instead of the status code.
                    DialogHelper.showErrorDialog(NextOfKinActivity.this, "Unable to process your request.", () -> returnToProfile());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                // A connection failure also leaves the screen once the dialog closes.
                DialogHelper.showErrorDialog(NextOfKinActivity.this, "Unable to connect. Try again later.", () -> returnToProfile());
            }
        });
    }

    /**
     * Shared exit for the toolbar and every dialog. It starts MainActivity with navigateTo set to
     * the profile tab id and finishes this activity so it leaves the back stack.
     */
    private void returnToProfile() {
        Intent intent = new Intent(NextOfKinActivity.this, MainActivity.class);
        intent.putExtra("navigateTo", R.id.navigation_profile);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
