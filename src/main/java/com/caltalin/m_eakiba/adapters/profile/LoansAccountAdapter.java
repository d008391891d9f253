/*
 * Shows loan accounts, each a Gson JsonObject, as RecyclerView rows built from item_loans.
 * onCreateViewHolder inflates a row, and its ViewHolder caches three text views and a statement
 * button. onBindViewHolder reads No, Name and Balance from the object at the row's position, fills
 * the views, and sets a click listener that opens AccountStatementActivity for that row. The
 * constructor keeps the list it is given by reference, and both the row count and each row lookup
 * read it, so it must be non-null.
 */
package com.caltalin.m_eakiba.adapters.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.activities.AccountStatementActivity;
import com.caltalin.m_eakiba.helpers.CoreHelper;

import java.util.List;

public class LoansAccountAdapter extends RecyclerView.Adapter<LoansAccountAdapter.ViewHolder> {

    private final Context context;
    /**
     * The same list object the caller passed in. getItemCount and onBindViewHolder both index into
     * it, so its size must not change between a count and the binds that follow.
     */
    private List<JsonObject> loansAccountList;

    public LoansAccountAdapter(Context context, List<JsonObject> loansAccountList) {
        this.context = context;
        this.loansAccountList = loansAccountList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false lets the inflater apply the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_loans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject loansAccItem = loansAccountList.get(position);

        // has is true even for a key that holds JSON null, and getAsString on such a value throws
        // UnsupportedOperationException. Only an absent key falls back to the empty string.
        String loanNo = loansAccItem.has("No") ? loansAccItem.get("No").getAsString() : "";
        String loanName = loansAccItem.has("Name") ? loansAccItem.get("Name").getAsString() : "";
        // An absent Balance defaults to "0" so parsing succeeds. A non-numeric value makes
        // parseDouble throw NumberFormatException and the bind fails.
        String balanceStr = loansAccItem.has("Balance") ? loansAccItem.get("Balance").getAsString() : "0";
        // getAsString also returns a numeric JSON value as text, so a Balance of 1500.5 becomes
        // "1500.5" and parses back to 1500.5.
        double balance = Double.parseDouble(balanceStr);

        // Bind data to views
        holder.loanNoTextView.setText(loanNo);
        holder.loanTextView.setText(loanName);
        holder.loanBalanceTextView.setText(CoreHelper.formatCurrency(balance));


        // Open the account statement on click
        holder.loanAccStatementBtn.setOnClickListener(v -> {
            // Fetch the current account details dynamically at the time of the click
            String accountNo = holder.loanNoTextView.getText().toString();
            String accountName = holder.loanTextView.getText().toString();

            // Pass the values to the next Activity
            Intent intent = new Intent(context, AccountStatementActivity.class);
            // The statement screen gets the number and name under these two keys, plus a fixed
            // referrer string of LoansActivity.
            intent.putExtra("accountNo", accountNo);
            intent.putExtra("accountName", accountName);
            intent.putExtra("referrer", "LoansActivity");
            context.startActivity(intent); // Start the activity with the extras
        });

    }

    @Override
    public int getItemCount() {
        return loansAccountList.size();
    }

    /**
     * Finds each child view once per inflated row, so repeated binds avoid findViewById. Every id
     * must exist in item_loans, or the field is null and the first bind throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView loanNoTextView, loanTextView, loanBalanceTextView;
        ImageButton loanAccStatementBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            loanNoTextView = itemView.findViewById(R.id.loanNoTextView);
            loanTextView = itemView.findViewById(R.id.loanTextView);
            loanBalanceTextView = itemView.findViewById(R.id.loanBalanceTextView);
            loanAccStatementBtn = itemView.findViewById(R.id.loanAccStatementBtn);
        }
    }
}
