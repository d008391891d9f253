/*
 * Lets a member pick a year and fetch that year's dividend slip as a PDF shown on the same screen.
 * Tapping the year field opens a number-picker dialog that writes the chosen year back into the
 * field. The slip button checks that the field is filled and then calls generateDividendSlip. That
 * method posts the session's member number with the year. Its Retrofit callback either decodes and
 * renders the returned PDF or shows a dialog, and it shows or hides the progress bar and the
 * reader layout as it goes.
 */
package com.caltalin.m_eakiba.activities;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.DSRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.DialogHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DividendActivity extends BaseActivity {

    /**
     * Supplies the member number for each request and is built once in onCreate from the
     * application context.
     */
    SessionManagerHelper session;

    private EditText yearEditText;
    private Button dSlipButton;
    /**
     * Holds the PDF viewer. It is visible only after a slip was rendered and is hidden again on
     * any later error, so an older slip is not left on screen.
     */
    private LinearLayout readerPdfLinearLayout;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dividend);

        session = new SessionManagerHelper(getApplicationContext());

        progressBar = findViewById(R.id.progressBar);

        readerPdfLinearLayout = findViewById(R.id.readerPdfLinearLayout);

        yearEditText = findViewById(R.id.yearEditText);
        dSlipButton = findViewById(R.id.dSlipButton);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Up navigation returns to MainActivity and asks it to open its home tab. It slides the
        // screens the other way and finishes this activity so it is not left on the back stack.
        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("navigateTo", R.id.navigation_home);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        yearEditText.setOnClickListener(v -> {
            // A new dialog is built on every tap, so the picker reopens at the current year rather
            // than at the last chosen one.
            Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(R.layout.dialog_year_picker);

            NumberPicker yearPicker = dialog.findViewById(R.id.yearPicker);
            Button okButton = dialog.findViewById(R.id.okButton);

            // Year range from 1900 up to the current year, defaulting to the current year
            Calendar calendar = Calendar.getInstance();
            yearPicker.setMinValue(1900);
            yearPicker.setMaxValue(calendar.get(Calendar.YEAR));

            yearPicker.setValue(calendar.get(Calendar.YEAR));

            okButton.setOnClickListener(view -> {

                // The field is filled only through this button; closing the dialog any other way
                // leaves the previous text as it was.
                yearEditText.setText(String.valueOf(yearPicker.getValue()));

                dialog.dismiss();
            });

            dialog.show();
        });

        dSlipButton.setOnClickListener(v -> {
            String year = yearEditText.getText().toString().trim();

            // An empty field means no year has been picked yet; the request is sent only when the
            // field has text.
            if (year.isEmpty()) {
                yearEditText.setError("Year is required.");
                yearEditText.requestFocus();
            } else {
                generateDividendSlip(year);
            }
        });

    }

    /**
     * Runs one dividend-slip request per call, and each valid tap of the button starts a fresh
     * one. The progress bar shown here is hidden again in whichever callback branch runs.
     */
    private void generateDividendSlip(String year) {
        progressBar.setVisibility(View.VISIBLE);

        PDFView pdfView = findViewById(R.id.pdfView);

        // Hit API
        ApiServiceInterface api = ApiClientHelper.getService();
        // The year goes to the server as the same digit string shown in the field, not as a
        // number.
        DSRequestBody requestBody = new DSRequestBody(session.getMemberNo(), year);

        Call<ApiResponse> call = api.getDividendSlip(requestBody);

        // Retrofit runs the call off the main thread and, on Android, delivers these callbacks on
        // the main thread, so they can change views directly.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressBar.setVisibility(View.GONE);

                // There are two levels of status: the HTTP call must succeed with a body, and then
                // the body's own code decides between rendering the PDF and showing the server's
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());

                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();

                    if (code == 200) {
                        readerPdfLinearLayout.setVisibility(View.VISIBLE);

                        // data is itself a JSON string, so it is parsed a second time to reach its
                        // content field, which holds the Base64 text handed to the PDF renderer
                        // with the viewer.
                        String aJsonString = response.body().getData();

                        Gson aGson = new Gson();
                        JsonObject object = aGson.fromJson(aJsonString, JsonObject.class);

                        String content = object.get("content").getAsString();
                        CoreHelper.renderBase64Pdf(pdfView, content, getApplicationContext());
                    } else {
                        readerPdfLinearLayout.setVisibility(View.GONE);
                        DialogHelper.showInfoDialog(DividendActivity.this, message, null);
                    }
                } else {
                    // A non-2xx status or an empty body shows the raw HTTP code, e.g. a 500 reply
                    // displays "Error: 500".
                    Log.e(TAG, "Error: " + response.code());

                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(DividendActivity.this, "Error: " + response.code(), null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e(TAG, "Failure: " + t.getMessage());

                // Each network failure type gets its own message. A refused connection uses the
                // info dialog while the other cases use the error dialog, and every branch hides
                // the progress bar and the reader.
                if (t instanceof SocketTimeoutException) {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(DividendActivity.this, "Failed, please retry again.", null);
                } else if (t instanceof UnknownHostException) {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(DividendActivity.this, "Unable to connect. Check your internet.", null);
                } else if (t instanceof ConnectException) {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showInfoDialog(DividendActivity.this, "Unable to connect to the server.", null);
                } else {
                    progressBar.setVisibility(View.GONE);
                    readerPdfLinearLayout.setVisibility(View.GONE);
                    DialogHelper.showErrorDialog(DividendActivity.this, "An unexpected error occurred. Please try again.", null);
                }
            }
        });

    }
}
