package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.fragment.CourseFragment;
import android.view.View;

/**
 * Shows CourseFragment. An Exampur-style course screen, as the Exampur-style list of its
 * AllCourseFragment needs its host to be.
 */
public class CourseActivity extends ExampurStyleCourseActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseFragment();
    }

    /** The course is bought: its contents open. */
    public void nextActivity(CourseModel course) {
        MyCourseActivity.open(this, course);
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(CourseActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }
}
