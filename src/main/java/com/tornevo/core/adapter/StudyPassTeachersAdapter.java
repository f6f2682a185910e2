package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/** Study pass teachers (or, for purchases, the bought passes); the host adds pages with addItems. */
public class StudyPassTeachersAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<StudyPassDataModel> items = new ArrayList<>();
    private final Activity activity;
    private final boolean purchased;

    public StudyPassTeachersAdapter(Activity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    public void addItems(List<StudyPassDataModel> teachers) {
        int start = items.size();
        items.addAll(teachers);
        notifyItemRangeInserted(start, teachers.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        StudyPassDataModel teacher = items.get(position);
        RowViewHolder.show(holder.title, teacher.getName());
        Glide.with(holder.image).load(teacher.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
