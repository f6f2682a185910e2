package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CompareTopperModel;

/** Score, questions attempted, accuracy and time: yours beside the topper's and the average, each against its maximum. */
public class CompareTopperAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private static final String[] ROWS = {"Score", "Attempted", "Accuracy", "Time"};
    private final CompareTopperModel model;
    private final int style;

    public CompareTopperAdapter(CompareTopperModel model, int style) {
        this.model = model;
        this.style = style;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        String you;
        String topper;
        String average;
        String max;
        switch (position) {
            case 0:
                you = String.valueOf(model.getYourScore());
                topper = String.valueOf(model.getTopperScore());
                average = String.valueOf(model.getAvgScore());
                max = String.valueOf(model.getScoreMax());
                break;
            case 1:
                you = String.valueOf(model.getYourAttempted());
                topper = String.valueOf(model.getTopperAttempted());
                average = String.valueOf(model.getAvgAttempted());
                max = String.valueOf(model.getAttemptedMax());
                break;
            case 2:
                you = model.getYourAccuracy() + "%";
                topper = model.getTopperAccuracy() + "%";
                average = model.getAvgAccuracy() + "%";
                max = "100%";
                break;
            default:
                you = model.getYourTime() + "s";
                topper = model.getTopperTime() + "s";
                average = model.getAvgTime() + "s";
                max = model.getMaxTime() + "s";
        }
        RowViewHolder.show(holder.title, ROWS[position]);
        RowViewHolder.show(holder.subtitle, "You: " + you + "   Topper: " + topper + "   Average: " + average);
        RowViewHolder.show(holder.price, "Max: " + max);
    }

    @Override
    public int getItemCount() {
        return ROWS.length;
    }
}
