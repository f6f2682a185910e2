package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CombinedStudyFragment;

/** Shows CombinedStudyFragment. */
public class StudyMaterialActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CombinedStudyFragment();
    }
}
