package com.tornevo.core.fragment.createTest;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CreateTestPickAdapter;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.viewmodel.CreateTestViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The second create-test screen: the sections of the picked test series, loaded a page at a time
 * as the list reaches its end. Confirm opens the question counts for the sections picked.
 */
public class FragmentCreateTestSection extends CreateTestPickFragment<CTSectionResponseModel.Data> {

    private String selectedTestSeriesIds;
    private CreateTestViewModel createTestViewModel;
    /** Whether a page is on its way, and whether the last page came back empty. */
    private boolean loading;
    private boolean allLoaded;

    public FragmentCreateTestSection() {
    }

    public FragmentCreateTestSection(String selectedTestSeriesIds) {
        this.selectedTestSeriesIds = selectedTestSeriesIds;
        // Kept in the arguments too, so a fragment the system recreates asks for the same series.
        Bundle arguments = new Bundle();
        arguments.putString("selectedTestSeriesIds", selectedTestSeriesIds);
        setArguments(arguments);
    }

    @Override
    protected CreateTestPickAdapter<CTSectionResponseModel.Data> createAdapter() {
        return new CreateTestPickAdapter<>(CTSectionResponseModel.Data::getId, CTSectionResponseModel.Data::getName,
                this::showSelectedStatus);
    }

    @Override
    protected String title() {
        return "Select Sections";
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) selectedTestSeriesIds = getArguments().getString("selectedTestSeriesIds", selectedTestSeriesIds);
        binding.confirmButton.setOnClickListener(v -> handleClick(this, v));
        binding.imageView.setOnClickListener(v -> handleClick(this, v));
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1)) {
                    loadSections();
                }
            }
        });
        createTestViewModel = new ViewModelProvider(this).get(CreateTestViewModel.class);
        loadSections();
    }

    private void loadSections() {
        if (loading || allLoaded) {
            return;
        }
        loading = true;
        createTestViewModel.getTestMakerSections(this, selectedTestSeriesIds, adapter.getItemCount());
    }

    /** Back (imageView7) returns to the series; confirm opens the counts for the picked sections. */
    public static void handleClick(FragmentCreateTestSection f, View view) {
        f.onPickClick(view, "Select at least one section",
                new FragmentCreateTestQuestion(f.selectedTestSeriesIds, new ArrayList<>(f.adapter.picked.values())),
                "FragmentCreateTestQuestion");
    }

    @Override
    public void setCreateTestSectionList(List list) {
        loading = false;
        allLoaded = list.isEmpty();
        adapter.addItems(list);
    }

    @Override
    public void setLayoutForNoResult(String errorMessage) {
        loading = false;
        super.setLayoutForNoResult(errorMessage);
    }

    @Override
    public void handleApiErrors(String error) {
        loading = false;
        super.handleApiErrors(error);
    }
}
