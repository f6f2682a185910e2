/*
 * Shows e-book study material in a RecyclerView, loaded page by page through
 * StudyMaterialViewModel, which answers through the DataView callbacks setData and noData.
 * loadLayout resets the paging offset and lists and binds a fresh adapter, then fetchData requests
 * the page at start. AppConfig.isPdfInStudyMaterial() picks the mode: PDF results accumulate in
 * eBookList and can be narrowed by the onlyPaid filter, while the other results accumulate in
 * studyMaterialList. The public isLoading and isLastPage fields record the paging state between
 * requests.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DataView;
import app.config.AppConfig;
import logging.DebugLog;
import helpers.PreferenceUtils;
import app.binding.EbookBinding;

import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public final class EBookFragment extends CustomFragment implements DataView {

    public static final int $stable = 8;
    public EbookBinding binding;
    public boolean isLastPage;
    public boolean isLoading;
    private StudyMaterialAdapter mAdapter;
    private StudyMaterialViewModel viewModel;
    private SharedPreferences sharedpreferences;
    private List<StudyModel> eBookList;
    /**
     * Offset sent to the server as a string; loadLayout sets it to 0 and each non-empty page
     * advances it by the number of items received.
     */
    private int start;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Set only through the one-argument constructor and used only in PDF mode.
     */
    private boolean onlyPaid = false;
    /**
     * Final, so loadLayout clears it instead of replacing it; it holds the non-PDF pages.
     */
    private final List<StudyModel> studyMaterialList = new ArrayList<>();

    public EBookFragment() {
    }

    public EBookFragment(boolean onlyPaid) {
        this.onlyPaid = onlyPaid;
    }

    /**
     * Marks a request in flight before calling the view model. Both branches send type "1", and
     * only the non-PDF branch also stores it under STUDY_MATERIAL_TYPE.
     */
    public final void fetchData() {
        isLoading = true;
        String type;

        if (AppConfig.isPdfInStudyMaterial()) {
            type = "1";
            viewModel.getPDF(type, this, String.valueOf(start));
        } else {
            type = "1";
            viewModel.getStudyMaterialsByType(type, this, String.valueOf(start));
            PreferenceUtils.putString(this.sharedpreferences, "STUDY_MATERIAL_TYPE", type);
        }
    }

    /**
     * A book is kept when freeStatus is null, when it is free or purchased, or when its price
     * parses to 0. For example, with free 0 and purchased 0, a price of "0" is kept, while "199"
     * or an empty price is dropped. A non-numeric status or price throws NumberFormatException.
     */
    private List<StudyModel> filterPaidEBooks(List<StudyModel> books) {
        List<StudyModel> filtered = new ArrayList<StudyModel>();
        for (StudyModel book : books) {
            if (book.getFreeStatus() != null) {
                if (Integer.parseInt(book.getFreeStatus()) != 1 && Integer.parseInt(book.getPurchasedStatus()) != 1) {
                    if (AppUtils.isEmpty(book.getPrice()) || Integer.parseInt(book.getPrice()) != 0) continue;
                }
            }

            filtered.add(book);
        }
        return filtered;
    }

    private void loadLayout() {
        // When offline, only the no-network layout is shown and nothing is fetched.
        if (AppUtils.isOnline(this.context)) {
            binding.noDataLayout.message.setText(getString(R.string.please_wait_));

            binding.eBookRecycler.setVisibility(View.GONE);
            binding.noNetworkLayout.root.setVisibility(View.GONE);

            // Paging state is reset before the fetch so a reload starts again from the first page.
            start = 0;
            isLastPage = false;
            this.eBookList = new ArrayList<StudyModel>();
            this.studyMaterialList.clear();

            FragmentActivity activity = requireActivity();
            List<StudyModel> usedList = this.eBookList;
            // The adapter is bound to the new eBookList, so later addAll calls on that list show
            // up after notifyDataSetChanged.
            mAdapter = new StudyMaterialAdapter(activity, usedList, false, this, this);

            binding.eBookRecycler.setAdapter(mAdapter);

            fetchData();
        } else {
            binding.noNetworkLayout.message.setText(getString(R.string.no_internet_));
            binding.noDataLayout.root.setVisibility(View.GONE);

            binding.noNetworkLayout.root.setVisibility(View.VISIBLE);
            binding.eBookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        isLoading = false;
        // A start of 0 means the first page came back empty. The empty-state layout is shown only
        // if the list for the current mode holds nothing.
        if (start==0) {
            if (AppConfig.isPdfInStudyMaterial()) {
                if (eBookList.isEmpty()) {
                    binding.noDataLayout.root.setVisibility(View.VISIBLE);
                    binding.eBookRecycler.setVisibility(View.GONE);
                    return;
                }
            }
            if (studyMaterialList.isEmpty()) {
                binding.noDataLayout.root.setVisibility(View.VISIBLE);
                binding.eBookRecycler.setVisibility(View.GONE);
            }
        } else {
            // An empty later page ends paging but keeps the rows already shown, and tells the
            // adapter no more data follows.
            isLastPage = true;
            binding.noDataLayout.root.setVisibility(View.GONE);
            binding.eBookRecycler.setVisibility(View.VISIBLE);
            mAdapter.onNoMoreData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EbookBinding.inflate(inflater, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.eBookRecycler.setHasFixedSize(true);
        requireActivity();
        binding.eBookRecycler.setLayoutManager(new LinearLayoutManager(binding.eBookRecycler.getContext()));
        binding.noDataLayout.root.setVisibility(View.GONE);

        // The view model and preferences must exist before loadLayout, because fetchData uses
        // both.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.sharedpreferences = AppUtils.getSharedPreferences(requireActivity());

        loadLayout();

        RecyclerView ebookRecycler2 = binding.eBookRecycler;
        ebookRecycler2.setHasFixedSize(true);
        requireActivity();
        ebookRecycler2.setLayoutManager(new LinearLayoutManager(ebookRecycler2.getContext()));
        // The scroll listener is given this fragment and the value 8.
        ebookRecycler2.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 8));
    }

    @Override
    public void setData(List<StudyModel> list) {
        // isLoading is cleared first, so it resets even when the result below is ignored because
        // the view is gone.
        isLoading = false;
        list.toString();

        DebugLog.log();

        // Results that arrive once the fragment is detached or has lost its view leave the UI
        // untouched.
        if (isAdded() && getActivity() != null && getView() != null) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

        StudyMaterialAdapter usedAdapter;

        // An empty page marks the last page and returns without changing any view.
        if (list.isEmpty()) {
            isLastPage = true;
            return;
        } else if (AppConfig.isPdfInStudyMaterial()) {
            int received = list.size();
            if (onlyPaid) {
                // start advances by what the server sent, not by the filtered count. For example,
                // 10 received with 3 kept moves start by 10.
                list = filterPaidEBooks(list);
            }

            this.eBookList.addAll(list);

            List<StudyModel> usedList = this.eBookList;
            // The adapter built over the accumulated list is reused for later pages.
            if (mAdapter == null) {
                mAdapter = new StudyMaterialAdapter(activity, usedList, false, this, this);
            }
            usedAdapter = mAdapter;

            // setAdapter is called only when a different adapter is attached.
            if (binding.eBookRecycler.getAdapter() != usedAdapter) {
                binding.eBookRecycler.setAdapter(usedAdapter);
            }

            usedAdapter.notifyDataSetChanged();
            // Advances by the received count taken before filtering.
            start += received;
        } else {
            if (list.isEmpty()) {
                isLastPage = true;
                return;
            }

            this.studyMaterialList.addAll(list);

            List<StudyModel> usedList = this.studyMaterialList;
            // The adapter built over the accumulated list is reused for later pages.
            if (mAdapter == null || mAdapter.getAdapterData() != usedList) {
                mAdapter = new StudyMaterialAdapter(activity, usedList, false, this, this);
            }
            usedAdapter = mAdapter;

            if (binding.eBookRecycler.getAdapter() != usedAdapter) {
                binding.eBookRecycler.setAdapter(usedAdapter);
            }

            usedAdapter.notifyDataSetChanged();
            // Advances by the page size, for example from 0 to 10 after a ten-item page.
            start += list.size();
        }

        // Once rows are present, both placeholder layouts are hidden and the list is shown.
        binding.noDataLayout.root.setVisibility(View.GONE);

        binding.noNetworkLayout.root.setVisibility(View.GONE);

        binding.eBookRecycler.setVisibility(View.VISIBLE);
        }
    }
}
