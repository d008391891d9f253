/*
 * Walks T100's mobile-loan flow. The product list opens ApplyLoanActivity, which shows the
 * eligibility and refuses out-of-range amounts before any request. On a valid amount the server
 * sends an OTP. OtpLoanActivity then refuses a wrong code, and with the right one the loan is
 * added on the server and MainActivity opens. openProduct builds each test's starting screen, and
 * the OTP and loan checks read the server's state for T100.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalin.m_eakiba.activities.ApplyLoanActivity;
import com.caltalin.m_eakiba.activities.MainActivity;
import com.caltalin.m_eakiba.activities.MobileLoanActivity;
import com.caltalin.m_eakiba.activities.OtpLoanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MobileLoanTest extends AppTestBase {

    /** T100's eligibility: 3 x (220000.10 deposits - 6000 guaranteed for T200). */
    private static final String ELIGIBILITY = "642,000.30";

    /** Taps the product card and waits for the eligibility; picks the 30-day duration. */
    private ApplyLoanActivity openProduct() {
        signedIn("T100");
        MobileLoanActivity list = Robolectric.buildActivity(MobileLoanActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.mobileLoansRecycler);
        await(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).findViewById(R.id.mobileLoanCard).performClick();
        ApplyLoanActivity apply = next(list, ApplyLoanActivity.class);
        // The amount field's enabled state is awaited as the sign that the eligibility has loaded.
        // Typing earlier would not test the real limit.
        await(() -> apply.findViewById(R.id.amountEditText).isEnabled());
        ((Spinner) apply.findViewById(R.id.installmentSpinner)).setSelection(1);
        // Idling lets the spinner's selection listener run before the caller fills the form.
        shadowOf(Looper.getMainLooper()).idle();
        return apply;
    }

    private static void apply(ApplyLoanActivity apply, String amount) {
        ((EditText) apply.findViewById(R.id.amountEditText)).setText(amount);
        click(apply, R.id.applyLoanButton);
    }

    private static void typeOtp(OtpLoanActivity otp, String code) {
        // Puts one character in each of the four boxes, so code must be at least four characters
        // long.
        int[] boxes = {R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void productCardOpensTheApplicationWithTheMembersEligibility() {
        ApplyLoanActivity apply = openProduct();
        assertEquals("M-Akiba Loan", ((Toolbar) apply.findViewById(R.id.toolbar)).getTitle().toString());
        // 3 × (220,000.10 - 6,000) = 3 × 214,000.10 = 642,000.30, shown with grouping and two
        // decimals.
        assertEquals(ELIGIBILITY, text(apply, R.id.qualifiedAmntTextView));
    }

    @Test
    public void amountUnder50OrOverTheEligibilityIsRefused() {
        ApplyLoanActivity apply = openProduct();
        // 49 is one under the 50 minimum and 642000.31 is one cent over the eligibility. Both fail
        // on the form with the progress bar hidden, and no OTP exists for T100 afterwards. Exactly
        // 642000.30 is accepted.
        apply(apply, "49");
        assertEquals("Minimum amount is: 50.00", text(apply, R.id.amountValidationText));
        assertEquals(View.GONE, apply.findViewById(R.id.progressBar).getVisibility());

        apply(apply, "642000.31");
        assertEquals("You only qualify for: " + ELIGIBILITY, text(apply, R.id.amountValidationText));
        assertEquals(View.GONE, apply.findViewById(R.id.progressBar).getVisibility());
        assertNull(server.lastOtp("T100"));

        apply(apply, "642000.30");
        awaitDialog("Otp has been sent");
    }

    @Test
    public void validApplicationWithTheSentOtpAddsTheLoanAndAWrongOtpIsRefused() {
        ApplyLoanActivity apply = openProduct();
        apply(apply, "50");
        pressOk("Otp has been sent");
        OtpLoanActivity otp = next(apply, OtpLoanActivity.class);
        String sent = server.lastOtp("T100");

        // Picks a code that cannot match the sent one: 1111 when the sent code is 0000, otherwise
        // 0000.
        typeOtp(otp, sent.equals("0000") ? "1111" : "0000");
        pressOk("Invalid OTP");
        // After the refusal the boxes are cleared, the last one is checked, and the server still
        // has only the original loan.
        assertEquals("", text(otp, R.id.etOtp4));
        assertEquals(1, server.member("T100").getAsJsonArray("loans").size());

        typeOtp(otp, sent);
        pressOk("submitted successfully");
        // The new loan is appended after the existing one as T100-ML2, with the amount at two
        // decimals and Mobile set to true.
        assertEquals("{\"No\":\"T100-ML2\",\"Name\":\"M-Akiba\",\"Balance\":\"50.00\",\"Mobile\":true}",
                server.member("T100").getAsJsonArray("loans").get(1).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
    }
}
