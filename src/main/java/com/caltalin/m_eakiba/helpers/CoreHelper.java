package com.caltalin.m_eakiba.helpers;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.models.AccountOption;
import com.github.barteksc.pdfviewer.PDFView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens: number and name formatting, the shake and slide
 * animations, PDF display and the form validation messages.
 */
public class CoreHelper {

    /**
     * Two decimals with thousands separators, e.g. 1500 gives "1,500.00". Callers add any "KES "
     * prefix themselves.
     */
    public static String formatCurrency(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    /**
     * Upper-cases the first letter of each word and lower-cases the rest: "JOHN DOE" gives
     * "John Doe".
     */
    public static String capitalizeWords(String text) {
        StringBuilder result = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            result.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            startOfWord = Character.isWhitespace(c);
        }
        return result.toString();
    }

    /**
     * A short horizontal shake that draws the eye to an error message.
     */
    public static void shakeView(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 20, -20, 15, -15, 8, -8, 0)
                .setDuration(400)
                .start();
    }

    /**
     * Goes back to the given screen with the back slide, and closes the current one.
     */
    public static void navigateWithAnimation(Activity activity, Class<?> targetActivity) {
        activity.startActivity(new Intent(activity, targetActivity));
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        activity.finish();
    }

    /**
     * Decodes the base64 PDF sent by the server and hands its bytes to the viewer.
     */
    public static void renderBase64Pdf(PDFView pdfView, String base64Pdf, Context context) {
        byte[] pdfBytes = Base64.decode(base64Pdf, Base64.DEFAULT);
        pdfView.fromBytes(pdfBytes).load();
    }

    /**
     * Hides the field's message once a real item (not the hint at position 0) is selected.
     */
    public static void addValidationOnSpinnerSelect(Spinner spinner, TextView validationText) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    validationText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                validationText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides the field's message as soon as something is typed.
     */
    public static void addValidationOnTextChange(EditText editText, TextView validationText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    validationText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows the message under the field and moves the focus to the field.
     */
    public static void showValidationError(EditText editText, TextView validationText, String message) {
        validationText.setText(message);
        validationText.setVisibility(View.VISIBLE);
        editText.requestFocus();
    }

    /**
     * Shows the message without moving the focus (for spinners).
     */
    public static void showValidationErrorNoFocus(TextView validationText, String message) {
        validationText.setText(message);
        validationText.setVisibility(View.VISIBLE);
    }

    public static void hideValidationErrors(TextView... validationTexts) {
        for (TextView validationText : validationTexts) {
            validationText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the spinner with the hint (an option with an empty number, which the submit checks
     * reject) followed by the given accounts, and selects the hint.
     */
    public static void populateSpinnerWithHint(Spinner spinner, List<AccountOption> options, String hint, Context context) {
        List<AccountOption> items = new ArrayList<>();
        items.add(new AccountOption("", hint, ""));
        items.addAll(options);
        ArrayAdapter<AccountOption> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
    }
}
