package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.model.WorkShopItems;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Workshops with their dates and price; a tap hands the workshop to onClick. */
public class WorkshopAdapter extends ListAdapter<WorkShopItems, RowViewHolder> {
    private final Function1<WorkShopItems, Unit> onClick;

    public WorkshopAdapter(Function1<WorkShopItems, Unit> onClick) {
        super(new DiffUtil.ItemCallback<WorkShopItems>() {
            @Override
            public boolean areItemsTheSame(WorkShopItems oldItem, WorkShopItems newItem) {
                return Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getStart_date(), newItem.getStart_date());
            }

            @Override
            public boolean areContentsTheSame(WorkShopItems oldItem, WorkShopItems newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.onClick = onClick;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        WorkShopItems workshop = getItem(position);
        RowViewHolder.show(holder.title, workshop.getTitle());
        RowViewHolder.show(holder.subtitle, workshop.getStart_date() + " - " + workshop.getEnd_date());
        RowViewHolder.show(holder.price, "1".equals(workshop.getIs_purchased()) ? null : holder.itemView.getContext().getString(R.string.rs) + " " + workshop.getPrice());
        Glide.with(holder.image).load(workshop.getImage()).into(holder.image);
        holder.card.setOnClickListener(v -> onClick.invoke(workshop));
    }
}
