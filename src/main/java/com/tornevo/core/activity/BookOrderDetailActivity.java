package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.BookOrderDetailFragment;

/** Shows BookOrderDetailFragment. */
public class BookOrderDetailActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new BookOrderDetailFragment();
    }
}
