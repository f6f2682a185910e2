package com.tornevo.core.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.SectionOverviewEntity;
import java.util.List;

/** The result of each section of a test: correct, incorrect and unattempted out of the total. */
public class SectionResultAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<SectionOverviewEntity> sections;
    private final boolean highlighted;

    public SectionResultAdapter(List<SectionOverviewEntity> sections, boolean highlighted) {
        this.sections = sections;
        this.highlighted = highlighted;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SectionOverviewEntity section = sections.get(position);
        RowViewHolder.show(holder.title, section.sectionName);
        RowViewHolder.show(holder.subtitle, "Correct: " + section.correct + "   Incorrect: " + section.incorrect + "   Unattempted: " + section.unattempted);
        RowViewHolder.show(holder.price, "Total: " + section.total);
        holder.title.setTypeface(null, highlighted ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
