/*
 * Shows a pageable list of study materials for the current affairs PDF tab, with pull-to-refresh
 * and offset-based loading as the list scrolls. Requests go through StudyMaterialViewModel, which
 * reports back through the DataView methods setData and noData. While a later page is loading, a
 * null row sits at the end of the adapter's items and isLoading stays true, until setData removes
 * that row and clears the flag. The shared refresh and scroll listener classes reach the private
 * steps only through the static accessors at the end.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagingScrollListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;

import java.util.List;

import app.callback.DataView;
import listener.RefreshListener;

public class CurrentAffairsPDFFragment extends CustomFragment implements DataView {

    private RecyclerView rcv;
    private StudyMaterialAdapter mAdapter;
    /**
     * This is true from the moment addData sends a next-page request until setData receives a page
     * while rows are already shown.
     */
    private boolean isLoading = false;

    private LinearLayout noContentLayout;

    private TextView noData, noInternet;
    private SwipeRefreshLayout eBookRefresh;
    private StudyMaterialViewModel eBookViewModel;

    public CurrentAffairsPDFFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eBookViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        // The adapter is created before loadLayout starts a request, so setData always has a list
        // to fill.
        initAdapter();

        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        noContentLayout = view.findViewById(R.id.no_item_layout);
        noContentLayout.setVisibility(View.GONE);

        loadLayout();
        eBookRefresh.setOnRefreshListener(new RefreshListener(this, 15));
        rcv.addOnScrollListener(new PagingScrollListener(this, 5));
    }

    private void initAdapter() {
        FragmentActivity activity = getActivity();
        mAdapter = new StudyMaterialAdapter(activity, this);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv.setAdapter(mAdapter);
    }

    @Override
    public void setData(List<StudyModel> data) {
        eBookRefresh.setRefreshing(false);

        // The empty message appears only when nothing has been shown yet. An empty later page
        // keeps the current rows.
        if (AppUtils.isEmpty(data) && mAdapter.items.size() == 0) {
            noData();
            return;
        }

        noData.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.VISIBLE);

        // A non-empty list means this is a later page, so the trailing null loader row added by
        // addData must be removed before appending.
        if (mAdapter.items.size() != 0) {
            mAdapter.removeLoader();
            isLoading = false;
        }
        mAdapter.items.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        eBookRefresh.setRefreshing(false);
        noData.setText(getContext().getResources().getString(R.string.no_data_available));
        noData.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.GONE);
    }

    private void loadLayout() {
        // When online, loading starts from offset 0 behind a wait message. When offline, the
        // no-internet text is shown and no request is sent.
        if (AppUtils.isOnline(getContext())) {
            eBookRefresh.setRefreshing(true);
            noData.setText(getContext().getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            loadRecords("0");
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    private void addData() {
        // The offset is the count of real rows: with 10 items, the null loader makes the size 11,
        // and the request asks for "10".
        List items = mAdapter.items;
        // This null entry is the loading placeholder that setData removes when the page arrives.
        items.add(null);
        mAdapter.notifyItemInserted(items.size() - 1);
        isLoading = true;
        loadRecords(String.valueOf(mAdapter.items.size() - 1));
    }

    private void reloadFromStart() {
        // Clearing first makes the next setData treat its result as the first page, so an empty
        // result then shows the no-data message.
        mAdapter.items.clear();
        mAdapter.notifyDataSetChanged();
        loadLayout();
    }

    private void loadRecords(String listSize) { eBookViewModel.getStudyMaterialsByType("10", this, listSize); }

    // Static accessors used by the shared refresh and scroll listener classes.
    public static void callReloadFromStart(CurrentAffairsPDFFragment fragment) {
        fragment.reloadFromStart();
    }

    public static boolean isLoading(CurrentAffairsPDFFragment fragment) {
        return fragment.isLoading;
    }

    public static RecyclerView getRecyclerView(CurrentAffairsPDFFragment fragment) {
        return fragment.rcv;
    }

    public static void callAddData(CurrentAffairsPDFFragment fragment) {
        fragment.addData();
    }
}
