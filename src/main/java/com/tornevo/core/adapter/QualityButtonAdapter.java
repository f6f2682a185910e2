package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import java.util.List;

/** One button per stream quality of a live recording; a tap tells the listener which stream was picked. */
public class QualityButtonAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<LiveStreamModel> streams;
    private final AllRecordModel record;
    private final QualitySelectionListener listener;

    public QualityButtonAdapter(List<LiveStreamModel> streams, AllRecordModel record, QualitySelectionListener listener) {
        this.streams = streams;
        this.record = record;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        LiveStreamModel stream = streams.get(position);
        RowViewHolder.action(holder.primaryButton, stream.getQuality(), v -> listener.onQualitySelected(stream, record));
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }
}
