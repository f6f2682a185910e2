package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.StoreFragment;

/** Shows StoreFragment. */
public class StoreActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new StoreFragment();
    }
}
