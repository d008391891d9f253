/*
 * Fetches a member's account statement as a base64 PDF and shows it in a PDF viewer. onCreate
 * reads the referrer, account number and account name from the intent, titles the toolbar, and
 * requests the statement for the member number held in the session. The response handler shows the
 * reader only when the body's code is 200. Otherwise it hides the reader and shows a dialog.
 * Closing that dialog, or pressing the toolbar's back button, returns to the screen named by
 * referrer through getTargetActivity.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ASRequestBody;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountStatementActivity extends BaseActivity {

    private PDFView pdfView;
    private ProgressBar progressBar;
    private LinearLayout readerPdfLinearLayout;
    /**
     * Kept as a field because the toolbar listener and every dialog callback look up the return
     * screen from it after onCreate has finished.
     */
    private String referrer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement);

        // Initialize session manager
        SessionManagerHelper session = new SessionManagerHelper(getApplicationContext());

        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progressBar);
        readerPdfLinearLayout = findViewById(R.id.readerPdfLinearLayout);

        // Must be non-null, because getTargetActivity switches on it.
        referrer = getIntent().getStringExtra("referrer");
        String accountNo = getIntent().getStringExtra("accountNo");
        String accountName = getIntent().getStringExtra("accountName");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Reads as "Name (Number)". Missing extras are concatenated as the text "null".
        toolbar.setTitle(accountName + " (" + accountNo + ")");
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(view -> {
            Class<?> targetActivity = getTargetActivity(referrer);
            if (targetActivity != null) {
                CoreHelper.navigateWithAnimation(AccountStatementActivity.this, targetActivity);
            }
        });

        // The request is issued once per creation, and the result arrives later on the Retrofit
        // callback.
        getAccountStatement(session.getMemberNo(), accountNo);
    }

    private void getAccountStatement(String memberNo, String accountNo) {

        // Stays visible until onResponse or onFailure hides it.
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        ASRequestBody requestBody = new ASRequestBody(memberNo, accountNo);

        Call<ApiResponse> call = api.getAccountStatement(requestBody);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                progressBar.setVisibility(View.GONE);

                // An unsuccessful HTTP status or an empty body goes to the outer else, which shows
                // the status code. A successful HTTP reply can still carry a non-200 code in its
                // body, and then the server's message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    if (code == 200){
                        readerPdfLinearLayout.setVisibility(View.VISIBLE);

                        // The data field is itself a JSON string, so it is parsed a second time to
                        // reach the "content" member that holds the base64 PDF.
                        String jsonString = response.body().getData();
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);
                        String pdfBase64 = jsonObject.get("content").getAsString();

                        CoreHelper.renderBase64Pdf(pdfView, pdfBase64, getApplicationContext());

                    }  else {
                        readerPdfLinearLayout.setVisibility(View.GONE);
                        // The reader is hidden, so closing the dialog is the way back to the
                        // referring screen.
                        DialogHelper.showInfoDialog(AccountStatementActivity.this, message, () -> {
                            Class<?> targetActivity = getTargetActivity(referrer);
                            if (targetActivity != null) {
                                CoreHelper.navigateWithAnimation(AccountStatementActivity.this, targetActivity);
                            }
                        });

                    }


                } else {
                    Log.e(TAG, "Error: " + response.code());
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(AccountStatementActivity.this, "Error: " + response.code(), () -> {
                        Class<?> targetActivity = getTargetActivity(referrer);
                        if (targetActivity != null) {
                            CoreHelper.navigateWithAnimation(AccountStatementActivity.this, targetActivity);
                        }
                    });


                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                // Covers failures where no HTTP response was received or the body could not be
                // converted.
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                readerPdfLinearLayout.setVisibility(View.GONE);
                DialogHelper.showErrorDialog(AccountStatementActivity.this, "Failed to connect. Please retry again.", () -> {
                    Class<?> targetActivity = getTargetActivity(referrer);
                    if (targetActivity != null) {
                        CoreHelper.navigateWithAnimation(AccountStatementActivity.this, targetActivity);
                    }
                });

            }
        });
    }

    /**
     * Maps the referrer names "SavingsActivity" and "LoansActivity" to their classes. Any other
     * name returns null, and callers then skip navigation. A null referrer throws
     * NullPointerException in the string switch.
     */
    private Class<?> getTargetActivity(String referrer) {
        switch (referrer) {
            case "SavingsActivity":
                return SavingsActivity.class;
            case "LoansActivity":
                return LoansActivity.class;
            default:
                return null;
        }
    }




}
