package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.CategorizedCategorizedCourseFragment;
import android.view.View;
import com.tornevo.core.model.CourseModel;

/**
 * Shows CategorizedCategorizedCourseFragment. Its categories open their courses in this screen's
 * frame, R.id.layout, which is why the frame carries that id.
 */
public class CategorizedCourseActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new CategorizedCategorizedCourseFragment();
    }

    @Override
    protected int containerId() {
        return R.id.layout;
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(CategorizedCourseActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }
}
