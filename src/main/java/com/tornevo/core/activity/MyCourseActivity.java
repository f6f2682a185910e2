package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.model.CourseModel;

/** Shows MyCourseFragment. */
public class MyCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new MyCourseFragment();
    }

    /** Opens a bought course by its ids, as the course lists do for a paid course. */
    public static void open(Activity activity, CourseModel course) {
        Intent intent = new Intent(activity, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", "1");
        activity.startActivity(intent);
    }
}
