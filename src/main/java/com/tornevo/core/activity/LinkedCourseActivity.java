package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LinkedCourseFragment;
import android.view.View;
import com.tornevo.core.model.CourseModel;

/** Shows LinkedCourseFragment. */
public class LinkedCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new LinkedCourseFragment();
    }

    /** A tapped linked course opens its contents, as bought where the course says so. */
    public static void onCourseClick(LinkedCourseActivity activity, CourseModel course, View view) {
        MyCourseActivity.open(activity, course);
    }
}
