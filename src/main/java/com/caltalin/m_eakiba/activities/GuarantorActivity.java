/*
 * Requests a member statement as soon as the screen opens and shows the returned PDF in a PDFView.
 * onCreate binds the views, sets the toolbar's back arrow to reopen MainActivity on the home tab,
 * then passes the session's member number to getStatement. getStatement enqueues the call that
 * statementCall builds, and its callbacks hide the progress bar and either show the reader or hide
 * it behind a dialog. layout and statementCall are the two hooks a subclass overrides to run the
 * same flow for another statement; both are called from onCreate.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.content.Intent;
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

/**
 * Shows the session member's guarantor statement as a PDF, requested as soon as the screen opens.
 * GuaranteedActivity is the same screen with its own layout and call.
 */
public class GuarantorActivity extends BaseActivity {

    /**
     * These three views are bound in onCreate and used again later from the asynchronous callbacks
     * in getStatement.
     */
    private PDFView pdfView;
    private ProgressBar progressBar;
    private LinearLayout readerPdfLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass's layout must contain every id looked up below (pdfView, progressBar,
        // readerPdfLinearLayout, toolbar), or findViewById returns null and the later calls on
        // these views fail.
        setContentView(layout());

        pdfView = findViewById(R.id.pdfView);
        progressBar = findViewById(R.id.progressBar);
        readerPdfLinearLayout = findViewById(R.id.readerPdfLinearLayout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            // The back arrow starts MainActivity instead of just finishing, and passes a
            // navigateTo extra that names the tab to open.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home); // return to home menu
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            // finish removes this screen, so it does not stay under MainActivity on the back
            // stack.
            finish();
        });

        // The statement is requested once for each onCreate, so a recreated activity fetches it
        // again.
        getStatement(new SessionManagerHelper(this).getMemberNo());
    }

    /**
     * The reader area is shown only for code 200; every other outcome hides it and says why.
     */
    private void getStatement(String memberNo) {
        progressBar.setVisibility(View.VISIBLE);

        ApiServiceInterface api = ApiClientHelper.getService();
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        // Only the endpoint differs between the two statements; both requests send the same
        // member-number body.
        Call<ApiResponse> call = statementCall(api, requestBody);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                // A non-2xx HTTP status or an empty body is treated as a transport error, and the
                // server's own code field is read only when a body exists.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage();

                    // This is the application code inside the body, separate from the HTTP status
                    // that has already passed the check above.
                    if (code == 200) {
                        readerPdfLinearLayout.setVisibility(View.VISIBLE);

                        // "data" is a JSON string whose "content" holds the PDF as base64.
                        JsonObject object = new Gson().fromJson(response.body().getData(), JsonObject.class);
                        String content = object.get("content").getAsString();
                        CoreHelper.renderBase64Pdf(pdfView, content, getApplicationContext());
                    } else {
                        readerPdfLinearLayout.setVisibility(View.GONE);
                        // The server's message is shown as it is, and the null passes no follow-up
                        // action, so the screen stays open with the reader hidden.
                        DialogHelper.showInfoDialog(GuarantorActivity.this, message, null);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    // The dialog shows the raw HTTP status, for example "Error: 500".
                    DialogHelper.showErrorDialog(GuarantorActivity.this, "Error: " + response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                readerPdfLinearLayout.setVisibility(View.GONE);
                // onFailure runs when no HTTP response arrived at all, for example when there is
                // no network or the request times out.
                DialogHelper.showErrorDialog(GuarantorActivity.this, "Failed to connect. Please retry again.", null);
            }
        });
    }

    /**
     * Layout hook; GuaranteedActivity returns its own layout, which must carry the same view ids.
     */
    protected int layout() {
        return R.layout.activity_guarantor;
    }

    /**
     * Request hook; overriding it switches the endpoint and leaves all of getStatement's response
     * handling as it is.
     */
    protected Call<ApiResponse> statementCall(ApiServiceInterface api, MemberRequestBody requestBody) {
        return api.getGuarantorStatement(requestBody);
    }
}
