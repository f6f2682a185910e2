package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.NotificationFragment;

/** Shows NotificationFragment. */
public class NotificationActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new NotificationFragment();
    }
}
