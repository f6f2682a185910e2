package com.tornevo.core.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.PreferenceFragment;

import app.callback.MainActivityNavView;

/** Shows PreferenceFragment; once the language is saved the app starts again from the main screen in it. */
public class PreferenceCategoryActivity extends FragmentHostActivity implements MainActivityNavView {

    @Override
    protected Fragment createFragment() {
        return new PreferenceFragment();
    }

    @Override
    public void moveToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
