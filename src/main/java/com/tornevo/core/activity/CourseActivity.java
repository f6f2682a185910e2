package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.fragment.CourseFragment;

/** Shows CourseFragment. */
public class CourseActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseFragment();
    }

    /** The course is bought: its contents open. */
    public void nextActivity(CourseModel course) {
        MyCourseActivity.open(this, course);
    }
}
