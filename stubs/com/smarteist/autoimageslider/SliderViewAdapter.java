// Stand-in for the smarteist auto image slider (not served by Maven): the adapter a SliderView pages.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Gives the slider its pages: one view holder per page, created by {@link #onCreateViewHolder}
 * and filled by {@link #onBindViewHolder}.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends PagerAdapter {

    /** Holds the view of one page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = onCreateViewHolder(container);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on notifyDataSetChanged, so changed data shows at once.
        return POSITION_NONE;
    }
}
