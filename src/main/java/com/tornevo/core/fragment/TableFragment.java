/*
 * Shows a paged, pull-to-refresh list of study materials of type value 5, fed by
 * StudyMaterialViewModel, which answers through this fragment's DataView callbacks setData and
 * noData. The first page is requested from offset "0" once the view exists. Scrolling near the end
 * adds a null loading row and asks for the next page. setData removes that row, clears isLoading
 * and appends the new items. isLoading is shared by the scroll listener, addData and setData, and
 * it keeps at most one next-page request pending at a time.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callback.DataView;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;
import databinding.FragmentTableBinding;
import uihelpers.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class TableFragment extends CustomFragment implements DataView {

    private FragmentTableBinding binding;
    protected SharedPreferences sharedpreferences;
    private StudyMaterialViewModel viewModel;
    private StudyMaterialAdapter mAdapter;

    /**
     * Set by addData and cleared by setData when a page arrives on a non-empty list; while true,
     * scrolling asks for nothing more.
     */
    private boolean isLoading = false;

    public TableFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created with no parent and is not attached; the root is returned for the
        // fragment system to place.
        binding = FragmentTableBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sharedpreferences = AppUtils.getSharedPreferences(getActivity());
        // initializing ViewModel
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        initAdapter();
        // First page: type "5" from offset "0"; the reply arrives in setData or noData.
        viewModel.getStudyMaterialsByType(String.valueOf(5), this, "0");

        // Pull-to-refresh empties the list and asks for the first page again.
        binding.ebookRefresh.setOnRefreshListener(() -> reloadStudyMaterials());

        // Records the same type value under "STUDY_MATERIAL_TYPE" in shared preferences.
        sharedpreferences.edit().putString("STUDY_MATERIAL_TYPE", String.valueOf(5)).apply();

        binding.eBookRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.eBookRcv.getLayoutManager();
                    // A page is requested only when the furthest last-visible position across all
                    // spans is within 2 of the end of the list.
                    if (mAdapter.items.size() - 2 <= PreferenceUtils.findMax(layoutManager.findLastVisibleItemPositions(null)))
                        addData();
                }
            }
        });
    }

    // Adds a null placeholder as the loading row, then requests the next page
    private void addData() {
        mAdapter.items.add(null);
        mAdapter.notifyItemInserted(mAdapter.items.size() - 1);
        isLoading = true;
        // The offset is the count of real items: with 10 loaded, the placeholder makes the size
        // 11, so offset "10" is sent.
        viewModel.getStudyMaterialsByType(String.valueOf(5), this, String.valueOf(mAdapter.items.size() - 1));
    }

    private void initAdapter() {
        // The adapter starts with an empty list, which setData fills in place.
        mAdapter = new StudyMaterialAdapter(getActivity(), new ArrayList<>(), false, null, this);
        binding.eBookRcv.setHasFixedSize(true);
        PreferenceUtils.setupRecyclerView(binding.eBookRcv);
        binding.eBookRcv.setAdapter(mAdapter);
    }

    private void reloadStudyMaterials() {
        mAdapter.items.clear();
        // The adapter is notified right after clearing, so the RecyclerView binds no stale
        // positions before the first page arrives.
        mAdapter.notifyDataSetChanged();
        viewModel.getStudyMaterialsByType(String.valueOf(5), this, "0");
    }

    @Override
    public void setData(List<StudyModel> dataItems) {
        // The refresh spinner is stopped on every reply, an empty one included.
        binding.ebookRefresh.setRefreshing(false);
        // The empty state shows only when nothing is loaded at all; an empty later page keeps the
        // current list on screen.
        if (AppUtils.isEmpty(dataItems) && mAdapter.items.size() == 0) {
            noData();
            return;
        }

        binding.eBookRcv.setVisibility(View.VISIBLE);
        binding.noItemLayout.setVisibility(View.GONE);
        binding.ebookNoData.setVisibility(View.GONE);
        binding.ebookNoInternet.setVisibility(View.GONE);

        // A non-empty list means this reply follows addData, so its loading row is dropped before
        // the new items are appended after it.
        if (mAdapter.items.size() != 0) {
            mAdapter.removeLoadingItem();
            isLoading = false;
        }

        mAdapter.items.addAll(dataItems);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // Shows the no-data message and hides the list and the other two status views.
        binding.noItemLayout.setVisibility(View.VISIBLE);
        binding.noItem.setText(AppUtils.getString(R.string.no_data_available));
        binding.ebookNoData.setVisibility(View.GONE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.GONE);
    }

}
