package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MyCourseFragment;

/**
 * The user's courses on a screen of their own: the home's main tile opens it by name
 * (AppConfig.getMainTileRedirection's default, "My Courses").
 */
public class BottomMyCourseActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new MyCourseFragment();
    }
}
