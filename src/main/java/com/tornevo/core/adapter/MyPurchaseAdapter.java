package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.SubscriptionView;
import com.tornevo.core.model.MyPurchaseModel;
import java.util.ArrayList;
import java.util.List;

/** The user's purchases with their subscription status; an active subscription can be cancelled through the view. */
public class MyPurchaseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<MyPurchaseModel> items = new ArrayList<>();
    private final SubscriptionView view;

    public MyPurchaseAdapter(SubscriptionView view) {
        this.view = view;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        MyPurchaseModel purchase = items.get(position);
        RowViewHolder.show(holder.title, purchase.getItemtype());
        RowViewHolder.show(holder.subtitle, purchase.getSubscriptionStatus());
        if ("CANCELLED".equals(purchase.getSubscriptionStatus())) {
            holder.primaryButton.setVisibility(View.GONE);
        } else {
            RowViewHolder.action(holder.primaryButton, holder.itemView.getContext().getString(android.R.string.cancel),
                    v -> view.cancelSubscription(purchase, holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
