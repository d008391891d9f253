/*
 * Exercises T100's money screens against the server. Deposit and loan payment end as recorded
 * M-Pesa requests, and transfers between own accounts or to another member change the balances the
 * server holds. Form checks and a server refusal leave every balance as it was. The spinners fill
 * from server replies, so pick waits for an item before selecting it. tapTwice presses the
 * transfer button twice, and the balances asserted afterwards show how many transfers went
 * through.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.caltalin.m_eakiba.activities.DepositActivity;
import com.caltalin.m_eakiba.activities.InterAccTransferActivity;
import com.caltalin.m_eakiba.activities.InterMemberTransferActivity;
import com.caltalin.m_eakiba.activities.PayLoanActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoneyTest extends AppTestBase {

    /**
     * Picks the item once the spinner holds it (the accounts load from the server). The two-argument
     * setSelection, as Robolectric's one-argument one calls the listener twice (two deposit-account loads).
     */
    private static void pick(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        // Waits until count > position. For T100 the deposit spinner reaches 3: index 0 counts as
        // no selection, and positions 1 and 2 are the two deposit accounts, so position 2 is
        // T100-D2.
        await(() -> spinner.getCount() > position);
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Two quick taps before any reply; as on a device, a disabled button takes none. */
    private static void tapTwice(Activity screen, int id) {
        View button = screen.findViewById(id);
        // Enabled is checked before each tap, so the second tap only lands if the first left the
        // button enabled.
        for (int i = 0; i < 2; i++) if (button.isEnabled()) button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String balance(String memberNo, String accountNo) {
        for (JsonElement a : server.member(memberNo).getAsJsonArray("deposits")) {
            JsonObject account = a.getAsJsonObject();
            if (account.get("No").getAsString().equals(accountNo)) return account.get("Balance").getAsString();
        }
        // An unknown account number fails the test with that number as the message instead of
        // returning a value.
        throw new AssertionError(accountNo);
    }

    /** Own transfer from T100-D2 (the only withdrawal account) to T100-D1 (the only other deposit account). */
    private InterAccTransferActivity ownTransfer(String amount) {
        signedIn("T100");
        InterAccTransferActivity transfer = Robolectric.buildActivity(InterAccTransferActivity.class).setup().get();
        pick(transfer, R.id.withdAccountSpinner, 1);
        pick(transfer, R.id.depAccountSpinner, 1);
        // The deposit spinner shows account names, and Member Deposits is the name T100-D1
        // carries.
        assertEquals("Member Deposits", ((Spinner) transfer.findViewById(R.id.depAccountSpinner)).getSelectedItem().toString());
        type(transfer, R.id.amountEditText, amount);
        type(transfer, R.id.narrationEditText, "School fees");
        tapTwice(transfer, R.id.interTransferButton);
        return transfer;
    }

    @Test
    public void depositReachesTheServerAsAnMpesaRequest() {
        signedIn("T100");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        pick(deposit, R.id.depAccountSpinner, 2);
        type(deposit, R.id.amountEditText, "750");
        click(deposit, R.id.depositButton);
        pressOk("Mpesa request has been sent");
        // The amount is recorded as typed, the string 750. No phone was typed, so the number comes
        // from the member's data.
        assertEquals("[{\"type\":\"Deposit\",\"memberNo\":\"T100\",\"accountNo\":\"T100-D2\","
                + "\"phoneNo\":\"254700000100\",\"amount\":\"750\"}]", server.mpesaRequests().toString());
        assertTrue(deposit.isFinishing());
    }

    @Test
    public void loanPaymentReachesTheServerAsAnMpesaRequest() {
        signedIn("T100");
        PayLoanActivity pay = Robolectric.buildActivity(PayLoanActivity.class).setup().get();
        pick(pay, R.id.loanAccountSpinner, 1);
        type(pay, R.id.phoneEditText, "254722000000");
        type(pay, R.id.amountEditText, "1200");
        click(pay, R.id.payLoanButton);
        pressOk("Mpesa request has been sent");
        assertEquals("[{\"type\":\"Loan payment\",\"memberNo\":\"T100\",\"accountNo\":\"T100-L1\","
                + "\"phoneNo\":\"254722000000\",\"amount\":\"1200\"}]", server.mpesaRequests().toString());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void transferBetweenOwnAccountsMovesTheMoney() {
        InterAccTransferActivity transfer = ownTransfer("1500");
        pressOk("Transfer request has been initiated successfully.");
        // 5,000 - 1,500 = 3,500.00 and 215,000.10 + 1,500 = 216,500.10, which is one transfer
        // despite the two taps.
        assertEquals("3500.00", balance("T100", "T100-D2"));
        assertEquals("216500.10", balance("T100", "T100-D1"));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void transferToAnotherMemberFindsThemAndMovesTheMoney() {
        signedIn("T100");
        InterMemberTransferActivity transfer = Robolectric.buildActivity(InterMemberTransferActivity.class).setup().get();
        type(transfer, R.id.memberNoEditText, "T100");
        // The member's own number is refused as soon as it is typed.
        assertEquals("Please enter other member number.", text(transfer, R.id.memberNoValidationText));

        // The replies for "T200", typed on the way to "T2000", come after it and are dropped.
        type(transfer, R.id.memberNoEditText, "T200");
        type(transfer, R.id.memberNoEditText, "T2000");
        // T2000 has no deposit accounts. After its reply shows, a further 500 ms gives any late
        // T200 reply time to arrive. The empty name and the single spinner entry then confirm that
        // reply was dropped.
        await(() -> text(transfer, R.id.depAccValidationText).equals("No deposit accounts found."));
        long settled = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals("", text(transfer, R.id.memberNameEditText));
        assertEquals(1, ((Spinner) transfer.findViewById(R.id.depAccountSpinner)).getCount());

        type(transfer, R.id.memberNoEditText, "T200");
        // Typing T200 again starts a new lookup, and its name is awaited before the form is
        // filled.
        await(() -> text(transfer, R.id.memberNameEditText).equals("Otieno Brian"));
        pick(transfer, R.id.withdAccountSpinner, 1);
        pick(transfer, R.id.depAccountSpinner, 1);
        type(transfer, R.id.amountEditText, "1000");
        type(transfer, R.id.narrationEditText, "Gift");
        tapTwice(transfer, R.id.interTransferButton);
        pressOk("Transfer request has been initiated successfully.");
        // T100-D2 goes from 5,000 to 4,000.00, and T200-D1 gains the 1,000 and ends at 2,000.00.
        assertEquals("4000.00", balance("T100", "T100-D2"));
        assertEquals("2000.00", balance("T200", "T200-D1"));
    }

    @Test
    public void missingAccountOrAmountIsRefusedOnTheForm() {
        signedIn("T100");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        // A count of 3 means the accounts have loaded, but none is selected, so the account check
        // fires even with a valid amount.
        await(() -> ((Spinner) deposit.findViewById(R.id.depAccountSpinner)).getCount() == 3);
        type(deposit, R.id.amountEditText, "500");
        click(deposit, R.id.depositButton);
        assertEquals("Please select Account.", text(deposit, R.id.depAccValidationText));
        assertEquals(View.VISIBLE, deposit.findViewById(R.id.depAccValidationText).getVisibility());

        pick(deposit, R.id.depAccountSpinner, 1);
        // A lone space still gives "Amount is required.", so blank input counts as no amount.
        type(deposit, R.id.amountEditText, " ");
        click(deposit, R.id.depositButton);
        assertEquals("Amount is required.", text(deposit, R.id.amountValidationText));
        assertEquals(View.VISIBLE, deposit.findViewById(R.id.amountValidationText).getVisibility());
        assertEquals(View.GONE, deposit.findViewById(R.id.progressBar).getVisibility());

        InterAccTransferActivity transfer = Robolectric.buildActivity(InterAccTransferActivity.class).setup().get();
        pick(transfer, R.id.withdAccountSpinner, 1);
        // The withdrawal account is picked, but the deposit spinner is left on its first entry. A
        // count of 2 is T100-D1 plus that entry.
        await(() -> ((Spinner) transfer.findViewById(R.id.depAccountSpinner)).getCount() == 2);
        type(transfer, R.id.amountEditText, "100");
        type(transfer, R.id.narrationEditText, "Rent");
        click(transfer, R.id.interTransferButton);
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.depAccValidationText).getVisibility());
        assertEquals(View.GONE, transfer.findViewById(R.id.progressBar).getVisibility());
        // Nothing reached the server: there is no M-Pesa request and T100-D2 still holds 5,000.00.
        assertTrue(server.mpesaRequests().isEmpty());
        assertEquals("5000.00", balance("T100", "T100-D2"));
    }

    @Test
    public void amountBeyondTheBalanceShowsTheServersMessage() {
        // 6,000 exceeds T100-D2's 5,000. The refusal comes from the server and its message is
        // shown, the amount field is cleared, and both balances stay unchanged.
        InterAccTransferActivity transfer = ownTransfer("6000");
        pressOk("Insufficient funds.");
        assertEquals("", text(transfer, R.id.amountEditText));
        assertEquals("5000.00", balance("T100", "T100-D2"));
        assertEquals("215000.10", balance("T100", "T100-D1"));
    }
}
