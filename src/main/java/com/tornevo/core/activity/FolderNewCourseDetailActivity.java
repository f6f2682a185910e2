package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderNewCourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import android.view.View;

/** Shows FolderNewCourseDetailFragment. */
public class FolderNewCourseDetailActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderNewCourseDetailFragment();
    }

    /** Buying the folder course with its book, sent to the address of the book order. */
    public void showBottomPaymentDialog(CourseModel course, StoreOrderModel storeOrderModel) {
        showBottomPaymentDialog(course, 0, 1, storeOrderModel);
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(FolderNewCourseDetailActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }
}
