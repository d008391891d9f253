/*
 * Lets a member choose a start and end date and fetch the full statement for that range as a PDF
 * shown on the same screen. Both date fields open DialogHelper's date picker, and the statement
 * button checks that they are filled before calling generateFullStatement. That method posts the
 * session's member number with both dates. Its Retrofit callback renders the returned PDF or shows
 * a dialog, and it shows or hides the progress bar and the reader layout along the way.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.FSRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullStatementActivity extends BaseActivity {

    SessionManagerHelper session;

    /**
     * Both date fields are filled by the date picker on tap, and their text is sent to the server
     * as written there.
     */
    private EditText startDateEditText;
    private EditText endDateEditText;
    private Button fStatementButton;
    /**
     * Visible only after a statement was rendered; any later error hides it again so an older PDF
     * does not stay on screen.
     */
    private LinearLayout readerPdfLinearLayout;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullstatement);

        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);

        readerPdfLinearLayout = findViewById(R.id.readerPdfLinearLayout);

        startDateEditText = findViewById(R.id.startDateEditText);
        endDateEditText = findViewById(R.id.endDateEditText);
        fStatementButton = findViewById(R.id.fStatementButton);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Back navigation just finishes this screen and plays the reverse slide, returning to
        // whatever screen opened it.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        startDateEditText.setOnClickListener(v -> {
            DialogHelper.showDatePickerDialog(FullStatementActivity.this, startDateEditText);
        });

        endDateEditText.setOnClickListener(v -> {
            DialogHelper.showDatePickerDialog(FullStatementActivity.this, endDateEditText);
        });

        fStatementButton.setOnClickListener(v -> {
            String startDate = startDateEditText.getText().toString().trim();
            String endDate = endDateEditText.getText().toString().trim();

            // The start date is checked first, so with both fields empty only the start field gets
            // the error.
            if (startDate.isEmpty()) {
                startDateEditText.setError("Start Date is required.");
                startDateEditText.requestFocus();
            } else if(endDate.isEmpty()) {
                endDateEditText.setError("End Date is required.");
                endDateEditText.requestFocus();
            } else {
                generateFullStatement(startDate, endDate);
            }
        });

    }

    /**
     * Each valid tap runs one request. The progress bar shown here is hidden at the start of
     * onResponse or in the matching onFailure branch.
     */
    private void generateFullStatement(String startDate, String endDate) {
        progressBar.setVisibility(View.VISIBLE);

        PDFView pdfView = findViewById(R.id.pdfView);

        // Hit API
        ApiServiceInterface api = ApiClientHelper.getService();
        // The request carries the member number from the session plus both dates as plain strings.
        FSRequestBody requestBody = new FSRequestBody(session.getMemberNo(), startDate, endDate);

        Call<ApiResponse> call = api.getFullStatement(requestBody);

        // On Android, Retrofit delivers these callbacks on the main thread, so the views below can
        // be changed directly.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    // The body's own code, not the HTTP status, decides the outcome: 200 renders
                    // the PDF, and any other code shows the server's message in an info dialog.
                    if (code == 200) {
                        readerPdfLinearLayout.setVisibility(View.VISIBLE);

                        // data holds JSON as a string. It is parsed again, and its content field,
                        // the Base64 PDF text, is given to the renderer with the viewer.
                        String aJsonString = response.body().getData();

                        Gson aGson = new Gson();
                        JsonObject object = aGson.fromJson(aJsonString, JsonObject.class);

                        String content = object.get("content").getAsString();
                        CoreHelper.renderBase64Pdf(pdfView, content, getApplicationContext());
                    } else {
                        readerPdfLinearLayout.setVisibility(View.GONE);
                        DialogHelper.showInfoDialog(FullStatementActivity.this, message, null);
                    }
                } else {
                    // A non-2xx status or an empty body shows the bare HTTP code, e.g. a 503 reply
                    // displays "Error: 503".
                    Log.e(TAG, "Error: " + response.code());

                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(FullStatementActivity.this, "Error: " + response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());

                // Timeouts, unknown hosts and refused connections each get a specific message,
                // with refused connections shown as info rather than as an error. Anything else
                // falls to the generic message.
                if (t instanceof SocketTimeoutException) {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(FullStatementActivity.this, "Failed, please retry again.", null);
                } else if (t instanceof UnknownHostException) {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(FullStatementActivity.this, "Unable to connect. Check your internet.", null);
                } else if (t instanceof ConnectException) {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showInfoDialog(FullStatementActivity.this, "Unable to connect to the server.", null);
                } else {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(FullStatementActivity.this, "An unexpected error occurred. Please try again.", null);
                }
            }
        });

    }
}
