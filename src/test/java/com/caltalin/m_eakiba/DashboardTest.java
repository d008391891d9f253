/*
 * Drives MainActivity under Robolectric for member T100. The bottom tabs, the floating button and
 * the navigateTo extra choose what fills fragment_container. Home shows the greeting, name and the
 * server's figures, with a balance the eye button reveals and hides. The menu and profile links
 * start the transfer, biodata, next-of-kin, about, lock and login screens, and logout clears the
 * session. Each test builds a fresh dashboard through dashboard(), which signs T100 in first, so
 * screens start from the same member and server data.
 */
package com.caltalin.m_eakiba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalin.m_eakiba.activities.AboutActivity;
import com.caltalin.m_eakiba.activities.BiodataActivity;
import com.caltalin.m_eakiba.activities.EnterPasscodeActivity;
import com.caltalin.m_eakiba.activities.InterAccTransferActivity;
import com.caltalin.m_eakiba.activities.InterMemberTransferActivity;
import com.caltalin.m_eakiba.activities.LoginActivity;
import com.caltalin.m_eakiba.activities.MainActivity;
import com.caltalin.m_eakiba.activities.NextOfKinActivity;
import com.caltalin.m_eakiba.fragments.dashboard.HomeFragment;
import com.caltalin.m_eakiba.fragments.dashboard.NotificationFragment;
import com.caltalin.m_eakiba.fragments.dashboard.ProfileFragment;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DashboardTest extends AppTestBase {

    /**
     * A null navigateTo leaves the extra out, and the dashboard then opens on HomeFragment, as the
     * first test shows. setup() runs the lifecycle through resume, so the fragment is attached
     * when this returns.
     */
    private MainActivity dashboard(Integer navigateTo) {
        signedIn("T100");
        Intent intent = new Intent(context, MainActivity.class);
        if (navigateTo != null) intent.putExtra("navigateTo", navigateTo);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Returns whatever fragment currently fills fragment_container, or null if none has been
     * added.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The Robolectric shadow records which drawable resource the eye button's image was created
     * from; the tests use that id to tell the visible icon from the invisible one.
     */
    private static int icon(MainActivity main) {
        ImageView eye = main.findViewById(R.id.showBalBtn);
        return shadowOf(eye.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsAndNavigateToPickTheFragmentAndTheFabLoadsHome() {
        MainActivity main = dashboard(null);
        assertTrue(shown(main) instanceof HomeFragment);
        click(main, R.id.navigation_notifications);
        assertTrue(shown(main) instanceof NotificationFragment);
        click(main, R.id.navigation_profile);
        assertTrue(shown(main) instanceof ProfileFragment);
        click(main, R.id.navigationFloatBtn);
        assertTrue(shown(main) instanceof HomeFragment);

        // An id passed as navigateTo at launch replaces the default Home tab.
        assertTrue(shown(dashboard(R.id.navigation_notifications)) instanceof NotificationFragment);
        assertTrue(shown(dashboard(R.id.navigation_profile)) instanceof ProfileFragment);

        // Back on a fresh dashboard finishes the activity rather than leaving an empty container.
        MainActivity first = dashboard(null);
        first.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(first.isFinishing());

        // The profile launch and the notifications click give two back-stack entries. After
        // recreate, as on rotation, the notifications fragment must be the one restored, and the
        // count must still be two, so the rebuilt activity does not add another fragment on top.
        Intent toProfile = new Intent(context, MainActivity.class).putExtra("navigateTo", R.id.navigation_profile);
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class, toProfile).setup();
        click(rotated.get(), R.id.navigation_notifications);
        rotated.recreate();
        assertTrue(shown(rotated.get()) instanceof NotificationFragment);
        assertEquals(2, rotated.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void homeShowsGreetingNameAndTheServersStatisticsAndTheEyeRevealsAndHidesTheBalance() {
        TimeZone zone = TimeZone.getDefault();
        // A zone in which it is now 4 o'clock: the night band runs until 5.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset puts local time at 4 o'clock: at 22:00 UTC it is (4 - 22) × 3,600,000 =
        // -64,800,000 ms, and 22 - 18 = 4. The zone is restored in finally, so a failing build
        // cannot leave it set for other tests. The greeting is checked after the restore, so it
        // must be chosen while the activity is created.
        TimeZone.setDefault(new SimpleTimeZone((4 - utcHour) * 3_600_000, "test"));
        MainActivity main;
        try {
            main = dashboard(null);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("Good night", text(main, R.id.greetings));
        assertEquals("Jane Akinyi Otieno", text(main, R.id.nameholderTextView));
        // Deposits 215,000.10 + 5,000; the one loan 30,000; 6,000 guaranteed for T200 is not free.
        await(() -> text(main, R.id.totDepositTextView).equals("KES 220,000.10"));
        assertEquals("KES 30,000.00", text(main, R.id.oustandingLoanTextView));
        // 220,000.10 - 6,000 = 214,000.10, so the outstanding 30,000 loan is not taken off the
        // free deposit.
        assertEquals("KES 214,000.10", text(main, R.id.freeDepositTextView));
        // The available balance is 5,000, not the total, which matches T100-D2, the withdrawal
        // account in MoneyTest.
        assertEquals("KES 5,000.00", text(main, R.id.avalBalanceTextView));
        assertEquals("1", text(main, R.id.runningLoansTextView));

        // The balance starts masked with the invisible icon. The first tap shows the total and
        // switches the icon; the total is awaited in case the reveal is not immediate. The second
        // tap masks it again at once.
        assertEquals("*****", text(main, R.id.balTextView));
        assertEquals(R.drawable.invisible, icon(main));
        click(main, R.id.showBalBtn);
        await(() -> text(main, R.id.balTextView).equals("KES 220,000.10"));
        assertEquals(R.drawable.visible, icon(main));
        click(main, R.id.showBalBtn);
        assertEquals("*****", text(main, R.id.balTextView));
        assertEquals(R.drawable.invisible, icon(main));
    }

    @Test
    public void menuLogoutReachesTheLockScreenAndTheTransferItemsOpenTheirScreens() {
        MainActivity main = dashboard(null);
        // Each menu click is checked before the next one, so the started screens are read one at a
        // time and in order.
        shadowOf(main).clickMenuItem(R.id.action_inter_acc_transfer);
        next(main, InterAccTransferActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_inter_member_transfer);
        next(main, InterMemberTransferActivity.class);

        shadowOf(main).clickMenuItem(R.id.action_logout);
        // peek leaves the intent queued, so next() below still sees it. The flags must be exactly
        // NEW_TASK | CLEAR_TASK, which starts the lock screen in a new task and clears the
        // dashboard's task.
        Intent lock = shadowOf(main).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, lock.getFlags());
        next(main, EnterPasscodeActivity.class);
    }

    @Test
    public void notificationsListTheServersLatestTransactionsFirst() {
        MainActivity main = dashboard(R.id.navigation_notifications);
        RecyclerView list = main.findViewById(R.id.notificationRecycler);
        // The adapter is set only once the server replies, and two children means both
        // transactions were bound. Row 0 is the later repayment, which shows newest-first order
        // and a minus sign kept on negative amounts.
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Loan repayment", text(row, R.id.notificationTitle));
        assertEquals("KES -1,500.00", text(row, R.id.notificationMessage));
        assertEquals("2025-02-10", text(row, R.id.notificationTime));
        assertEquals("Monthly contribution", text(list.findViewHolderForAdapterPosition(1), R.id.notificationTitle));
        assertEquals("KES 131,500.10", text(list.findViewHolderForAdapterPosition(1), R.id.notificationMessage));
    }

    @Test
    public void profileLinksOpenBiodataNextOfKinAndAboutWithTheMembersData() {
        MainActivity main = dashboard(R.id.navigation_profile);
        // Name and email are asserted without waiting, while the biodata fields below have to be
        // awaited.
        assertEquals("Jane Akinyi Otieno", text(main, R.id.fullNameTextHolder));
        assertEquals("jane@example.com", text(main, R.id.emailTextHolder));

        click(main, R.id.bioDataLink);
        BiodataActivity bio = next(main, BiodataActivity.class);
        // The member number is awaited as the sign that the biodata reply has landed; the other
        // fields are then read directly.
        await(() -> text(bio, R.id.memberNoTextView).equals("APP-100"));
        assertEquals("Jane Akinyi Otieno", text(bio, R.id.fullnameTextView));
        assertEquals("11223344", text(bio, R.id.idNumberTextView));
        assertEquals("254700000101", text(bio, R.id.altPhoneTextView));
        assertEquals("Dormant", text(bio, R.id.statusTextView));

        // Robolectric only records the activities it starts, so main's profile links stay
        // clickable after each launch.
        click(main, R.id.nextOfKinLink);
        NextOfKinActivity kin = next(main, NextOfKinActivity.class);
        RecyclerView list = kin.findViewById(R.id.nextOfKinRecycler);
        await(() -> list.getChildCount() == 1);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Peter Otieno", text(row, R.id.nokFullnameTextView));
        assertEquals("Spouse", text(row, R.id.nokRelationTextView));
        assertEquals("254711000000", text(row, R.id.nokPhoneTextView));

        click(main, R.id.aboutLink);
        next(main, AboutActivity.class);

        signedIn("T200"); // no alternate phone: the server sends null
        BiodataActivity other = Robolectric.buildActivity(BiodataActivity.class).setup().get();
        await(() -> text(other, R.id.memberNoTextView).equals("APP-200"));
        // A null alternate phone from the server must show as an empty field, not the text "null".
        assertEquals("", text(other, R.id.altPhoneTextView));
    }

    @Test
    public void profileLogoutAsksThenReturnsToLoginAndClearsTheSession() {
        MainActivity main = dashboard(R.id.navigation_profile);
        click(main, R.id.logoutLink);
        // The negative button cancels: the session still names T100 and the dashboard stays open.
        awaitDialog("Do you want to log out?").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("T100", new SessionManagerHelper(context).getMemberNo());
        assertFalse(main.isFinishing());

        click(main, R.id.logoutLink);
        pressOk("Do you want to log out?");
        // Confirming finishes the dashboard and removes the isLoggedIn key outright rather than
        // storing false. The session helper then reports logged out and an empty member number.
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        assertFalse(prefs.contains("isLoggedIn"));
        SessionManagerHelper session = new SessionManagerHelper(context);
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getMemberNo());
    }

    /**
     * Searches only this holder's itemView, so an id repeated in every row resolves to this row.
     */
    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
