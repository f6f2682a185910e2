package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the test title, subjective and PDF lists: one list of rows in which a trailing null is
 * the loading footer. Hosts reach the list as items, list, data or itemList, and set the display
 * style objects (style, adapterStyle, listStyle, appSettings) they read back from it.
 */
public abstract class PagedRowsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<T> rows = new ArrayList<>();
    public Object style;
    public Object adapterStyle;
    public Object listStyle;
    public Object appSettings;

    public List<T> getItems() {
        return rows;
    }

    public void setItems(List<T> items) {
        rows = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return rows;
    }

    public void setList(List<T> items) {
        setItems(items);
    }

    public List<T> getData() {
        return rows;
    }

    public List<T> getItemList() {
        return rows;
    }

    /** Starts from an empty list. */
    public void initialize() {
        rows = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setup() {
        initialize();
    }

    public void setUp() {
        initialize();
    }

    public void addItems(List<? extends T> items) {
        int start = rows.size();
        rows.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addAll(List<? extends T> items) {
        addItems(items);
    }

    /** Appends the loading footer unless it is already there. */
    public void addLoadingFooter() {
        if (rows.isEmpty() || rows.get(rows.size() - 1) != null) {
            rows.add(null);
            notifyItemInserted(rows.size() - 1);
        }
    }

    public void showLoadingFooter() {
        addLoadingFooter();
    }

    public void addLoading() {
        addLoadingFooter();
    }

    public void showLoader() {
        addLoadingFooter();
    }

    /** Drops the loading footer, if there is one. */
    public void removeLoadingFooter() {
        RowViewHolder.removeLoader(rows, this);
    }

    public void hideLoadingFooter() {
        removeLoadingFooter();
    }

    public void removeLoading() {
        removeLoadingFooter();
    }

    public void hideLoader() {
        removeLoadingFooter();
    }

    /** Fills a row with an item. */
    protected abstract void bindRow(RowViewHolder holder, T item);

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(rows.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowViewHolder) {
            bindRow((RowViewHolder) holder, rows.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /** Takes the host's list itself (not a copy) as the rows; the host notifies the change. */
    public void setData(List<T> items) {
        rows = items;
    }

    public void setItemList(List<T> items) {
        rows = items;
    }
}
