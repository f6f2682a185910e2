/*
 * Loads study material of type "11" page by page into a vertical list, and shows an empty state
 * when nothing comes back. onViewCreated creates the view model, stores the shared preferences,
 * attaches the adapter and a paging scroll listener, then requests the first page. Results come
 * back through setData, which appends rows and moves the offset. Otherwise they come through
 * noData, which either shows the empty state or marks the end of the list. start, isLoading and
 * isLastPage are the paging state these methods update.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.EmptyListBinding2;
import app.binding.NoNetworkLayoutBinding;
import app.callback.DataView;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;
import logging.DebugLog;
import v9.EmptyStateBinding;

import java.util.ArrayList;
import java.util.List;

public final class SyllabusFragment extends CustomFragment implements DataView {

    public static final int $stable = 8;

    public EmptyListBinding2 binding;
    private StudyMaterialAdapter mAdapter;
    private final List<StudyModel> studyMaterialList = new ArrayList<>();
    /**
     * Offset of the next page, equal to the number of rows received so far.
     */
    private int start;

    protected SharedPreferences sharedpreferences;
    private StudyMaterialViewModel viewModel;

    public boolean isLastPage;
    public boolean isLoading;

    /**
     * Needs viewModel and sharedpreferences from onViewCreated, or it throws a
     * NullPointerException. isLoading stays true until setData or noData clears it.
     */
    public final void fetchSyllabus() {
        isLoading = true;
        String offset = String.valueOf(start);
        viewModel.getStudyMaterialsByType("11", this, offset);
        // apply writes asynchronously, so the stored type may not yet be on disk when the request
        // returns.
        getSharedpreferences().edit().putString("STUDY_MATERIAL_TYPE", "11").apply();
    }

    public final SharedPreferences getSharedpreferences() {
        return sharedpreferences;
    }

    @Override
    public void noData() {
        isLoading = false;
        // With nothing loaded yet the empty state is shown. Once rows exist, an empty answer means
        // the end, so the list stays visible and the adapter is told no more pages follow.
        if (start == 0 || studyMaterialList.isEmpty()) {
            binding.emptyState.rootLayout.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            isLastPage = true;
            binding.emptyState.rootLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            StudyMaterialAdapter studyMaterialAdapter = mAdapter;
            if (studyMaterialAdapter != null) {
                studyMaterialAdapter.onLastPageReached();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_syllabus, (ViewGroup) null, false);
        int i = R.id.no_data_layout;
        // Looks up a child view by id, returning null when it is absent
        View no_data_layout = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (no_data_layout != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(no_data_layout);
            i = R.id.no_network_layout;
            View no_network_layout = ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
            if (no_network_layout != null) {
                // The no-network layout is only checked and bound; its binding is not kept.
                NoNetworkLayoutBinding.bind(no_network_layout);
                i = R.id.recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recycler);
                if (recyclerView != null) {
                    binding = new EmptyListBinding2((LinearLayout) inflate, recyclerView, emptyStateBinding);
                    LinearLayout root = binding.getRoot();
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        SharedPreferences preferences = AppUtils.getSharedPreferences(getActivity());
        setSharedpreferences(preferences);

        // The adapter shares studyMaterialList, so appending to that list and then notifying is
        // how new rows appear.
        mAdapter = new StudyMaterialAdapter(getActivity(), studyMaterialList, false, this, this);
        RecyclerView recyclerView = binding.recycler;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mAdapter);
        // Scroll listener that requests further pages
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 28));
        fetchSyllabus();
    }

    @Override
    public void setData(List<StudyModel> list) {
        binding.emptyState.rootLayout.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        list.toString();
        DebugLog.log();
        isLoading = false;
        // An empty page marks the end without touching the offset or the adapter.
        if (list.isEmpty()) {
            isLastPage = true;
            return;
        }
        studyMaterialList.addAll(list);
        RecyclerView.Adapter studyMaterialAdapter = mAdapter;
        studyMaterialAdapter.notifyDataSetChanged();
        // Example: with start 20 and a page of 10 rows, start becomes 30 and the next fetch sends
        // offset "30".
        start = list.size() + start;
    }

    public final void setSharedpreferences(SharedPreferences sharedPreferences) {
        sharedpreferences = sharedPreferences;
    }
}
