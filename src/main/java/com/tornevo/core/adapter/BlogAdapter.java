package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CaModel;
import java.util.ArrayList;
import java.util.List;

/** Current affairs PDFs of one type (daily, monthly) or blog posts; a tap goes to the host's onViewClick, else opens the PDF. The host sets the fields. */
public class BlogAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public Context context;
    public List<CaModel> items = new ArrayList<>();
    public String type;
    public Activity activity;
    public Fragment listener;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CaModel item = items.get(position);
        RowViewHolder.show(holder.title, item.getTitle());
        RowViewHolder.show(holder.subtitle, type);
        holder.card.setOnClickListener(v -> {
            if (listener instanceof CaModelClickListener) {
                ((CaModelClickListener) listener).onViewClick(item);
                return;
            }
            Intent intent = new Intent(v.getContext(), PdfViewerActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getPdfLink());
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
