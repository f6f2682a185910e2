package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.TableFragment;

/** Shows TableFragment. */
public class TableActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new TableFragment();
    }
}
