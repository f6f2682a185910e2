/*
 * Lists the user's purchased notes page by page. loadLayout clears the list, resets start and
 * isLastPage, attaches a new adapter, and calls fetchData for item type "4" at the current offset.
 * Replies arrive in setData, which appends and advances start, or in noData, which shows the
 * no-purchases message or the end of the list. isLoading covers the time between a request and its
 * reply. viewModel has to exist before loadLayout runs, because loadLayout requests the first page
 * at once.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.EbookBinding;
import app.callback.DataView;

import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MyPurchasedNotesFragment extends CustomFragment implements DataView {

    public static final int $stable = 8;

    /**
     * Final and shared with the adapter, so loadLayout clears it instead of assigning a new list.
     */
    private final List<StudyModel> studyMaterialList = new ArrayList<>();
    /**
     * Offset sent as a string to the view model, advanced by the size of each non-empty page.
     */
    private int start;
    public boolean isLoading;
    public boolean isLastPage;
    private StudyMaterialAdapter mAdapter;
    private StudyMaterialViewModel viewModel;
    public EbookBinding binding;

    public MyPurchasedNotesFragment() {
        super();
    }

    public final void fetchData() {
        // Marked busy until setData or noData answers.
        this.isLoading = true;
        StudyMaterialViewModel viewModel = this.viewModel;
        viewModel.getPurchasesByItemType("4", this, String.valueOf(start));
    }

    private final void loadLayout() {
        // Offline, it shows only the no-network view and keeps the previous paging state without
        // fetching.
        if(AppUtils.isOnline(context)) {
            this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
            this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            this.binding.eBookRecycler.setVisibility(View.GONE);
            this.start = 0;
            this.isLastPage = false;
            this.studyMaterialList.clear();
            StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(this.requireActivity(), this.studyMaterialList, false, this, this);
            this.mAdapter = studyMaterialAdapter;
            this.binding.eBookRecycler.setAdapter(studyMaterialAdapter);
            this.fetchData();
        } else {
            this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
            this.binding.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.eBookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        this.isLoading = false;
        // Nothing received at offset 0 shows the no-purchases message. A later empty reply instead
        // marks the last page and lets the adapter show its end of list.
        if(this.start == 0 && this.studyMaterialList.isEmpty()) {
            this.binding.noDataLayout.text.setText(this.getString(R.string.you_have_no_purchases));
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.eBookRecycler.setVisibility(View.GONE);
            return;
        }

        this.isLastPage = true;
        this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
        this.binding.eBookRecycler.setVisibility(View.VISIBLE);
        StudyMaterialAdapter adapter = this.mAdapter;
        adapter.showEndOfList();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the binding backs every later view change.
        this.binding = EbookBinding.inflate(layoutInflater, null);
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must precede loadLayout, which fetches through this view model.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.loadLayout();
        EbookBinding ebookBinding = this.binding;
        ebookBinding.eBookRecycler.setHasFixedSize(true);
        ebookBinding.eBookRecycler.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // Scroll paging for this list is driven by PagingScrollListener code 19.
        ebookBinding.eBookRecycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 19));
    }

    @Override
    public void setData(List<StudyModel> list) {
        // Cleared even when the reply is ignored because the fragment is detached or has no view.
        this.isLoading = false;
        if(this.isAdded() && this.getActivity() != null) {
            View view = this.getView();
            if(view != null) {
                FragmentActivity activity = this.getActivity();
                if(activity != null) {
                    Collection<StudyModel> collection = list;
                    // An empty page only sets isLastPage; the end-of-list row is shown only by
                    // noData.
                    if(collection.isEmpty()) {
                        this.isLastPage = true;
                        return;
                    }
                    this.studyMaterialList.addAll(collection);
                    // The whole list is redrawn, not just the new rows. With 10 listed and 5
                    // received, start moves from 10 to 15.
                    mAdapter.notifyDataSetChanged();
                    this.start += list.size();
                    this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
                    this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
                    this.binding.eBookRecycler.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
