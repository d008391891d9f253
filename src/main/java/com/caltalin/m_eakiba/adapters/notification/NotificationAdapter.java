/*
 * Binds a list of Gson JsonObject transaction rows to item_notification views in a RecyclerView:
 * the description becomes the title, the amount a currency line, and the posting date the time
 * text. Each bind reads the row by field name, so an absent field falls back to an empty string or
 * zero instead of failing.
 */
package com.caltalin.m_eakiba.adapters.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.helpers.CoreHelper;

import java.util.List;

/**
 * A read-only list of mini statement rows (Posting_Date, Description, Amount), one notification each.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final Context context;
    private List<JsonObject> notificationList;

    public NotificationAdapter(Context context, List<JsonObject> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject transactionItem = notificationList.get(position);

        String description = transactionItem.has("Description") ? transactionItem.get("Description").getAsString() : "";
        String postingDate = transactionItem.has("Posting_Date") ? transactionItem.get("Posting_Date").getAsString() : "";
        // Amount is read as text and then parsed, so "1500" gives 1500.0 and an absent field gives
        // 0.0; text that is not a number makes parseDouble throw NumberFormatException.
        double amount = Double.parseDouble(transactionItem.has("Amount") ? transactionItem.get("Amount").getAsString() : "0");

        holder.notificationTitle.setText(description);
        // formatCurrency supplies only the digits, so "KES " is added here: 1500.0 shows as "KES
        // 1,500.00".
        holder.notificationMessage.setText("KES " + CoreHelper.formatCurrency(amount));
        holder.notificationTime.setText(postingDate);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView notificationTitle, notificationMessage, notificationTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            notificationTitle = itemView.findViewById(R.id.notificationTitle);
            notificationMessage = itemView.findViewById(R.id.notificationMessage);
            notificationTime = itemView.findViewById(R.id.notificationTime);
        }
    }
}
