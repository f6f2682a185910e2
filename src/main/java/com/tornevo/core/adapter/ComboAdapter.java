package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.classcast.studymantra.R;
import com.tornevo.core.model.ComboModel;
import java.util.ArrayList;
import java.util.List;

/** Course combos with their price. The host sets combos and activity. */
public class ComboAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<ComboModel> combos = new ArrayList<>();
    public Activity activity;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        ComboModel combo = combos.get(position);
        RowViewHolder.show(holder.title, combo.getTitle());
        RowViewHolder.show(holder.price, holder.itemView.getContext().getString(R.string.rs) + " " + combo.getPrice());
    }

    @Override
    public int getItemCount() {
        return combos.size();
    }
}
