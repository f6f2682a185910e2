package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.WebViewFragment;

/** Shows WebViewFragment. */
public class WebViewActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new WebViewFragment();
    }
}
