/*
 * Shows a paged, pull-to-refresh list of PDF notes for one category. The view model is asked for
 * notes by offset, starting at 0, and replies through the NotesView2 callbacks: loading toggles
 * the progress bar and setNotes appends results. Scrolling to the last item requests the next
 * page, using the number of items already shown as the offset. A refresh clears the adapter and
 * starts again from offset 0. Each result also stores the study material type "20" in shared
 * preferences.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PdfNotesDynamicBinding;
import app.callback.NotesView2;
import helpers.PreferenceUtils;
import com.tornevo.core.adapter.PdfNotesAdapter;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.classcast.studymantra.R;

import java.util.Objects;

import java.util.List;

public class PDFNotesDynamicFragment extends CustomFragment implements NotesView2 {

    private PdfNotesAdapter pdfNotesAdapter;
    private StudyMaterialAdapter studyMaterialAdapter;
    private String category;

    private PDFNotesDynamicViewModel viewModel;
    protected SharedPreferences sharedpreferences;

    private PdfNotesDynamicBinding binding;

    public PDFNotesDynamicFragment() {
        // A fragment built this way has an empty category unless arguments later supply one in
        // onCreateView.
        this.category = "";
    }

    public PDFNotesDynamicFragment(String category) {
        this.category = category;
        // Kept in the arguments too, so a fragment the system recreates asks for the same category.
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, container, false);
        // The stored argument wins over the field; if the key is absent, the current field value
        // is kept.
        if (getArguments() != null) this.category = getArguments().getString("category", this.category);
        binding = PdfNotesDynamicBinding.bind(view);
        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        sharedpreferences = AppUtils.getSharedPreferences(requireActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        pdfNotesAdapter = new PdfNotesAdapter(getActivity(), this, this);
        binding.recyclerView.setAdapter(pdfNotesAdapter);

        // The first page is requested from offset 0.
        viewModel.getPDFNotesDynamicList(this, category, 0);
        binding.swipeRefresh.setOnRefreshListener(() -> reloadNotes());
        // Loads the next page once the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the list cannot move further down; together
                // with isLastItem, this means the final row is on screen.
                if(!recyclerView.canScrollVertically(1) && isLastItem(recyclerView))
                    addData();
            }
        });
        return binding.getRoot();
    }

    private void addData() {
        // The offset equals the count already loaded: with 20 notes shown, the next request starts
        // at 20.
        this.viewModel.getPDFNotesDynamicList(this, category, pdfNotesAdapter.getAdapterData().size());
    }

    /**
     * Returns true only for a non-empty adapter whose last visible position is the final index,
     * e.g. 10 items with position 9 visible. The cast relies on the LinearLayoutManager set in
     * onCreateView.
     */
    public boolean isLastItem(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1)
                return true;
        }
        return false;
    }
    
    private void reloadNotes() {
        // Clearing first makes the offset-0 results replace the list rather than append to the old
        // rows.
        pdfNotesAdapter.clear();
        viewModel.getPDFNotesDynamicList(this, category, 0);
    }

    @Override
    public void loading(boolean isLoading) {
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoResult(String title) {
        super.setLayoutForNoResult(title);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setNotes(List<PDFNotesDynamicListDataModel> list) {
        PreferenceUtils.saveString(sharedpreferences,"STUDY_MATERIAL_TYPE","20");
        // Stops the pull-to-refresh spinner, whether this result came from a refresh or from
        // paging.
        if (binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(false);

        // An empty result on an empty list shows the no-data layout; an empty result after earlier
        // pages means there are no more, and the list stays as it is.
        if (pdfNotesAdapter.getAdapterData().size() == 0 && AppUtils.isNullOrEmpty(list)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }

        if (AppUtils.isNullOrEmpty(list))
            return;

        // Visibility is restored here because an earlier empty result may have hidden the list.
        binding.noDataLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        pdfNotesAdapter.addAdapterData(list);
    }

    @Override
    public void setUniqueCategories(List<StudyModel> list) {
        // Follows the same steps as setNotes, but appends to studyMaterialAdapter instead of the
        // notes adapter.
        PreferenceUtils.saveString(sharedpreferences, "STUDY_MATERIAL_TYPE", "20");
        if (binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(false);

        if (studyMaterialAdapter.getAdapterData().size() == 0 && AppUtils.isNullOrEmpty(list)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }

        if (AppUtils.isNullOrEmpty(list))
            return;

        binding.noDataLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        studyMaterialAdapter.addAdapterData(list);
    }
}
