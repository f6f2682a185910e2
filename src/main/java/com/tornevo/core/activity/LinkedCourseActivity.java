package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LinkedCourseFragment;
import com.tornevo.core.fragment.LinkedCourseListener;
import android.view.View;
import com.tornevo.core.model.CourseModel;

/** Shows LinkedCourseFragment; a row opens its course, its buy button the course's payment sheet. */
public class LinkedCourseActivity extends CoursePaymentActivity implements LinkedCourseListener {

    @Override
    protected Fragment createFragment() {
        return new LinkedCourseFragment();
    }

    /** A tapped linked course opens its contents, as bought where the course says so. */
    public static void onCourseClick(LinkedCourseActivity activity, CourseModel course, View view) {
        MyCourseActivity.open(activity, course);
    }

    @Override
    public void onLinkedCoursePaymentOptions(CourseModel model) {
        showBottomPaymentDialog(model, 0, 0, null);
    }

    @Override
    public void onLinkedCourseViewCourse(CourseModel model, boolean z) {
        onCourseClick(this, model, null);
    }
}
