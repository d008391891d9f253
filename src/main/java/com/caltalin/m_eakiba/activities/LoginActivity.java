package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.LoginRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.DeviceSecurityHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First login step. Sends the member number and device UUID; on success the server sends an OTP
 * and OtpActivity opens.
 */
public class LoginActivity extends BaseActivity  {

    private EditText memberNoEditText;
    private Button  verifyMemberNoBtn;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so the layout is drawn behind the system bars from the
        // start.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login);

        memberNoEditText = findViewById(R.id.memberNoEditText);
        verifyMemberNoBtn = findViewById(R.id.verifyMemberNoBtn);

        progressBar = findViewById(R.id.progressBar);

        // for Capitalizing the text
        memberNoEditText.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        verifyMemberNoBtn.setOnClickListener(v -> {

            // Whitespace-only input counts as empty, but the untrimmed text is what gets sent.
            String memberNo = String.valueOf(memberNoEditText.getText());
            // Validate non-empty field
            if (memberNo.trim().isEmpty()) {
                memberNoEditText.setError("Member number cannot be empty");
                memberNoEditText.requestFocus();
            } else {
                // Perform login action with the device UUID
                String uuid = DeviceSecurityHelper.getOrCreateUUID(this);
                verifyMemberNo(memberNo, uuid);
            }
        });

    }

    private void verifyMemberNo(String memberNo, String uuid) {
       progressBar.setVisibility(View.VISIBLE);


        // Step 1: Create a Retrofit instance  using ApiClientHelper
        ApiServiceInterface api = ApiClientHelper.getService();

        // Step 2: Create the request body
        LoginRequestBody requestBody = new LoginRequestBody(memberNo.toUpperCase(),uuid);

        // Step 3: Create a call to the API
        Call<ApiResponse> call = api.login(requestBody);

        // Step 4: Enqueue the call to send the request asynchronously
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                //Hide progress bar
                progressBar.setVisibility(View.GONE);

                // Check if the response is successful (status code 2xx)
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    // Get the response code and message
                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    if (code == 200) {

                        // Tell the user the OTP was sent, then open the OTP screen
                        DialogHelper.showSuccessDialog(LoginActivity.this, "Otp has been sent to your phone number.", () -> {
                            Intent intent = new Intent(LoginActivity.this, OtpActivity.class);
                            // OtpActivity reads the member number under the "memberNo" key.
                            intent.putExtra("memberNo", memberNo); // Pass data
                            startActivity(intent);
                            finish();
                        });
                    } else {
                        // Show an info message to the user based on the different response codes
                        DialogHelper.showInfoDialog(LoginActivity.this, message, () -> memberNoEditText.setText(""));
                    }

                } else {
                    Log.e(TAG, "Error: " + response.code());
                    // Show an error message to the user
                    DialogHelper.showErrorDialog(LoginActivity.this, "Unable to process your request.", null);

                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                //Hide progress bar
                progressBar.setVisibility(View.GONE);
                // Show network error dialog
                DialogHelper.showErrorDialog(
                        LoginActivity.this,
                        "Unable to connect. Try again later.",
                        null
                );
            }
        });

    }

}
