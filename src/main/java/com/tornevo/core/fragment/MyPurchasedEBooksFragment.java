/*
 * Lists the user's purchased e-books page by page. loadLayout resets the paging state, attaches a
 * new adapter over studyMaterialList and calls fetchData, which asks StudyMaterialViewModel for
 * item type "2" starting at offset start. Each reply arrives in setData, which appends items and
 * advances start, or in noData, which shows the empty state or the end of the list. isLoading is
 * true from a fetch until its reply, and isLastPage is set once no more items come back. viewModel
 * must be set before loadLayout runs, because loadLayout fetches at once.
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

public final class MyPurchasedEBooksFragment extends CustomFragment implements DataView {

    public static final int $stable = 8;

    /**
     * Final and shared with the adapter: it is cleared rather than replaced, so the adapter keeps
     * seeing the same list.
     */
    private final List<StudyModel> studyMaterialList = new ArrayList<>();
    /**
     * Offset sent to the view model as a string, advanced by the number of items each page
     * returns.
     */
    private int start;
    public boolean isLoading;
    public boolean isLastPage;
    private StudyMaterialAdapter mAdapter;
    private StudyMaterialViewModel viewModel;
    public EbookBinding binding;

    public MyPurchasedEBooksFragment() {
        super();
    }

    public final void fetchData() {
        // Marked busy before the request and cleared by whichever callback answers.
        this.isLoading = true;
        StudyMaterialViewModel viewModel = this.viewModel;
        viewModel.getPurchasesByItemType("2", this, String.valueOf(start));
    }

    private final void loadLayout() {
        // Offline, it shows only the no-network view and neither resets paging nor fetches.
        if(AppUtils.isOnline(context)) {
            this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
            this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            this.binding.eBookRecycler.setVisibility(View.GONE);
            this.start = 0;
            this.isLastPage = false;
            this.studyMaterialList.clear();
            // A new adapter is attached on every online load, over the list cleared just before.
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
        // An empty reply at offset 0 with nothing listed shows the no-ebooks message. A later
        // empty reply instead marks the last page and lets the adapter show its end of list.
        if(this.start == 0 && this.studyMaterialList.isEmpty()) {
            this.binding.noDataLayout.text.setText(this.getString(R.string.you_have_no_ebooks));
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            this.binding.eBookRecycler.setVisibility(View.GONE);
            return;
        }

        this.isLastPage = true;
        this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
        this.binding.eBookRecycler.setVisibility(View.VISIBLE);
        this.mAdapter.showEndOfList();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent; the binding is kept for every later view update.
        this.binding = EbookBinding.inflate(layoutInflater, null);
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must come before loadLayout, since loadLayout calls fetchData on this view model.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.loadLayout();
        EbookBinding ebookBinding = this.binding;
        ebookBinding.eBookRecycler.setHasFixedSize(true);
        ebookBinding.eBookRecycler.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        // Scroll paging for this list is driven by PagingScrollListener code 18.
        ebookBinding.eBookRecycler.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 18));
    }

    @Override
    public void setData(List<StudyModel> list) {
        // Cleared even when the reply is dropped because the fragment is detached or has no view.
        this.isLoading = false;
        if(this.isAdded() && this.getActivity() != null) {
            View view = this.getView();
            if(view != null) {
                FragmentActivity activity = this.getActivity();
                if(activity != null) {
                    Collection<StudyModel> collection = list;
                    // An empty page marks the last page but does not call showEndOfList, unlike
                    // noData.
                    if(collection.isEmpty()) {
                        this.isLastPage = true;
                        return;
                    }
                    // With 10 listed and 5 received, rows 10 to 14 are announced and start goes
                    // from 10 to 15.
                    int insertedFrom = this.studyMaterialList.size();
                    this.studyMaterialList.addAll(collection);
                    // The adapter attached in loadLayout is told only about the new items.
                    StudyMaterialAdapter adapter = this.mAdapter;
                    adapter.notifyItemRangeInserted(insertedFrom, collection.size());
                    this.start += list.size();
                    this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
                    this.binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
                    this.binding.eBookRecycler.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
