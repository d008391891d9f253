/*
 * Turns a list of ScreenItem values into pages for a RecyclerView-based pager, with one inflated
 * layout_screen view per item. onCreateViewHolder inflates a page, and the ViewHolder looks up its
 * title, description and image views once. onBindViewHolder then copies the item at the given
 * position into those views, so recycled holders are refilled rather than inflated again. The page
 * count is the list's size, read each time it is asked.
 */
package com.caltalin.m_eakiba.adapters.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalin.m_eakiba.R;
import com.caltalin.m_eakiba.models.ScreenItem;

import java.util.List;

/**
 * ViewPager2 pages of the intro, one layout_screen per ScreenItem.
 */
public class IntroViewPagerAdapter extends RecyclerView.Adapter<IntroViewPagerAdapter.ViewHolder> {

    private final Context context;
    private final List<ScreenItem> screenItems;

    public IntroViewPagerAdapter(Context context, List<ScreenItem> screenItems) {
        this.context = context;
        this.screenItems = screenItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; the
        // parent is still passed so that the layout's own layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_screen, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScreenItem item = screenItems.get(position);
        holder.introTitle.setText(item.getTitle());
        holder.introDescription.setText(item.getDescription());
        holder.introImage.setImageResource(item.getScreenImg());
    }

    @Override
    public int getItemCount() {
        return screenItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView introTitle;
        TextView introDescription;
        ImageView introImage;

        public ViewHolder(View itemView) {
            super(itemView);
            introTitle = itemView.findViewById(R.id.introTitle);
            introDescription = itemView.findViewById(R.id.introDescription);
            introImage = itemView.findViewById(R.id.introImage);
        }
    }
}
