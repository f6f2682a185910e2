package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SyllabusFragment;

/** Shows SyllabusFragment. */
public class SyllabusActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new SyllabusFragment();
    }
}
