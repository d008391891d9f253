/*
 * Builds the member dashboard: a greeting chosen by hour with the session name, a balance that
 * stays masked until the eye icon is tapped, a statistics panel filled from the network, tiles
 * that open other screens, and a toolbar menu. onCreateView binds the views, wires the listeners
 * and starts loadStatistics. A tap on the eye icon calls showBalance. Both methods send the same
 * member-statistics request, keyed by the session's member number, and parse the JSON string in
 * the response's data field with Gson. The view fields are set in onCreateView and written later
 * by the Retrofit callbacks, so both network methods must run only after inflation. onViewCreated
 * then installs the fragment's toolbar as the activity's action bar and attaches the menu handler.
 */
package com.caltalin.m_eakiba.fragments.dashboard;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.activities.DepositActivity;
import com.caltalin.m_eakiba.activities.DividendActivity;
import com.caltalin.m_eakiba.activities.EnterPasscodeActivity;
import com.caltalin.m_eakiba.activities.FullStatementActivity;
import com.caltalin.m_eakiba.activities.GuaranteedActivity;
import com.caltalin.m_eakiba.activities.GuarantorActivity;
import com.caltalin.m_eakiba.activities.InterAccTransferActivity;
import com.caltalin.m_eakiba.activities.InterMemberTransferActivity;
import com.caltalin.m_eakiba.activities.LoansActivity;
import com.caltalin.m_eakiba.activities.MobileLoanActivity;
import com.caltalin.m_eakiba.activities.PayLoanActivity;
import com.caltalin.m_eakiba.activities.SavingsActivity;
import com.caltalin.m_eakiba.dto.ApiResponse;
import com.caltalin.m_eakiba.dto.MemberRequestBody;
import com.caltalin.m_eakiba.helpers.ApiClientHelper;
import com.caltalin.m_eakiba.helpers.CoreHelper;
import com.caltalin.m_eakiba.helpers.SessionManagerHelper;
import com.caltalin.m_eakiba.interfaces.ApiServiceInterface;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The views are kept as fields because the asynchronous callbacks in showBalance and
 * loadStatistics write to them after onCreateView has returned.
 */
public class HomeFragment extends Fragment {
    /**
     * These are read once, when the fragment object is constructed, not on each view creation, so
     * the greeting keeps that moment's hour if the same instance is shown again later.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * The hour is on a 0–23 clock, for example 14 at 2 pm, and only the greeting choice in
     * onCreateView uses it.
     */
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    /**
     * All are bound in onCreateView. balTextView shows either the mask or the fetched balance; the
     * others show the values from loadStatistics.
     */
    private TextView balTextView, totDepositTextView, freeDepositTextView, avalBalanceTextView, runningLoansTextView, oustandingLoanTextView, selfGuaranteeTextView, qualifiedSelfGuaranteeTextView, nonSelfGuaranteeTextView, mpoaEligibilityTextView;
    private ImageView showBalBtn;
    /**
     * There are two spinners so that the balance fetch and the statistics load can be in flight at
     * the same time and each one hides only its own indicator.
     */
    ProgressBar progressBar, statsProgressBar;
    /**
     * Supplies the display name and the member number, which is the request key for both network
     * calls.
     */
    SessionManagerHelper session;

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned view to the container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // This is created here, not at construction, because requireContext throws until the
        // fragment is attached to a host.
        session = new SessionManagerHelper(requireContext());

        TextView greetings = view.findViewById(R.id.greetings);
        TextView nameholderTextView = view.findViewById(R.id.nameholderTextView);
        totDepositTextView = view.findViewById(R.id.totDepositTextView);
        freeDepositTextView = view.findViewById(R.id.freeDepositTextView);
        avalBalanceTextView = view.findViewById(R.id.avalBalanceTextView);
        runningLoansTextView = view.findViewById(R.id.runningLoansTextView);
        oustandingLoanTextView = view.findViewById(R.id.oustandingLoanTextView);
        selfGuaranteeTextView = view.findViewById(R.id.selfGuaranteeTextView);
        qualifiedSelfGuaranteeTextView = view.findViewById(R.id.qualifiedSelfGuaranteeTextView);
        nonSelfGuaranteeTextView = view.findViewById(R.id.nonSelfGuaranteeTextView);
        mpoaEligibilityTextView = view.findViewById(R.id.mpoaEligibilityTextView);
        statsProgressBar = view.findViewById(R.id.statsProgressBar);

        progressBar = view.findViewById(R.id.progressBar);

