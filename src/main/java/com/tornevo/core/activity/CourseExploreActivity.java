package com.tornevo.core.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.VideoCourseDetailFragment;

/** Shows VideoCourseDetailFragment. */
public class CourseExploreActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new VideoCourseDetailFragment();
    }

    /** After a free purchase: the user's zone, where the course now is. */
    public void goToMyZone() {
        startActivity(new Intent(this, ZoneActivity.class));
        finish();
    }
}
