package com.tornevo.core.adapter;

import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.classcast.studymantra.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import java.util.Objects;

/**
 * Add-ons offered with a course. Ticking one stores it in the selection and tells the price
 * listener, which updates the total.
 */
public class UpSellAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(CourseUpSellModel oldItem, CourseUpSellModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final UpSellPriceListener listener;
    private final CourseModel course;
    private final ArrayMap<String, String> selected;

    public UpSellAdapter(UpSellPriceListener listener, CourseModel course, ArrayMap<String, String> selected) {
        this.listener = listener;
        this.course = course;
        this.selected = selected;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.column.addView(new CheckBox(parent.getContext()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseUpSellModel upSell = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, upSell.getTitle());
        RowViewHolder.show(holder.price, holder.itemView.getContext().getString(R.string.rs) + " " + upSell.getPrice());
        CheckBox box = (CheckBox) holder.column.getChildAt(holder.column.getChildCount() - 1);
        box.setOnCheckedChangeListener(null);
        box.setChecked(selected.containsKey(upSell.getId()));
        box.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selected.put(upSell.getId(), upSell.getPrice());
            } else {
                selected.remove(upSell.getId());
            }
            listener.updatePrice(upSell, checked, course);
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
