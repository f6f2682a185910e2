package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BaseView;
import app.callback.CourseView;
import app.callback.PaymentView;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import java.util.List;

/**
 * The user's courses; a null item is the loader row. A tap selects the course on the view and opens
 * it (a bought one its contents, any other its detail); a free course not yet taken is enrolled
 * through the purchase view.
 */
public class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> items;
    private final Activity activity;
    private final CourseView courseView;
    private final BaseView purchaseView;
    private final CourseView listener;

    public CourseAdapter3(Activity activity, List<CourseModel> items, CourseView courseView, BaseView purchaseView, CourseView listener) {
        this.activity = activity;
        this.items = items;
        this.courseView = courseView;
        this.purchaseView = purchaseView;
        this.listener = listener;
    }

    public CourseAdapter3(Activity activity, List<CourseModel> items, CourseView courseView, BaseView purchaseView, PaymentView paymentView, CourseView listener) {
        this(activity, items, courseView, purchaseView, listener);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RowViewHolder)) {
            return;
        }
        CourseModel course = items.get(position);
        boolean freeToTake = purchaseView != null && !"1".equals(course.getIsPaid()) && "0".equals(course.getPrice());
        CourseRowBinder.bind((RowViewHolder) holder, course, () -> {
            if (freeToTake) {
                purchaseView.initiateFreePurchase(course, course.getId(), String.valueOf(PurchaseType.Course.getKey()));
            } else {
                (courseView != null ? courseView : listener).setSelectedCourse(course);
                if ("1".equals(course.getIsPaid())) {
                    MyCourseActivity.open(activity, course);
                } else {
                    activity.startActivity(new Intent(activity, CourseExploreActivity.class).putExtra("courseModel", course).putExtra("isPurchased", "0"));
                }
            }
        }, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
