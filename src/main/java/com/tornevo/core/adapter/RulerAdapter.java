package com.tornevo.core.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The marks of a ruler: itemCount ticks spread evenly from minMark to maxMark, every fifth one long and labelled. */
public class RulerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int itemCount = 50;
    public int minMark = 0;
    public int maxMark = 50;

    public int valueAt(int position) {
        if (itemCount <= 1) {
            return minMark;
        }
        return minMark + Math.round((maxMark - minMark) * position / (float) (itemCount - 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout mark = new LinearLayout(parent.getContext());
        mark.setOrientation(LinearLayout.VERTICAL);
        mark.setGravity(Gravity.CENTER_HORIZONTAL);
        mark.setLayoutParams(new RecyclerView.LayoutParams((int) (12 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        View tick = new View(parent.getContext());
        tick.setBackgroundColor(Color.GRAY);
        mark.addView(tick, new LinearLayout.LayoutParams((int) density, (int) (12 * density)));
        TextView label = new TextView(parent.getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setSingleLine();
        mark.addView(label);
        return new RecyclerView.ViewHolder(mark) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout mark = (LinearLayout) holder.itemView;
        float density = mark.getResources().getDisplayMetrics().density;
        boolean major = position % 5 == 0;
        mark.getChildAt(0).getLayoutParams().height = (int) ((major ? 24 : 12) * density);
        mark.getChildAt(0).requestLayout();
        TextView label = (TextView) mark.getChildAt(1);
        label.setText(major ? String.valueOf(valueAt(position)) : "");
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