        // The tiles are locals because they are needed only to attach click listeners in this
        // method.
        CardView fullStatementCardviewBtn = view.findViewById(R.id.fullStatementCardviewBtn);
        CardView guarantorSCardviewBtn = view.findViewById(R.id.guarantorSCardviewBtn);
        CardView guaranteedSCardviewBtn = view.findViewById(R.id.guaranteedSCardviewBtn);
        CardView depositCardviewBtn = view.findViewById(R.id.depositCardviewBtn);
        CardView savingsCardviewBtn = view.findViewById(R.id.savingsCardviewBtn);
        CardView loansCardviewBtn = view.findViewById(R.id.loansCardviewBtn);
        CardView payLoanCardviewBtn = view.findViewById(R.id.payLoanCardviewBtn);
        CardView mobileLoanCardviewBtn = view.findViewById(R.id.mobileLoanCardviewBtn);
        CardView dividendSCardviewBtn = view.findViewById(R.id.dividendSCardviewBtn);


        String greeting;


        // Half-open ranges: 5–11 is morning, 12–16 afternoon and 17–20 evening, and everything
        // else (21 through 4) falls to night. For example, hour 12 fails the first test and
        // matches the second, while hour 4 fails all three and reaches the else branch.
        if (hour >= 5 && hour < 12) {
            greeting = "Good morning";
        } else if (hour >= 12 && hour < 17) {
            greeting = "Good afternoon";
        } else if (hour >= 17 && hour < 21) {
            greeting = "Good evening";
        } else {
            greeting = "Good night";
        }

        // Set the greeting text
        greetings.setText(greeting);
        // The name comes from the stored session, not from the network, so it appears at once
        // without waiting for any request.
        nameholderTextView.setText(CoreHelper.capitalizeWords(session.getName()));

        // Set up the balance with visibility toggle
        balTextView = view.findViewById(R.id.balTextView);
        showBalBtn = view.findViewById(R.id.showBalBtn);

        // Flag to check if balance should be shown

        boolean[] isVisible = {false};

        // isVisible is a one-element array so that the click lambda and the Retrofit callback can
        // both change its value; a lambda or anonymous class can only capture effectively final
        // locals. No balance is fetched until the first tap.
        balTextView.setText("*****");
        showBalBtn.setImageResource(R.drawable.invisible); // Set initial image to invisible

        // Set click listener for the show/hide balance button
        showBalBtn.setOnClickListener(v -> {
            // When the balance is shown, a tap only masks it again and sends no request. When it
            // is hidden, showBalance fetches a fresh value on every tap and never reuses the last
            // one.
            if (isVisible[0]) {
                balTextView.setText("*****");
                showBalBtn.setImageResource(R.drawable.invisible); // Set image to invisible when hidden
            } else {
                showBalance(session.getMemberNo(), isVisible); // Fetch balance when the button is clicked
            }
            // The flag flips as soon as the tap is handled, not when the fetch returns. If the
            // fetch fails, the text is re-masked and showBalance clears the flag, so the next tap
            // fetches again.
            isVisible[0] = !isVisible[0]; // Toggle the visibility flag
        });

        // Load statistics
        loadStatistics(session.getMemberNo());

