package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.BlogFragment;

/** Shows BlogFragment. */
public class BlogActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new BlogFragment();
    }

    /** BlogFragment opens a post in R.id.fragment_container. */
    @Override
    protected int containerId() {
        return R.id.fragment_container;
    }
}
