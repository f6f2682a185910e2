package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;

/** The create-test tile's screen: starts with FragmentCreateTestSeries (the "title" extra is its title). */
public class CreateTestActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new FragmentCreateTestSeries();
    }
}
