package com.tornevo.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import com.classcast.studymantra.R;
import com.tornevo.core.model.CourseModel;

/** Fills a RowViewHolder with a course: name, validity, the price followed by the MRP when they differ, and the open and buy actions. */
final class CourseRowBinder {
    private CourseRowBinder() {
    }

    /** open runs on a tap on the card; buy, when given and the course is not bought, gets a buy button. */
    static void bind(RowViewHolder holder, CourseModel course, Runnable open, Runnable buy) {
        Context context = holder.itemView.getContext();
        RowViewHolder.show(holder.title, course.getCourseName());
        RowViewHolder.show(holder.subtitle, course.getValidity());
        boolean paid = "1".equals(course.getIsPaid());
        if (paid) {
            RowViewHolder.show(holder.price, null);
        } else {
            String price = context.getString(R.string.rs) + " " + course.getPrice();
            boolean discounted = !TextUtils.isEmpty(course.getMrp()) && !course.getMrp().equals(course.getPrice());
            RowViewHolder.show(holder.price, discounted ? price + "  (" + context.getString(R.string.rs) + " " + course.getMrp() + ")" : price);
        }
        holder.card.setOnClickListener(v -> open.run());
        RowViewHolder.action(holder.primaryButton, context.getString(R.string.view_), v -> open.run());
        if (!paid && buy != null) {
            RowViewHolder.action(holder.secondaryButton, context.getString(R.string.store_buy_now), v -> buy.run());
        } else {
            holder.secondaryButton.setVisibility(View.GONE);
        }
    }

    /** Bought courses open, others show their details; the buy button asks for the payment options. */
    static void bind(RowViewHolder holder, CourseModel course, CourseActionListener listener, CourseActionListener2 buyListener, boolean showBuy) {
        bind(holder, course, () -> {
            if ("1".equals(course.getIsPaid())) {
                listener.viewCourse(course);
            } else {
                listener.viewDetails(course);
            }
        }, showBuy && buyListener != null ? () -> buyListener.paymentOptions(course) : null);
    }
}
