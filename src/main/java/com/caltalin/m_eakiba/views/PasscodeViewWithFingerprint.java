/*
 * Provides a four-digit passcode keypad whose bottom-left key asks the host to use fingerprint
 * instead of typing. Inflating view_passcode supplies a dot row and a grid, which this class fills
 * with dots and twelve keys. Digit keys append to a shared StringBuilder and Del trims it, and
 * updateDots redraws the dots after each change. The listener receives the whole passcode once
 * four digits are held. A press on the fingerprint key only notifies the listener and leaves the
 * typed digits untouched.
 */
package com.caltalin.m_eakiba.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caltalin.m_eakiba.R;

public class PasscodeViewWithFingerprint extends RelativeLayout {
    /**
     * Holds the typed digits; it is capped at passcodeLength, and its length drives both the dot
     * states and the completion callback.
     */
    private final StringBuilder passcodeBuilder = new StringBuilder();
    /**
     * Controls the dot count and the length at which a passcode counts as entered.
     */
    private final int passcodeLength = 4;
    private LinearLayout dotsContainer;
    private GridLayout keypadGrid;
    private PasscodeListener passcodeListener;

    public PasscodeViewWithFingerprint(Context context) {
        super(context);
        init(context);
    }

    public PasscodeViewWithFingerprint(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasscodeViewWithFingerprint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true puts the inflated views inside this view; the lookups below depend on
        // that and must run before the setup calls.
        LayoutInflater.from(context).inflate(R.layout.view_passcode, this, true);

        dotsContainer = findViewById(R.id.passcodeDotsContainer);
        keypadGrid = findViewById(R.id.keypadGrid);

        setupPasscodeDots();
        setupKeypad();
    }

    private void setupPasscodeDots() {
        // Removing existing children first keeps the dot count equal to passcodeLength.
        dotsContainer.removeAllViews();

        int dotSize = getResources().getDimensionPixelSize(R.dimen.passcode_dot_size);
        int dotMargin = getResources().getDimensionPixelSize(R.dimen.passcode_dot_margin);

        for (int i = 0; i < passcodeLength; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.passcode_dot_empty);
            dotsContainer.addView(dot);
        }
    }

    private void setupKeypad() {
        // "f" marks the fingerprint key's cell; with three columns the twelve keys form four rows,
        // with fingerprint, 0 and Del along the bottom.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "f", "0", "Del"};
        int btnMargin = getResources().getDimensionPixelSize(R.dimen.keypad_button_margin);
        int iconPadding = getResources().getDimensionPixelSize(R.dimen.keypad_icon_padding);

        keypadGrid.removeAllViews();
        keypadGrid.setColumnCount(3);

        for (String key : keys) {
            View view;
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setMargins(btnMargin, btnMargin, btnMargin, btnMargin);
            // Weight 1 on an unassigned column shares the width evenly until the posted code sets
            // fixed square sizes.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);

            if (key.equals("f")) {
                ImageButton button = new ImageButton(getContext());
                view = button;
                button.setImageResource(R.drawable.ic_fingerprint);
                button.setBackgroundResource(R.drawable.keypad_button_bg);
                // CENTER_INSIDE shrinks the icon only if it is too large and never enlarges it;
                // unlike Del, no padding is set here.
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                button.setOnClickListener(v -> {
                    // Without a listener the press is silently dropped; the entered digits are
                    // neither cleared nor changed.
                    if (passcodeListener != null) {
                        passcodeListener.onUseFingerprint();
                    }
                });
            } else if (key.equals("Del")) {
                ImageButton button = new ImageButton(getContext());
                view = button;
                button.setImageResource(R.drawable.ic_backspace_15);
                button.setBackgroundResource(R.drawable.keypad_button_bg);
                button.setScaleType(ImageView.ScaleType.FIT_CENTER);
                button.setAdjustViewBounds(true);
                // The padding insets the backspace icon, which FIT_CENTER then scales to fit the
                // remaining area.
                button.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                button.setOnClickListener(v -> handleDeleteInput());
            } else {
                Button button = new Button(getContext());
                view = button;
                button.setBackgroundResource(R.drawable.keypad_button_bg);
                button.setText(key);
                button.setTextSize(24);
                button.setGravity(Gravity.CENTER);
                // Each lambda captures that iteration's key, so every button reports its own
                // digit.
                button.setOnClickListener(v -> handleDigitInput(key));
            }

            view.setLayoutParams(params);
            keypadGrid.addView(view);
        }

        // Once the grid is laid out, make every key a square filling its column
        keypadGrid.post(() -> {
            // Example: grid width 600, 3 columns, margin 10 gives 600 / 3 - 20 = 180, and 180 plus
            // two 10 px margins fills one 200 px column.
            int totalWidth = keypadGrid.getWidth();
            int columnCount = keypadGrid.getColumnCount();
            int btnSize = (totalWidth / columnCount) - (btnMargin * 2);

            for (int i = 0; i < keypadGrid.getChildCount(); i++) {
                View child = keypadGrid.getChildAt(i);
                GridLayout.LayoutParams p = (GridLayout.LayoutParams) child.getLayoutParams();
                // Equal width and height override the weighted sizing so every child, fingerprint
                // key included, becomes a square.
                p.width = btnSize;
                p.height = btnSize;
                child.setLayoutParams(p);
            }
        });
    }

    private void handleDigitInput(String digit) {
        // Presses after the fourth digit are dropped until a delete frees a slot.
        if (passcodeBuilder.length() < passcodeLength) {
            passcodeBuilder.append(digit);
            updateDots();
            // The callback happens once, on the digit that completes the entry, and passes every
            // digit typed as one string.
            if (passcodeBuilder.length() == passcodeLength && passcodeListener != null) {
                passcodeListener.onPasscodeEntered(passcodeBuilder.toString());
            }
        }
    }

    private void handleDeleteInput() {
        // Deleting from an empty entry is a no-op.
        if (passcodeBuilder.length() > 0) {
            passcodeBuilder.deleteCharAt(passcodeBuilder.length() - 1);
            updateDots();
        }
    }

    private void updateDots() {
        // Dot i is filled when i is below the current length; for example, three digits fill dots
        // 0 to 2 and leave dot 3 empty.
        for (int i = 0; i < dotsContainer.getChildCount(); i++) {
            View dot = dotsContainer.getChildAt(i);
            if (i < passcodeBuilder.length()) {
                dot.setBackgroundResource(R.drawable.passcode_dot_filled);
            } else {
                dot.setBackgroundResource(R.drawable.passcode_dot_empty);
            }
        }
    }

    public void setPasscodeListener(PasscodeListener listener) {
        // May be set at any time; a null listener silences both callbacks.
        this.passcodeListener = listener;
    }

    /**
     * Host callbacks: one for a completed passcode and one for a fingerprint-key press.
     */
    public interface PasscodeListener {
        void onPasscodeEntered(String passcode);

        void onUseFingerprint();
    }
}
