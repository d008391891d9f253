/*
 * Shows savings accounts, each a Gson JsonObject, as RecyclerView rows built from item_savings. A
 * ViewHolder caches each row's number, name and balance views and its statement button.
 * onBindViewHolder pulls No, Name and Balance from the object at the row's position, parses the
 * balance, and attaches a click listener that starts AccountStatementActivity. The list must be
 * non-null, and it is read by reference for both the item count and each bind.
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

public class SavingsAccountAdapter extends RecyclerView.Adapter<SavingsAccountAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's own list, not a copy. Whatever it holds at bind time is what the rows show.
     */
    private List<JsonObject> savingsAccountList;

    public SavingsAccountAdapter(Context context, List<JsonObject> savingsAccountList) {
        this.context = context;
        this.savingsAccountList = savingsAccountList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attach set to false, so the row picks up the parent's
        // layout params and RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_savings, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject savingsAccItem = savingsAccountList.get(position);

        // An absent key gives the empty string. A key whose value is JSON null still calls
        // getAsString, which throws UnsupportedOperationException.
        String accountNo = savingsAccItem.has("No") ? savingsAccItem.get("No").getAsString() : "";
        String accountName = savingsAccItem.has("Name") ? savingsAccItem.get("Name").getAsString() : "";
        // A missing Balance becomes "0". Text that is not a number makes parseDouble throw
        // NumberFormatException and the row fails to bind.
        String balanceStr = savingsAccItem.has("Balance") ? savingsAccItem.get("Balance").getAsString() : "0";
        // A JSON number comes back from getAsString as text, so a Balance of 320 becomes "320" and
        // parses to 320.0 before formatting.
        double balance = Double.parseDouble(balanceStr);

        // Bind data to views
        holder.sacAccountNoTextView.setText(accountNo);
        holder.sacAccountTextView.setText(accountName);
        holder.savBalanceTextView.setText(CoreHelper.formatCurrency(balance));


        // Open the account statement on click
        holder.savAccStatementBtn.setOnClickListener(v -> {
            // Fetch the current account details dynamically at the time of the click
            String accountNo1 = holder.sacAccountNoTextView.getText().toString();
            String accountName1 = holder.sacAccountTextView.getText().toString();

            // Pass the values to the next Activity
            Intent intent = new Intent(context, AccountStatementActivity.class);
            // The extra keys accountNo and accountName match those the loans adapter sends. Only
            // the referrer differs, and here it is SavingsActivity.
            intent.putExtra("accountNo", accountNo1);
            intent.putExtra("accountName", accountName1);
            intent.putExtra("referrer", "SavingsActivity");
            context.startActivity(intent); // Start the activity with the extras
        });

    }

    @Override
    public int getItemCount() {
        return savingsAccountList.size();
    }

    /**
     * Resolves the four child views once when the row is created. The ids must exist in
     * item_savings, or a field stays null and binding throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView sacAccountNoTextView, sacAccountTextView, savBalanceTextView;
        ImageButton savAccStatementBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sacAccountNoTextView = itemView.findViewById(R.id.sacAccountNoTextView);
            sacAccountTextView = itemView.findViewById(R.id.sacAccountTextView);
            savBalanceTextView = itemView.findViewById(R.id.savBalanceTextView);
            savAccStatementBtn = itemView.findViewById(R.id.savAccStatementBtn);
        }
    }
}
