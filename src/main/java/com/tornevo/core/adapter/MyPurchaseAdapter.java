package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.SubscriptionView;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's purchases by name with their subscription status; an active subscription can be
 * cancelled, a course bought earlier extended (unless a later purchase replaced it) and the
 * purchase's invoice opened, each through the view.
 */
public class MyPurchaseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<MyPurchaseModel> items = new ArrayList<>();
    private final SubscriptionView view;

    public MyPurchaseAdapter(SubscriptionView view) {
        this.view = view;
    }

    /** A purchase row: the row's two buttons and a third, the invoice. */
    public static class PurchaseRow extends RowViewHolder {
        public final Button invoiceButton;

        PurchaseRow(ViewGroup parent) {
            super(parent);
            invoiceButton = new Button(parent.getContext());
            ((ViewGroup) primaryButton.getParent()).addView(invoiceButton,
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PurchaseRow(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        MyPurchaseModel purchase = items.get(position);
        PurchasedCourseModel course = purchase.getCourse() == null || purchase.getCourse().isEmpty() ? null : purchase.getCourse().get(0);
        RowViewHolder.show(holder.title, course != null ? course.getCourseName() : purchase.getItemtype());
        RowViewHolder.show(holder.subtitle, purchase.getSubscriptionStatus());
        if ("CANCELLED".equals(purchase.getSubscriptionStatus())) {
            holder.primaryButton.setVisibility(View.GONE);
        } else {
            RowViewHolder.action(holder.primaryButton, holder.itemView.getContext().getString(android.R.string.cancel),
                    v -> view.cancelSubscription(purchase, holder.getBindingAdapterPosition()));
        }
        if (course != null && !"-1".equals(course.getExtendedValidityPrice())) {
            RowViewHolder.action(holder.secondaryButton, "Extend validity", v -> view.extendValidity(course));
        } else {
            holder.secondaryButton.setVisibility(View.GONE);
        }
        RowViewHolder.action(((PurchaseRow) holder).invoiceButton, "Invoice", v -> view.fetchUrlFromApi(purchase.getPurchaseId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
