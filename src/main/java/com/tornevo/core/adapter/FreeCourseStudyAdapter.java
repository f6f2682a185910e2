package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.YoutubeClassStudyModel;
import java.util.List;

/** Free study items of a YouTube class exam; a tap opens the item's link. */
public class FreeCourseStudyAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final List<? extends YoutubeClassStudyModel> items;
    private final String examId;

    public FreeCourseStudyAdapter(Activity activity, List<? extends YoutubeClassStudyModel> items, String examId) {
        this.activity = activity;
        this.items = items;
        this.examId = examId;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        YoutubeClassStudyModel item = items.get(position);
        RowViewHolder.show(holder.title, item.getTitle());
        holder.card.setOnClickListener(v -> SliderImageAdapter.openLink(activity, item.getLink()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
