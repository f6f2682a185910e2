package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BaseView;
import com.classcast.studymantra.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Study material rows (e-books, notes, syllabus, PDFs); a null item is the loader row of the next
 * page. A free or bought item opens in the PDF viewer; any other shows its price.
 */
public class StudyMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<StudyModel> items;
    public Activity context;
    private boolean titleScrollable;
    private Fragment host;
    private BaseView view;

    public StudyMaterialAdapter() {
        this.items = new ArrayList<>();
    }

    public StudyMaterialAdapter(Activity context, BaseView view) {
        this(context, new ArrayList<>(), false, null, view);
    }

    public StudyMaterialAdapter(Activity context, List<StudyModel> items, boolean titleScrollable, Fragment host, BaseView view) {
        this.context = context;
        this.items = items;
        this.titleScrollable = titleScrollable;
        this.host = host;
        this.view = view;
    }

    public List<StudyModel> getAdapterData() {
        return items;
    }

    public void addAdapterData(List<StudyModel> data) {
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /** Drops the loader row at the end, if there is one. */
    public void removeLoader() {
        RowViewHolder.removeLoader(items, this);
    }

    public void removeLoadingItem() {
        removeLoader();
    }

    public void removeLoadingFooter() {
        removeLoader();
    }

    /** The last page has arrived: no loader row is left. */
    public void onNoMoreData() {
        removeLoader();
    }

    public void onLastPageReached() {
        removeLoader();
    }

    public void showEndOfList() {
        removeLoader();
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof RowViewHolder)) {
            return;
        }
        RowViewHolder holder = (RowViewHolder) viewHolder;
        StudyModel item = items.get(position);
        bindStudy(holder, item);
        holder.title.setSingleLine(titleScrollable);
        holder.title.setHorizontallyScrolling(titleScrollable);
    }

    /** Fills a row with a study item: a free or bought one opens in the PDF viewer, any other shows its price. */
    static void bindStudy(RowViewHolder holder, StudyModel item) {
        RowViewHolder.show(holder.title, item.getTitle());
        RowViewHolder.show(holder.subtitle, item.getDescription());
        boolean open = item.getFreeStatus() == null || "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus());
        Context ctx = holder.itemView.getContext();
        RowViewHolder.show(holder.price, open ? null : ctx.getString(R.string.rs) + " " + item.getPrice());
        holder.card.setOnClickListener(v -> {
            if (open) {
                Intent intent = new Intent(ctx, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getPdfLink());
                intent.putExtra("save_flag", item.getSaveFlag());
                ctx.startActivity(intent);
            } else {
                Toast.makeText(ctx, ctx.getString(R.string.rs) + " " + item.getPrice(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
