package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.TopScorerItem;
import java.util.List;

/** The top scorers of a test or quiz: rank, name, marks and photo. */
public class TopScorersAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<TopScorerItem> scorers;
    private final int firstRank;

    public TopScorersAdapter(Context context, List<TopScorerItem> scorers) {
        this(context, scorers, 1);
    }

    /** firstRank is the rank shown on the first row, e.g. 4 when the top three are shown elsewhere. */
    public TopScorersAdapter(Context context, List<TopScorerItem> scorers, int firstRank) {
        this.context = context;
        this.scorers = scorers;
        this.firstRank = firstRank;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TopScorerItem scorer = scorers.get(position);
        RowViewHolder.show(holder.title, (firstRank + position) + ". " + scorer.getName());
        RowViewHolder.show(holder.price, scorer.getMarks());
        Glide.with(holder.image).load(scorer.getPhoto()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return scorers.size();
    }
}
