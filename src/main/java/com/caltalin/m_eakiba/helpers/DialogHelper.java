package com.caltalin.m_eakiba.helpers;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.caltalin.m_eakiba.R;

import java.util.Calendar;

/**
 * Static helpers that build AlertDialogs with the bundled Roboto font and tinted button text.
 */
public class DialogHelper {

    /**
     * Displays a confirmation dialog with title, message, buttons, and an icon.
     *
     * @param context         The context in which the dialog is displayed.
     * @param title           The title of the dialog.
     * @param message         The message content of the dialog.
     * @param positiveText    The text for the positive button.
     * @param negativeText    The text for the negative button.
     * @param iconResId       The resource ID of the icon to display.
     * @param positiveColor   The color resource for the positive button text.
     * @param negativeColor   The color resource for the negative button text.
     * @param onPositiveAction The action to execute when the positive button is clicked.
     * @param onNegativeAction The action to execute when the negative button is clicked.
     */
    public static void showConfirmationDialog(Context context, String title, String message,
                                              String positiveText, String negativeText,
                                              int iconResId, int positiveColor, int negativeColor,
                                              Runnable onPositiveAction, Runnable onNegativeAction) {
        // Load a custom font if available
        Typeface customFont = ResourcesCompat.getFont(context, R.font.roboto_regular);

        // Style title and message
        SpannableString styledTitle = new SpannableString(title);
        SpannableString styledMessage = new SpannableString(message);
        // getFont can return null, and then title and message keep the default typeface.
        if (customFont != null) {
            // The span covers the whole string, from 0 to length. Exclusive-exclusive means text
            // inserted at either edge later would not take the font.
            styledTitle.setSpan(new CustomTypefaceSpan(customFont), 0, styledTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledMessage.setSpan(new CustomTypefaceSpan(customFont), 0, styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Build the dialog
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(styledTitle)
                .setMessage(styledMessage)
                .setPositiveButton(positiveText, (dialogInterface, which) -> {
                    // Either action may be null; the button then only closes the dialog.
                    if (onPositiveAction != null) {
                        onPositiveAction.run();
                    }
                })
                .setNegativeButton(negativeText, (dialogInterface, which) -> {
                    if (onNegativeAction != null) {
                        onNegativeAction.run();
                    }
                    // This dialog stays cancelable, so back or an outside tap closes it without
                    // running either action.
                    dialogInterface.dismiss();
                })
                .setIcon(iconResId)
                .create();

        // Set button colors when dialog is shown
        dialog.setOnShowListener(d -> {
            // getButton returns null until the dialog is shown, so colouring has to wait for the
            // show listener.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // positiveColor and negativeColor are colour resource IDs, resolved here through
            // ContextCompat. They are not ARGB values.
            positiveButton.setTextColor(ContextCompat.getColor(context, positiveColor));

            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negativeButton.setTextColor(ContextCompat.getColor(context, negativeColor));
        });

        // Show the dialog
        dialog.show();
    }

    /**
     * Displays a success dialog with an OK button.
     *
     * @param context      The context in which the dialog is displayed.
     * @param message      The success message to display.
     * @param onOkClicked  The action to execute when the OK button is clicked.
     */
    public static void showSuccessDialog(Context context, String message, Runnable onOkClicked) {
        // Titles and button text are fixed English literals, not string resources.
        showSimpleDialog(context, "Success", message, "OK", R.drawable.ic_success_24, R.color.success_green, onOkClicked);
    }


    public static void showErrorDialog(Context context, String message, Runnable onOkClicked) {
        showSimpleDialog(context, "Error", message, "OK", R.drawable.ic_error_24, R.color.error_red, onOkClicked);
    }

    public static void showInfoDialog(Context context, String message, Runnable onOkClicked) {
        showSimpleDialog(context, "Info", message, "OK", R.drawable.ic_info_24, R.color.info, onOkClicked);
    }

    /**
     * Helper method to display a simple dialog with custom title, message, button text, icon, and color.
     */
    private static void showSimpleDialog(Context context, String title, String message,
                                         String buttonText, int iconResId, int buttonColor,
                                         Runnable onButtonClicked) {
        // Load a custom font if available
        Typeface customFont = ResourcesCompat.getFont(context, R.font.roboto_regular);

        // Style title and message
        SpannableString styledTitle = new SpannableString(title);
        SpannableString styledMessage = new SpannableString(message);
        // Same font handling as the confirmation dialog. A null font leaves the default typeface.
        if (customFont != null) {
            styledTitle.setSpan(new CustomTypefaceSpan(customFont), 0, styledTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledMessage.setSpan(new CustomTypefaceSpan(customFont), 0, styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Build the dialog
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(styledTitle)
                .setMessage(styledMessage)
                .setPositiveButton(buttonText, (dialogInterface, which) -> {
                    // This dialog cannot be cancelled by back or an outside tap. The button is the
                    // only exit, so the callback always runs before the dialog closes.
                    if (onButtonClicked != null) {
                        onButtonClicked.run();
                    }
                })
                .setIcon(iconResId)
                .setCancelable(false)
                .create();

        // Disable dismissal when clicking outside the dialog
        dialog.setCanceledOnTouchOutside(false);

        // Set button color
        dialog.setOnShowListener(d -> {
            // As above, the button exists only after show(), hence the listener.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(context, buttonColor));
        });

        // Show the dialog
        dialog.show();
    }

    /**
     * Displays a DatePickerDialog for selecting a date.
     *
     * @param context        The context in which the dialog is displayed.
     * @param targetEditText The EditText where the selected date will be set.
     */
    public static void showDatePickerDialog(Context context, EditText targetEditText) {
        // Get the current date
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date in the device's default time zone.
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0–11), which is what DatePickerDialog expects, so it is
        // passed through unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Create and display the DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // Format the selected date as yyyy-MM-dd
                    String selectedDate = String.format("%04d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay);
                    // Set the formatted date to the target EditText
                    targetEditText.setText(selectedDate);
                },
                year,
                month,
                day
        );

        // Show the dialog
        datePickerDialog.show();
    }
}
