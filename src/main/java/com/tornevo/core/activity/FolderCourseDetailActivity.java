package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FolderNewCourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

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
}
