package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizTestSeriesFragment;
import com.tornevo.core.fragment.QuizTestTitleFragment;

import listener.TestSeriesListener;

/** Shows QuizTestSeriesFragment; a tapped quiz series opens its quiz tests (QuizTestTitleFragment). */
public class QuizTestSeriesActivity extends TestSeriesHostActivity implements TestSeriesListener {

    @Override
    protected Fragment createFragment() {
        return new QuizTestSeriesFragment();
    }

    /** The list stored the tapped series as the selected quiz series, which the titles screen reads. */
    @Override
    public void moveToTestTitleFragment(String testSeriesName) {
        QuizTestTitleFragment fragment = new QuizTestTitleFragment();
        fragment.setArguments(new Bundle());
        moveToNextFragment(fragment);
    }
}