        // Each tile opens its screen with the same slide animation. overridePendingTransition must
        // be called right after startActivity so that it applies to that transition.
        fullStatementCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), FullStatementActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        guarantorSCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GuarantorActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        guaranteedSCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), GuaranteedActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        depositCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), DepositActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        savingsCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), SavingsActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        loansCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), LoansActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        payLoanCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), PayLoanActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        mobileLoanCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), MobileLoanActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        dividendSCardviewBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), DividendActivity.class);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // The fragment manager attaches this view, then calls onViewCreated with the same view.
        return view;
    }

    /**
     * Requests the member statistics and shows only Total_Deposits as the balance. The click
     * handler sets isVisible[0] to true right after this call returns. The callback runs later on
     * the main thread, so each reset to false here takes effect after that flip.
     */
    private void showBalance(String memberNo, boolean[] isVisible) {
        // Show ProgressBar
        progressBar.setVisibility(View.VISIBLE);

        // Create API service instance
        ApiServiceInterface api = ApiClientHelper.getService();

        // Create request body
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        // Make the network call
        Call<ApiResponse> call = api.getMemberStatistics(requestBody);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so they can update views directly.
        call.enqueue(new Callback<ApiResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The spinner is hidden before any branch so that it clears on every outcome.
                progressBar.setVisibility(View.GONE); // Hide ProgressBar

                // An HTTP success is not enough. The body's own code must also be 200; any other
                // code takes the else branch, which masks the balance again and logs the message.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();
                    if (code == 200) {
                        String jsonString = response.body().getData(); // Data is a JSON string
                        // A new Gson parses only the nested data string, because Retrofit has
                        // already converted the outer body into ApiResponse.
                        Gson gson = new Gson();

                        // Parse the JSON string into a JsonObject
                        JsonObject data = gson.fromJson(jsonString, JsonObject.class);
                        // Empty data or a missing Total_Deposits is handled as the error paths
                        // below: masked again.
                        if (data == null || !data.has("Total_Deposits")) {
                            balTextView.setText("*****");
                            showBalBtn.setImageResource(R.drawable.invisible);
                            isVisible[0] = false;
                            return;
                        }
                        // Total_Deposits is read as a string and then parsed, so both a JSON
                        // number and a quoted number work. For example, "12500.50" becomes 12500.5
                        // and is shown as "KES " plus CoreHelper.formatCurrency of that value. A
                        // non-numeric value makes parseDouble throw NumberFormatException inside
                        // the callback.
                        double bal = Double.parseDouble(data.get("Total_Deposits").getAsString());
                        String bals = "KES " + CoreHelper.formatCurrency(bal);

                        // Update UI with received data
                        balTextView.setText(bals);

                        // The visible icon is set only here, the one path where a real figure is
                        // on screen. isVisible stays true, as the click handler left it.
                        showBalBtn.setImageResource(R.drawable.visible);
                    } else {
                        balTextView.setText("*****");

                        showBalBtn.setImageResource(R.drawable.invisible);
                        isVisible[0] = false;
                        Log.e(TAG, "Error: " + message);
                    }
                } else {
                    // This branch covers a non-2xx HTTP status or an empty body. The logged
                    // response.code() is the HTTP status, not the code inside the body.
                    balTextView.setText("*****");

                    showBalBtn.setImageResource(R.drawable.invisible);
                    isVisible[0] = false;
                    Log.e(TAG, "Error: " + response.code());
                }

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Reached on a network error or a body that could not be converted. It masks the
                // balance and resets the flag the same way as the error branches.
                progressBar.setVisibility(View.GONE); // Hide ProgressBar

                balTextView.setText("*****");

                showBalBtn.setImageResource(R.drawable.invisible);
                isVisible[0] = false;
                Log.e(TAG, "Failure: " + t.getMessage());
            }
        });
    }

    /**
     * Fills the statistics panel once per view creation, using the same request as showBalance. It
     * has no masked state: on a non-200 code, an HTTP error or a failure it only logs, so the text
     * views keep their layout defaults or earlier values.
     */
    private void loadStatistics(String memberNo) {
        // Show ProgressBar
        statsProgressBar.setVisibility(View.VISIBLE);

        // Create API service instance
        ApiServiceInterface api = ApiClientHelper.getService();

        // Create request body
        MemberRequestBody requestBody = new MemberRequestBody(memberNo);

        // Make the network call
        Call<ApiResponse> call = api.getMemberStatistics(requestBody);

        call.enqueue(new Callback<ApiResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                statsProgressBar.setVisibility(View.GONE); // Hide ProgressBar

                // Uses the same two-level check as showBalance: first an HTTP success with a body,
                // then a body code of 200.
                if (response.isSuccessful() && response.body() != null) {
                    Log.d(TAG, "Response: " + response.body());
                    int code = response.body().getCode();
                    String message = response.body().getMessage().toString();
                    if (code == 200) {
                        String jsonString = response.body().getData();
                        Gson gson = new Gson();

                        // Parse the JSON string into a JsonObject
                        JsonObject data = gson.fromJson(jsonString, JsonObject.class);
                        // Empty data is an error too: the text views keep what they show.
                        if (data == null) return;

                        // Read values, defaulting missing ones to "0"
                        double totDeposit = Double.parseDouble(data.has("Total_Deposits") ? data.get("Total_Deposits").getAsString() : "0");
                        // Missing keys default to "0". A key that is present but not numeric still
                        // reaches Double.parseDouble, which throws NumberFormatException.
                        double freeDepo = Double.parseDouble(data.has("Free_Deposits") ? data.get("Free_Deposits").getAsString() : "0");
                        // Example: data {"Total_Deposits":"5000","Available_Balance":"1200.5"}
                        // gives totDeposit 5000, avalBal 1200.5 and 0 for every other amount. Each
                        // is later shown as "KES " plus formatCurrency of the number.
                        double avalBal = Double.parseDouble(data.has("Available_Balance") ? data.get("Available_Balance").getAsString() : "0");

                        // Running_Loans stays a string and is shown exactly as received, with no
                        // parsing and no KES prefix, so any text the server sends appears
                        // unchanged.
                        String runningLoans = data.has("Running_Loans") ? data.get("Running_Loans").getAsString() : "0";

                        double oustandLoan = Double.parseDouble(data.has("Outstanding_Loans") ? data.get("Outstanding_Loans").getAsString() : "0");
                        double selfGuarant = Double.parseDouble(data.has("Self_Guarantee") ? data.get("Self_Guarantee").getAsString() : "0");
                        double qualSelfGuarantee = Double.parseDouble(data.has("Qualified_Self_Guarantee") ? data.get("Qualified_Self_Guarantee").getAsString() : "0");
                        double nonSelfGuarant = Double.parseDouble(data.has("Non_Self_Guarantee") ? data.get("Non_Self_Guarantee").getAsString() : "0");
                        double mpoaElig = Double.parseDouble(data.has("MPOAEligibility") ? data.get("MPOAEligibility").getAsString() : "0");

                        // Format values
                        String totalDeposit = "KES " + CoreHelper.formatCurrency(totDeposit);
                        // Every amount goes through the same prefix and CoreHelper.formatCurrency,
                        // so all figures on the panel share one format.
                        String freeDeposit = "KES " + CoreHelper.formatCurrency(freeDepo);
                        String avalBalance = "KES " + CoreHelper.formatCurrency(avalBal);
                        String oustandingLoan = "KES " + CoreHelper.formatCurrency(oustandLoan);
                        String selfGuarantee = "KES " + CoreHelper.formatCurrency(selfGuarant);
                        String qualifiedSelfGuarantee = "KES " + CoreHelper.formatCurrency(qualSelfGuarantee);
                        String nonSelfGuarantee = "KES " + CoreHelper.formatCurrency(nonSelfGuarant);
                        String mpoaEligibility = "KES " + CoreHelper.formatCurrency(mpoaElig);

                        // Update UI
                        totDepositTextView.setText(totalDeposit);
                        freeDepositTextView.setText(freeDeposit);
                        avalBalanceTextView.setText(avalBalance);
                        // The views are written only after every value has parsed, so an exception
                        // in any parse leaves the whole panel unchanged rather than half updated.
                        runningLoansTextView.setText(runningLoans);
                        oustandingLoanTextView.setText(oustandingLoan);
                        selfGuaranteeTextView.setText(selfGuarantee);
                        qualifiedSelfGuaranteeTextView.setText(qualifiedSelfGuarantee);
                        nonSelfGuaranteeTextView.setText(nonSelfGuarantee);
                        mpoaEligibilityTextView.setText(mpoaEligibility);

                    } else {
                        // A non-200 code inside the body is only logged; the user sees no message.
                        Log.e(TAG, "Error: " + message);
                    }
                } else {
                    Log.e(TAG, "Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A failure leaves the panel as it was. Nothing retries the load until the view is
                // created again.
                statsProgressBar.setVisibility(View.GONE); // Hide ProgressBar
                Log.e(TAG, "Failure: " + t.getMessage());
            }
        });
    }

    /**
     * Runs after onCreateView has returned the view. The toolbar lives in this fragment's layout,
     * so the activity's action bar is replaced each time this view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Find the Toolbar in the fragment's layout
        Toolbar toolbar = view.findViewById(R.id.toolbar);

        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();

        activity.setSupportActionBar(toolbar);

        // getSupportActionBar is checked for null before the title text is hidden, so the toolbar
        // shows no title.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Add the MenuProvider for the Fragment's Toolbar
        requireActivity().addMenuProvider(new MenuProvider() {
            // The provider is registered with the view lifecycle owner at RESUMED. Its items
            // therefore appear only while this view is resumed, and the provider is removed when
            // the view is destroyed, so recreating the view does not add a duplicate menu.
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Inflate the menu resource
                menuInflater.inflate(R.menu.top_right_menu, menu);
            }

            // Items are matched by id, and each handled case returns true to stop further
            // dispatch.
            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // Handle menu item selection
                if (menuItem.getItemId() == R.id.action_settings) {
                    // Handle settings selection
                    Toast.makeText(getContext(), "Settings clicked", Toast.LENGTH_SHORT).show();
                    // Settings only shows a toast; no screen is opened.
                    return true;
                } else if (menuItem.getItemId() == R.id.action_logout) {
                    // NEW_TASK together with CLEAR_TASK clears the current task, so Back from the
                    // passcode screen cannot return to the dashboard. Unlike the other items, no
                    // slide animation is applied.
                    Intent intent = new Intent(getContext(), EnterPasscodeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return true;
                }
                // The two transfer screens are reached only from this menu.
                if (menuItem.getItemId() == R.id.action_inter_acc_transfer) {
                    Intent intent = new Intent(requireActivity(), InterAccTransferActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return true;
                } else if (menuItem.getItemId() == R.id.action_inter_member_transfer) {
                    Intent intent = new Intent(requireActivity(), InterMemberTransferActivity.class);
                    startActivity(intent);
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return true;
                }
                // Unmatched items return false so that the activity or other menu providers can
                // still handle them.
                return false;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
