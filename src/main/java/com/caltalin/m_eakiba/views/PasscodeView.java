/*
 * Provides a four-digit passcode entry widget built mostly in code on top of the view_passcode
 * layout. Inflation fills in the dot row and keypad grid, and the setup methods then populate
 * them. Digit keys append to one shared StringBuilder and the Del key trims it. After each change,
 * updateDots repaints the dots from the builder's length. When the fourth digit arrives, the
 * registered listener receives the full string.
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

public class PasscodeView extends RelativeLayout {
    /**
     * Digits typed so far; its length decides both which dots are filled and when entry is
     * complete, and it never grows past passcodeLength.
     */
    private final StringBuilder passcodeBuilder = new StringBuilder();
    /**
     * Sets both how many dots are created and how many digits complete an entry.
     */
    private final int passcodeLength = 4;
    private LinearLayout dotsContainer;
    private GridLayout keypadGrid;
    private PasscodeListener passcodeListener;

    public PasscodeView(Context context) {
        super(context);
        init(context);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasscodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this view, so the
        // findViewById calls below can find the container and grid; both must be found before the
        // setup methods run.
        LayoutInflater.from(context).inflate(R.layout.view_passcode, this, true);

        dotsContainer = findViewById(R.id.passcodeDotsContainer);
        keypadGrid = findViewById(R.id.keypadGrid);

        setupPasscodeDots();
        setupKeypad();
    }

    private void setupPasscodeDots() {
        // Clearing first leaves the row with exactly passcodeLength dots even if the layout
        // already holds children.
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
        // Twelve keys in three columns give four rows; the empty string becomes a blank spacer, so
        // 0 sits mid-row at the bottom with Del to its right.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "Del"};
        int btnMargin = getResources().getDimensionPixelSize(R.dimen.keypad_button_margin);
        int iconPadding = getResources().getDimensionPixelSize(R.dimen.keypad_icon_padding);

        keypadGrid.removeAllViews();
        keypadGrid.setColumnCount(3);

        for (String key : keys) {
            View view;
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.setMargins(btnMargin, btnMargin, btnMargin, btnMargin);
            // Weight 1 on an unassigned column lets the three columns share the width evenly until
            // the posted resize sets fixed sizes.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);

            if (key.isEmpty()) {
                // The spacer takes a cell with the same margins as a key but gets no click
                // listener.
                view = new View(getContext());
                view.setLayoutParams(params);
                keypadGrid.addView(view);
                continue;
            }

            if (key.equals("Del")) {
                ImageButton button = new ImageButton(getContext());
                view = button;
                button.setBackgroundResource(R.drawable.keypad_button_bg);
                button.setImageResource(R.drawable.ic_backspace_15);
                button.setScaleType(ImageView.ScaleType.FIT_CENTER);
                button.setAdjustViewBounds(true);
                button.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                button.setOnClickListener(v -> handleDeleteInput());
            } else {
                Button button = new Button(getContext());
                view = button;
                button.setBackgroundResource(R.drawable.keypad_button_bg);
                button.setText(key);
                button.setTextSize(24);
                button.setGravity(Gravity.CENTER);
                // The loop variable is effectively final per iteration, so each lambda keeps its
                // own digit string.
                button.setOnClickListener(v -> handleDigitInput(key));
            }

            view.setLayoutParams(params);
            keypadGrid.addView(view);
        }

        // Once the grid is laid out, make every key a square filling its column
        keypadGrid.post(() -> {
            // Example: a 900 px grid with 3 columns and an 8 px margin gives 900 / 3 - 16 = 284,
            // so a square plus its two margins fills one 300 px column; integer division drops
            // leftover pixels.
            int totalWidth = keypadGrid.getWidth();
            int columnCount = keypadGrid.getColumnCount();
            int btnSize = (totalWidth / columnCount) - (btnMargin * 2);

            for (int i = 0; i < keypadGrid.getChildCount(); i++) {
                View child = keypadGrid.getChildAt(i);
                GridLayout.LayoutParams p = (GridLayout.LayoutParams) child.getLayoutParams();
                p.width = btnSize;
                p.height = btnSize;
                child.setLayoutParams(p);
            }
        });
    }

    private void handleDigitInput(String digit) {
        // With all digits entered, further digit presses are ignored until Del removes one.
        if (passcodeBuilder.length() < passcodeLength) {
            passcodeBuilder.append(digit);
            updateDots();
            // Fires only on the press that reaches full length. With no listener set, the digits
            // are still kept, but nothing is reported.
            if (passcodeBuilder.length() == passcodeLength && passcodeListener != null) {
                passcodeListener.onPasscodeEntered(passcodeBuilder.toString());
            }
        }
    }

    private void handleDeleteInput() {
        // Del on an empty entry does nothing.
        if (passcodeBuilder.length() > 0) {
            passcodeBuilder.deleteCharAt(passcodeBuilder.length() - 1);
            updateDots();
        }
    }

    private void updateDots() {
        // Recomputes every dot from the current length, so it serves both input and deletion; with
        // "12" held, dots 0 and 1 are filled and dots 2 and 3 are empty.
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
        // Replaces any earlier listener; passing null stops callbacks while input keeps being
        // recorded.
        this.passcodeListener = listener;
    }

    public interface PasscodeListener {
        void onPasscodeEntered(String passcode);
    }
}
