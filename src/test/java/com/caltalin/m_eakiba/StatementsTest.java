/*
 * Checks the statement screens for a signed-in member under Robolectric, reaching each one either
 * by tapping its home card in MainActivity or by starting it directly. List screens are checked
 * row by row before a row's button opens AccountStatementActivity. Report screens are checked by
 * pulling page-one text out of the PDF bytes their PDFView received. Refused input is checked
 * through field errors and the absence of a loaded PDF, and server refusals through dialogs.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltalin.m_eakiba.activities.AccountStatementActivity;
import com.caltalin.m_eakiba.activities.DividendActivity;
import com.caltalin.m_eakiba.activities.FullStatementActivity;
import com.caltalin.m_eakiba.activities.GuaranteedActivity;
import com.caltalin.m_eakiba.activities.GuarantorActivity;
import com.caltalin.m_eakiba.activities.LoansActivity;
import com.caltalin.m_eakiba.activities.MainActivity;
import com.caltalin.m_eakiba.activities.SavingsActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StatementsTest extends AppTestBase {

    /**
     * Runs before each test, so every screen below reads member T100's data.
     */
    @Before
    public void signIn() {
        signedIn("T100");
    }

    /** Taps the home card in MainActivity and brings up the screen it starts. */
    private <T extends Activity> T fromHome(int cardId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets queued main-thread work run so the home cards are in place before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(main, cardId);
        return next(main, screen);
    }

    /** Started with the intent HomeFragment's card builds. */
    private <T extends Activity> T open(Class<T> screen) {
        // The intent carries no extras, so the screen has to find the member from the saved
        // session.
        return Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
    }

    /** The text of the PDF the screen's PDFView was given, once the reader shows. */
    private static String pdfText(Activity screen) throws Exception {
        PDFView pdfView = screen.findViewById(R.id.pdfView);
        // The PDF arrives asynchronously, so this polls until bytes are handed to the viewer.
        await(() -> pdfView.getDocumentBytes() != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.readerPdfLinearLayout).getVisibility());
        // Only page one is read, so each text asserted in the tests has to appear on the first
        // page.
        return new PdfTextExtractor(new PdfReader(pdfView.getDocumentBytes())).getTextFromPage(1);
    }

    /** Waits for the list's first row, checks it and opens its statement. */
    private static String firstRowStatement(Activity list, int recyclerId, int noId, int nameId, int balanceId,
                                            int buttonId, String no, String name, String balance) throws Exception {
        RecyclerView recycler = list.findViewById(recyclerId);
        await(() -> recycler.getChildCount() > 0);
        // Exactly one item is expected, so the row checked is the member's only account of that
        // kind.
        assertEquals(1, recycler.getAdapter().getItemCount());
        View row = recycler.getChildAt(0);
        assertEquals(no, ((TextView) row.findViewById(noId)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(nameId)).getText().toString());
        assertEquals(balance, ((TextView) row.findViewById(balanceId)).getText().toString());
        row.findViewById(buttonId).performClick();
        // The statement opens in a new AccountStatementActivity, whose PDF is then read the same
        // way as the report screens' PDFs.
        return pdfText(next(list, AccountStatementActivity.class));
    }

    @Test
    public void savingsCardListsTheAccountsAndARowOpensItsStatement() throws Exception {
        SavingsActivity savings = fromHome(R.id.savingsCardviewBtn, SavingsActivity.class);
        // Row balances are expected with a thousands separator (4,000.00), unlike amounts inside
        // the PDFs below, such as 6000.00.
        String pdf = firstRowStatement(savings, R.id.savingsRecycler, R.id.sacAccountNoTextView,
                R.id.sacAccountTextView, R.id.savBalanceTextView, R.id.savAccStatementBtn,
                "T100-S1", "Share Capital", "4,000.00");
        // Passing the text as the message prints the whole PDF when the check fails.
        assertTrue(pdf, pdf.contains("Account statement: T100-S1 Share Capital"));
    }

    @Test
    public void loansListShowsTheLoanAndARowOpensItsStatement() throws Exception {
        LoansActivity loans = open(LoansActivity.class);
        String pdf = firstRowStatement(loans, R.id.loansRecycler, R.id.loanNoTextView,
                R.id.loanTextView, R.id.loanBalanceTextView, R.id.loanAccStatementBtn,
                "T100-L1", "Development Loan", "30,000.00");
        assertTrue(pdf, pdf.contains("Account statement: T100-L1 Development Loan"));
        // Loan repayment is in this loan's statement, but the full statement for January 2025
        // below must not contain it, so that entry is dated outside that month.
        assertTrue(pdf, pdf.contains("Loan repayment"));
    }

    @Test
    public void fullStatementCoversTheChosenDates() throws Exception {
        FullStatementActivity full = fromHome(R.id.fullStatementCardviewBtn, FullStatementActivity.class);
        ((EditText) full.findViewById(R.id.startDateEditText)).setText("2025-01-01");
        ((EditText) full.findViewById(R.id.endDateEditText)).setText("2025-01-31");
        click(full, R.id.fStatementButton);
        String pdf = pdfText(full);
        assertTrue(pdf, pdf.contains("Full statement from 2025-01-01 to 2025-01-31"));
        assertTrue(pdf, pdf.contains("Monthly contribution"));
        // Excluding the repayment shows that the date range filters the rows, not just the title.
        assertFalse(pdf, pdf.contains("Loan repayment"));
    }

    @Test
    public void emptyDateOrYearIsRefusedOnTheField() {
        FullStatementActivity full = open(FullStatementActivity.class);
        EditText start = full.findViewById(R.id.startDateEditText);
        EditText end = full.findViewById(R.id.endDateEditText);
        // The start date is checked with both dates empty, and the end date only after a start
        // date is typed, so each required-field error is seen on its own.
        click(full, R.id.fStatementButton);
        assertEquals("Start Date is required.", start.getError().toString());
        start.setText("2025-01-01");
        click(full, R.id.fStatementButton);
        assertEquals("End Date is required.", end.getError().toString());

        DividendActivity dividend = open(DividendActivity.class);
        click(dividend, R.id.dSlipButton);
        assertEquals("Year is required.",
                ((EditText) dividend.findViewById(R.id.yearEditText)).getError().toString());

        // Neither viewer received any bytes, so no refused request reached a PDF.
        assertNull(((PDFView) full.findViewById(R.id.pdfView)).getDocumentBytes());
        assertNull(((PDFView) dividend.findViewById(R.id.pdfView)).getDocumentBytes());
    }

    @Test
    public void dividendSlipForAYearAndTheServersMessageForAYearWithout() throws Exception {
        DividendActivity dividend = fromHome(R.id.dividendSCardviewBtn, DividendActivity.class);
        EditText year = dividend.findViewById(R.id.yearEditText);
        year.setText("2024");
        click(dividend, R.id.dSlipButton);
        String pdf = pdfText(dividend);
        assertTrue(pdf, pdf.contains("Dividend slip for 2024"));
        assertTrue(pdf, pdf.contains("380.00"));

        // This is the same screen with a second request: a year without a dividend must bring up
        // the server's message and hide the reader that the 2024 slip had made visible.
        year.setText("2023");
        click(dividend, R.id.dSlipButton);
        awaitDialog("No dividend for 2023.");
        assertEquals(View.GONE, dividend.findViewById(R.id.readerPdfLinearLayout).getVisibility());
    }

    @Test
    public void guarantorStatementListsTheLoansTheMemberGuarantees() throws Exception {
        String pdf = pdfText(fromHome(R.id.guarantorSCardviewBtn, GuarantorActivity.class));
        assertTrue(pdf, pdf.contains("Guarantor statement"));
        // Each row reads loan number, then the borrower's member number and name, so T100 here
        // guarantees T200's loan.
        assertTrue(pdf, pdf.contains("T200-L1 T200 Otieno Brian"));
        assertTrue(pdf, pdf.contains("6000.00"));
    }

    @Test
    public void guaranteedStatementListsTheMembersGuarantors() throws Exception {
        String pdf = pdfText(fromHome(R.id.guaranteedSCardviewBtn, GuaranteedActivity.class));
        assertTrue(pdf, pdf.contains("Guaranteed statement"));
        // Rows here name the guarantor instead: T200 backs T100's own loan T100-L1.
        assertTrue(pdf, pdf.contains("T100-L1 T200 Otieno Brian"));
        assertTrue(pdf, pdf.contains("9000.00"));
    }
}
