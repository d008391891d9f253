/*
 * Shows next-of-kin entries, each a Gson JsonObject, as read-only RecyclerView rows built from
 * item_nextofkin. Each row's ViewHolder caches five text views. onBindViewHolder copies Name,
 * Date_of_Birth, Phone_No, Kin_Type and Allocation into them as plain strings, without parsing or
 * formatting, and a missing key shows as empty text.
 */
package com.caltalin.m_eakiba.adapters.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.caltalin.m_eakiba.R;

import java.util.List;

public class NextOfKinAdapter extends RecyclerView.Adapter<NextOfKinAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference. getItemCount returns its size, so a null list fails on the first layout
     * pass.
     */
    private List<JsonObject> nextOfKinList;

    public NextOfKinAdapter(Context context, List<JsonObject> nextOfKinList) {
        this.context = context;
        this.nextOfKinList = nextOfKinList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nextofkin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JsonObject nextOfKinItem = nextOfKinList.get(position);

        // Only a missing key gives an empty string. A key mapped to JSON null still reaches
        // getAsString, which throws for null.
        String fullName = nextOfKinItem.has("Name") ? nextOfKinItem.get("Name").getAsString() : "";
        String dob = nextOfKinItem.has("Date_of_Birth") ? nextOfKinItem.get("Date_of_Birth").getAsString() : "";
        String phoneNo = nextOfKinItem.has("Phone_No") ? nextOfKinItem.get("Phone_No").getAsString() : "";
        String kinType = nextOfKinItem.has("Kin_Type") ? nextOfKinItem.get("Kin_Type").getAsString() : "";
        // Allocation is shown exactly as received, so a numeric value of 25 appears as "25" with
        // no unit or symbol added.
        String allocation = nextOfKinItem.has("Allocation") ? nextOfKinItem.get("Allocation").getAsString() : "";

        // Bind data to views
        holder.nokFullnameTextView.setText(fullName);
        holder.nokDobTextView.setText(dob);
        holder.nokPhoneTextView.setText(phoneNo);
        holder.nokRelationTextView.setText(kinType);
        holder.nokAllocationTextView.setText(allocation);

    }

    @Override
    public int getItemCount() {
        return nextOfKinList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All five ids must be present in item_nextofkin. findViewById returns null for an absent
         * id, and the first setText on that field then throws.
         */
        TextView nokFullnameTextView, nokDobTextView, nokPhoneTextView, nokRelationTextView, nokAllocationTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nokFullnameTextView = itemView.findViewById(R.id.nokFullnameTextView);
            nokDobTextView = itemView.findViewById(R.id.nokDobTextView);
            nokPhoneTextView = itemView.findViewById(R.id.nokPhoneTextView);
            nokRelationTextView = itemView.findViewById(R.id.nokRelationTextView);
            nokAllocationTextView = itemView.findViewById(R.id.nokAllocationTextView);
        }
    }
}
