package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ExternalBookFragment;

/** Shows ExternalBookFragment. */
public class ExternalBookActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new ExternalBookFragment();
    }
}
