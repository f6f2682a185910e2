package com.tornevo.core.fragment.createTest;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.adapter.CreateTestPickAdapter;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CreateTestViewModel;

import java.util.List;

/**
 * The first create-test screen: the test series the new test draws its questions from. Confirm
 * opens the section picker for the series picked.
 */
public class FragmentCreateTestSeries extends CreateTestPickFragment<TestSeriesModel> {

    @Override
    protected CreateTestPickAdapter<TestSeriesModel> createAdapter() {
        return new CreateTestPickAdapter<>(TestSeriesModel::getId, TestSeriesModel::getTitle, this::showSelectedStatus);
    }

    @Override
    protected String title() {
        String title = getArguments() != null ? getArguments().getString("title") : null;
        return title != null ? title : "Select Test Series";
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.confirmButton.setOnClickListener(v -> handleClick(this, v));
        binding.imageView.setOnClickListener(v -> handleClick(this, v));
        new ViewModelProvider(this).get(CreateTestViewModel.class).getTestMakerSeries(this);
    }

    /** Back (imageView7) leaves the screen; confirm opens the sections of the picked series. */
    public static void handleClick(FragmentCreateTestSeries f, View view) {
        f.onPickClick(view, "Select at least one test series",
                new FragmentCreateTestSection(TextUtils.join(",", f.adapter.picked.keySet())),
                "FragmentCreateTestSection");
    }

    @Override
    public void setCreateTestSeriesList(List list) {
        adapter.addItems(list);
    }
}
