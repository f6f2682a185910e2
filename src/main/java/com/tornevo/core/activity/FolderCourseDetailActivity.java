package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderNewCourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;
import android.view.View;
import app.binding.VideoCourseBinding;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/** Shows FolderNewCourseDetailFragment for the folder course its caller selected in FolderCourseViewModel. */
public class FolderCourseDetailActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new FolderNewCourseDetailFragment();
    }

    /** Buying the folder course with its book, sent to the address of the book order. */
    public void showBottomPaymentDialog(CourseModel course, StoreOrderModel storeOrderModel) {
        showBottomPaymentDialog(course, 0, 1, storeOrderModel);
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(FolderCourseDetailActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }

    /** The video course's buy button: the folder course shown (the one selected) opens or is bought, as a tapped course. */
    public static void onVideoCourseClick(FolderCourseDetailActivity activity, VideoCourseBinding binding, View view) {
        onCourseClick(activity, new ViewModelProvider(activity).get(FolderCourseViewModel.class).getSelectedCourse(), view);
    }
}
