package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.LiveClassFragment;

/** Shows LiveClassFragment. */
public class LiveClassActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new LiveClassFragment();
    }
}
