package com.tornevo.core.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/** The bottom navigation's item listener: a tapped item shows its screen in the main screen. */
public final class MainActivityListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return MainActivity.selectNavigationItem(activity, item);
    }
}
