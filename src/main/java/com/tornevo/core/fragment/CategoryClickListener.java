package com.tornevo.core.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap on a test series exam category: opens the test series screen, whose host is the
 * TestTitleView2 its lists need (the categories' own host is not).
 */
public final class CategoryClickListener implements Function1<TestSeriesCategoriesResponse.TestSeriesCategoriesData, Unit> {
    private final Fragment fragment;

    public CategoryClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(TestSeriesCategoriesResponse.TestSeriesCategoriesData category) {
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireActivity(), TestSeriesActivity.class));
        }
        return Unit.INSTANCE;
    }
}
