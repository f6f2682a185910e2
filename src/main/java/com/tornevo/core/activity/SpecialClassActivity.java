package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SpecialClassFragment;

/** Shows SpecialClassFragment. */
public class SpecialClassActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new SpecialClassFragment();
    }
}
