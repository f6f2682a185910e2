package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.EBookFragment;

/** Shows EBookFragment. */
public class EBookActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new EBookFragment();
    }
}
