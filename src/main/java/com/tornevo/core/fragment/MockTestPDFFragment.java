/*
 * Shows a list of mock test PDFs fetched through StudyMaterialViewModel, with a pull-to-refresh
 * spinner and separate texts for waiting, no internet and no data. loadLayout requests data only
 * when online and passes this fragment as the DataView. The results come back through setData or
 * noData, which stop the spinner and switch which views are visible. onViewCreated finds every
 * view before the first loadLayout, because both it and the callbacks use them.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.DataView;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class MockTestPDFFragment extends CustomFragment implements DataView {
    private StudyMaterialViewModel viewModel;
    private TextView noInternet;
    private TextView noData;
    private RecyclerView rcv;
    private SwipeRefreshLayout eBookRefresh;
    private List<StudyModel> eBookList;
    private StudyMaterialAdapter mAdapter;
    private LinearLayout noContentLayout;

    private void onRefresh() {
        this.loadLayout();
    }

    /**
     * Online: shows the spinner and a please-wait message in the no-data view, hides the list,
     * then calls getMockTestPdf with the fixed argument "7" and this fragment as the callback.
     * Offline: stops the spinner and shows only the no-internet text, with no request made.
     */
    private void loadLayout() {
        if (AppUtils.isOnline(this.getContext())) {
            this.eBookRefresh.setRefreshing(true);
            this.noData.setText(this.getContext().getResources().getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);
            this.viewModel.getMockTestPdf("7", this);
        } else {
            this.eBookRefresh.setRefreshing(false);
            this.noInternet.setText(this.getContext().getResources().getString(R.string.no_internet_));
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.VISIBLE);
            this.rcv.setVisibility(View.GONE);
        }
    }

    /**
     * Static bridge to the private onRefresh for callers outside the class.
     */
    public static void triggerRefresh(MockTestPDFFragment fragment) {
        fragment.onRefresh();
    }

    @Override
    public void noData() {
        this.eBookRefresh.setRefreshing(false);
        this.noData.setText(this.getContext().getResources().getString(R.string.no_data_available));
        this.noData.setVisibility(View.VISIBLE);
        this.noInternet.setVisibility(View.GONE);
        this.rcv.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noData = (TextView) view.findViewById(R.id.ebookNoData);
        // Scoped to this fragment, so the view model lasts as long as the fragment, not the
        // activity.
        this.viewModel = (StudyMaterialViewModel) (new ViewModelProvider(this)).get(StudyMaterialViewModel.class);
        this.getActivity();
        this.rcv.setLayoutManager(new LinearLayoutManager(this.rcv.getContext()));
        this.eBookRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        this.noContentLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        this.noContentLayout.setVisibility(View.GONE);
        // The first load runs before the refresh listener is attached; later loads come from
        // pull-to-refresh.
        this.loadLayout();
        this.eBookRefresh.setOnRefreshListener(new RefreshListener2(MockTestPDFFragment.this, 2));
    }

    @Override
    public void setData(List<StudyModel> list) {
        this.eBookRefresh.setRefreshing(false);
        if (list != null) {
            this.eBookList = list;
            this.mAdapter = new StudyMaterialAdapter(this.getActivity(), this.eBookList, false, null, this);
            this.rcv.setAdapter(this.mAdapter);
            this.mAdapter.notifyDataSetChanged();
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.rcv.setVisibility(View.VISIBLE);
            if (this.eBookList.isEmpty()) {
                this.noContentLayout.setVisibility(View.VISIBLE);
            } else {
                this.noContentLayout.setVisibility(View.GONE);
            }
        } else {
            this.noData.setText(this.getContext().getResources().getString(R.string.no_data_available));
            this.noData.setVisibility(View.VISIBLE);
            this.noInternet.setVisibility(View.GONE);
            this.rcv.setVisibility(View.GONE);
        }
    }
}
