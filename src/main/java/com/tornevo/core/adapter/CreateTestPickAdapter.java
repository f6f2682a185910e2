package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;

/**
 * The checkable rows of the create-test pickers (test series, then sections): a tap picks or
 * drops the row's item, and onChange runs after every change.
 */
public class CreateTestPickAdapter<T> extends RecyclerView.Adapter<CreateTestPickAdapter.PickViewHolder> {

    private final List<T> items = new ArrayList<>();
    /** The picked items by id, in the order they were picked. */
    public final LinkedHashMap<String, T> picked = new LinkedHashMap<>();
    private final Function<T, String> idOf;
    private final Function<T, String> titleOf;
    private final Runnable onChange;

    public CreateTestPickAdapter(Function<T, String> idOf, Function<T, String> titleOf, Runnable onChange) {
        this.idOf = idOf;
        this.titleOf = titleOf;
        this.onChange = onChange;
    }

    public void addItems(List<T> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @NonNull
    @Override
    public PickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox row = new CheckBox(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PickViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull PickViewHolder holder, int position) {
        T item = items.get(position);
        String id = idOf.apply(item);
        holder.row.setText(titleOf.apply(item));
        holder.row.setChecked(picked.containsKey(id));
        holder.row.setOnClickListener(v -> {
            if (picked.remove(id) == null) {
                picked.put(id, item);
            }
            holder.row.setChecked(picked.containsKey(id));
            onChange.run();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PickViewHolder extends RecyclerView.ViewHolder {
        final CheckBox row;

        PickViewHolder(CheckBox row) {
            super(row);
            this.row = row;
        }
    }
}
