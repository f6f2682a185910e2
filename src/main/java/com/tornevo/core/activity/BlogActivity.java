package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.BlogFragment;

/** Shows BlogFragment. */
public class BlogActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new BlogFragment();
    }
}
