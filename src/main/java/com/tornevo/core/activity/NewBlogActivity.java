package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.NewBlogFragment;

/** Shows NewBlogFragment. */
public class NewBlogActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new NewBlogFragment();
    }
}
