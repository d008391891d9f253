/*
 * A RecyclerView adapter that shows one card per MobileLoanModel, with its id and name, and opens
 * ApplyLoanActivity for the loan that was tapped. onCreateViewHolder inflates the item layout,
 * ViewHolder caches its three views, and onBindViewHolder fills them and attaches the click
 * listener. The list is stored as passed rather than copied, so any change to it must be followed
 * by an adapter notification.
 */
package com.caltalin.m_eakiba.adapters.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.activities.ApplyLoanActivity;
import com.caltalin.m_eakiba.models.MobileLoanModel;

import java.util.List;

public class MobileLoanAdapter extends RecyclerView.Adapter<MobileLoanAdapter.ViewHolder> {

    private final List<MobileLoanModel> mobileLoanList;
    private final Context context;

    public MobileLoanAdapter(Context context, List<MobileLoanModel> mobileLoanList) {
        this.context = context;
        this.mobileLoanList = mobileLoanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mobile_loan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MobileLoanModel loan = mobileLoanList.get(position);
        holder.mobileLoanIdTextView.setText(loan.getId());
        holder.mobileLoanTextView.setText(loan.getName());

        holder.mobileLoanCard.setOnClickListener(v -> {
            // The id and name are read back from the holder's text views at click time, so they
            // match whatever this recycled holder was most recently bound to.
            String loanId = holder.mobileLoanIdTextView.getText().toString();
            String loanName = holder.mobileLoanTextView.getText().toString();

            // Starting an activity with a transition needs an Activity; with any other Context the
            // tap does nothing.
            if (!(context instanceof Activity)) return;
            Activity activity = (Activity) context;

            Intent intent = new Intent(activity, ApplyLoanActivity.class)
                    .putExtra("loanId", loanId)
                    .putExtra("loanName", loanName);

            // The host activity is not finished, so Back from the loan application returns to this
            // list.
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

    }

    @Override
    public int getItemCount() {
        return mobileLoanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mobileLoanIdTextView;
        TextView mobileLoanTextView;
        CardView mobileLoanCard;

        public ViewHolder(View itemView) {
            super(itemView);
            mobileLoanIdTextView = itemView.findViewById(R.id.mobileLoanIdTextView);
            mobileLoanTextView = itemView.findViewById(R.id.mobileLoanTextView);
            mobileLoanCard = itemView.findViewById(R.id.mobileLoanCard);
        }
    }
}
