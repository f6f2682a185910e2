package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CompletePurchasedCourseFragment;
import com.tornevo.core.model.CourseModel;

/** Shows a course's contents, CompletePurchasedCourseFragment (extras courseid, testid, isPurchased). */
public class MyCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CompletePurchasedCourseFragment();
    }

    /** Opens a course by its ids, as bought only where the course says it is (isPaid "1"). */
    public static void open(Activity activity, CourseModel course) {
        Intent intent = new Intent(activity, MyCourseActivity.class);
        intent.putExtra("courseid", course.getId());
        intent.putExtra("testid", course.getTest_series_id());
        intent.putExtra("isPurchased", course.getIsPaid());
        activity.startActivity(intent);
    }
}
