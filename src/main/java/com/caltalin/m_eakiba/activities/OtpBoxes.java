package com.caltalin.m_eakiba.activities;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.caltalin.m_eakiba.R;

/**
 * The four one-digit OTP boxes (etOtp1..etOtp4) of an OTP screen. Focus moves to the next box as
 * each one is filled; filling the fourth hands the whole code to the listener.
 */
class OtpBoxes {

    interface OnCodeEntered {
        void onCodeEntered(String otp);
    }

    private final EditText[] boxes;

    OtpBoxes(Activity activity, OnCodeEntered listener) {
        boxes = new EditText[]{
                activity.findViewById(R.id.etOtp1), activity.findViewById(R.id.etOtp2),
                activity.findViewById(R.id.etOtp3), activity.findViewById(R.id.etOtp4)};

        for (int i = 0; i < boxes.length; i++) {
            int next = i + 1;
            boxes[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box (empty text) does nothing.
                    if (s.length() == 0) {
                        return;
                    }
                    if (next < boxes.length) {
                        boxes[next].requestFocus();
                    } else {
                        StringBuilder otp = new StringBuilder();
                        for (EditText box : boxes) {
                            otp.append(box.getText());
                        }
                        listener.onCodeEntered(otp.toString());
                    }
                }
            });
        }
    }

    // Empties the boxes for another attempt, starting again from the first one.
    void clear() {
        for (EditText box : boxes) {
            box.setText("");
        }
        boxes[0].requestFocus();
    }
}
