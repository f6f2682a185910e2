package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.DoubtCommentFragment;

/** Shows DoubtCommentFragment. */
public class DoubtCommentActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new DoubtCommentFragment();
    }
}
