/*
 * Shows the member's recent transactions in a vertical list inside a dashboard tab. onCreateView
 * inflates the layout, wires the ProgressBar and RecyclerView, and at once asks the API for the
 * mini statement with the member number held by the session. The request runs asynchronously
 * through Retrofit. Its callback hides the progress bar, then either turns the data string into
 * JsonObject rows and installs a fresh NotificationAdapter, or shows a dialog for a non-200 code,
 * an HTTP error or a connection failure. Both view fields are set before the request is sent and
 * are read again in the callback.
 */
package com.caltalin.m_eakiba.fragments.dashboard;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.adapters.notification.NotificationAdapter;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MiniStatementRequestBody;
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
 * Dashboard notifications tab: the member's latest transactions from the mini statement.
 */
public class NotificationFragment extends Fragment {

    private RecyclerView notificationRecycler;
    private ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        SessionManagerHelper session = new SessionManagerHelper(requireContext());

        progressBar = view.findViewById(R.id.progressBar);
        notificationRecycler = view.findViewById(R.id.notificationRecycler);
        // The layout manager is in place before any adapter arrives, so the list can lay out as
        // soon as the callback sets one.
        notificationRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Must come after the views are found, since loadMiniStatement uses progressBar and its
        // callback uses notificationRecycler.
        loadMiniStatement(session.getMemberNo());

        return view;
    }

    private void loadMiniStatement(String memberNo) {
        // Show ProgressBar
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MiniStatementRequestBody requestBody = new MiniStatementRequestBody(memberNo);
        Call<ApiResponse> call = api.getMiniStatement(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hidden first, so every response path, whether it shows data or a dialog, leaves
                // the progress bar off.
                progressBar.setVisibility(View.GONE); // Hide ProgressBar

                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String message = response.body().getMessage();
                    // The HTTP call can succeed while the body's code reports a business error;
                    // only 200 counts as data, and any other code shows the server's message in an
                    // info dialog.
                    if (code == 200) {
                        // data is a JSON array carried as a string, latest transaction first.
                        String jsonString = response.body().getData();
                        JsonArray dataArray = new Gson().fromJson(jsonString, JsonArray.class);
                        List<JsonObject> transactionList = new ArrayList<>();
                        // Each element must be a JSON object, since getAsJsonObject is applied to
                        // it; an empty array gives an empty list and so an empty screen.
                        for (JsonElement element : dataArray) {
                            transactionList.add(element.getAsJsonObject());
                        }

                        NotificationAdapter adapter = new NotificationAdapter(requireContext(), transactionList);
                        notificationRecycler.setAdapter(adapter);
                    } else {
                        DialogHelper.showInfoDialog(requireContext(), message, null);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    DialogHelper.showErrorDialog(requireContext(), "Unable to process your request.", null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE); // Hide ProgressBar
                Log.e(TAG, "Failure: " + t.getMessage());
                DialogHelper.showErrorDialog(requireContext(), "Unable to connect. Try again later.", null);
            }
        });
    }
}
