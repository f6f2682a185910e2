package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Free class exams grouped under their category: a header row per section followed by its exams.
 * A tapped exam opens its free classes (in YoutubeClassActivity2 when listed there, else FreeClassActivity).
 */
public class SectionedCoursesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    /** Section titles (String) and exams, flattened in display order. */
    private final List<Object> rows = new ArrayList<>();
    /** Elevation a freshly created row card has, restored on exam rows. */
    private float cardElevation;

    public SectionedCoursesAdapter(Context context, List<SectionModel> sections) {
        this.context = context;
        for (SectionModel section : sections) {
            rows.add(section.getTitle());
            rows.addAll(section.getItemArrayList());
        }
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        cardElevation = holder.card.getCardElevation();
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            RowViewHolder.show(holder.title, (String) row);
            RowViewHolder.show(holder.subtitle, null);
            holder.card.setCardElevation(0);
            holder.card.setOnClickListener(null);
        } else {
            YoutubeClassExamListModel exam = (YoutubeClassExamListModel) row;
            RowViewHolder.show(holder.title, exam.getExam_name());
            RowViewHolder.show(holder.subtitle, exam.getTotalvideos() + " videos");
            holder.card.setCardElevation(cardElevation);
            Class<?> screen = context instanceof YoutubeClassActivity2 ? YoutubeClassActivity2.class : FreeClassActivity.class;
            holder.card.setOnClickListener(v -> context.startActivity(new Intent(context, screen)
                    .putExtra("examid", exam.getId()).putExtra("examName", exam.getExam_name())));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
