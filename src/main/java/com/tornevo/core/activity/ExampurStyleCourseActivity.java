package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.fragment.ExampurStyleCourseFragment;
import android.view.View;

/** Shows ExampurStyleCourseFragment. */
public class ExampurStyleCourseActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new ExampurStyleCourseFragment();
    }

    /** The course is bought: its contents open. */
    public void nextActivity(CourseModel course) {
        MyCourseActivity.open(this, course);
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(ExampurStyleCourseActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }
}
