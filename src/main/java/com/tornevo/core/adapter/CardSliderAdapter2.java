package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import com.classcast.studymantra.R;
import com.tornevo.core.model.MarketingNotification;
import java.util.List;

/** Marketing notification cards of a card slider; each can be dismissed, which the listener deletes. */
public class CardSliderAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    private final CourseListener listener;
    private final List<MarketingNotification> notifications;

    public CardSliderAdapter2(CourseListener listener, List<MarketingNotification> notifications) {
        this.listener = listener;
        this.notifications = notifications;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        MarketingNotification notification = notifications.get(position);
        RowViewHolder.show(holder.title, String.valueOf(notification.getType()));
        RowViewHolder.show(holder.price, holder.itemView.getContext().getString(R.string.rs) + " " + notification.getPrice());
        RowViewHolder.action(holder.secondaryButton, holder.itemView.getContext().getString(android.R.string.cancel),
                v -> listener.deleteItem(notification));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
