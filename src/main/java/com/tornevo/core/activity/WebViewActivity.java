package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.WebViewFragment;

/** Shows WebViewFragment with the page of the "url" extra. */
public class WebViewActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.newInstance(getIntent().getStringExtra("url"));
    }
}
