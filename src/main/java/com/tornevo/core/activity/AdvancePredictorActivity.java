package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.WebViewFragment;

import app.config.AppConfig;

/** The advance predictor: the configured predictor page (AppConfig.getAdvancePredictorUrl) in WebViewFragment. */
public class AdvancePredictorActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.advance_predictor_title);
    }

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.newInstance(AppConfig.getAdvancePredictorUrl());
    }
}
