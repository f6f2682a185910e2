package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CurrentAffairsFragment;

/** Shows CurrentAffairsFragment. */
public class CurrentAffairsActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new CurrentAffairsFragment();
    }
}
