/*
 * Lists CaModel items fetched with the API service's getCaModels call, with pull-to-refresh and
 * texts for waiting, no internet and no data, and opens a tapped item in a PDF viewer or a web
 * view. loadLayout resets eBookList and enqueues the request with a FragmentCallback. The response
 * is handled outside this class, so static accessors expose the private views, list, adapter and
 * resources and let the adapter be replaced. activity and resources are assigned in onViewCreated,
 * so loading can start only after that.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.adapter.CaModelClickListener;
import com.tornevo.core.model.CaModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class MonthlyFragment extends CustomFragment implements CaModelClickListener {

    private RecyclerView rcv;
    private List<CaModel> eBookList;
    private BlogAdapter mAdapter;
    private TextView noInternet;
    private TextView noData;
    private Resources resources;
    private MonthlyFragment monthlyFragment;
    private SwipeRefreshLayout eBookRefresh;
    private Activity activity;

    /**
     * Lets another class install the adapter this fragment displays.
     */
    public static void assignAdapter(MonthlyFragment fragment, BlogAdapter adapter) {
        fragment.mAdapter = adapter;
    }

    public static void showNoData(MonthlyFragment fragment) {
        fragment.noData();
    }

    /**
     * Treats any non-null active network as online. It uses the activity captured in
     * onViewCreated, so it cannot be called before then.
     */
    private Boolean isInternet() {
        ConnectivityManager cm = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    private void onRefresh() {
        this.loadLayout();
    }

    private void loadLayout() {
        if (this.isInternet()) {
            this.eBookRefresh.setRefreshing(true);
            this.noData.setText(this.resources.getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);
            // The list is replaced with an empty one before each request, so items from earlier
            // loads are dropped, not added to.
            this.eBookList = new ArrayList<CaModel>();
            // "-1" is passed as it is. enqueue runs the call asynchronously and delivers the
            // result to the FragmentCallback, not to this method.
            ApiClient.getInstance(this.getContext()).getApiService().getCaModels("-1").enqueue(new FragmentCallback(MonthlyFragment.this, 16));
        } else {
            this.eBookRefresh.setRefreshing(false);
            this.noInternet.setText(this.resources.getString(R.string.no_internet_));
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.VISIBLE);
            this.rcv.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the refresh spinner as it is and only switches the visible views to the no-data text.
     */
    private void noData() {
        this.noData.setText(this.resources.getString(R.string.no_data_available));
        this.noData.setVisibility(View.VISIBLE);
        this.noInternet.setVisibility(View.GONE);
        this.rcv.setVisibility(View.GONE);
    }

    public static void triggerRefresh(MonthlyFragment fragment) {
        fragment.onRefresh();
    }

    /**
     * These accessors return the private fields as they stand. Most are null before onViewCreated,
     * eBookList until the first online load, and mAdapter until assignAdapter runs.
     */
    public static Activity activityOf(MonthlyFragment fragment) {
        return fragment.activity;
    }

    public static List eBookListOf(MonthlyFragment fragment) {
        return fragment.eBookList;
    }

    public static SwipeRefreshLayout refreshLayoutOf(MonthlyFragment fragment) {
        return fragment.eBookRefresh;
    }

    public static BlogAdapter adapterOf(MonthlyFragment fragment) {
        return fragment.mAdapter;
    }

    public static MonthlyFragment monthlyFragmentOf(MonthlyFragment fragment) {
        return fragment.monthlyFragment;
    }

    public static TextView noDataViewOf(MonthlyFragment fragment) {
        return fragment.noData;
    }

    public static TextView noInternetViewOf(MonthlyFragment fragment) {
        return fragment.noInternet;
    }

    public static RecyclerView recyclerViewOf(MonthlyFragment fragment) {
        return fragment.rcv;
    }

    public static Resources resourcesOf(MonthlyFragment fragment) {
        return fragment.resources;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthly, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = this.getActivity();
        // A self-reference, returned by monthlyFragmentOf.
        this.monthlyFragment = this;
        // Taken from the activity; the string lookups in loadLayout and noData depend on it.
        this.resources = this.activity.getResources();
        this.rcv = (RecyclerView) view.findViewById(R.id.monthly_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView) view.findViewById(R.id.monthlyNoInternet);
        this.noData = (TextView) view.findViewById(R.id.monthlyNoData);
        this.rcv.setLayoutManager(new LinearLayoutManager(this.rcv.getContext()));
        this.eBookRefresh = (SwipeRefreshLayout) view.findViewById(R.id.monthlyRefresh);
        // The first load runs before the refresh listener is registered; later loads come from
        // pull-to-refresh.
        this.loadLayout();
        this.eBookRefresh.setOnRefreshListener(new RefreshListener2(MonthlyFragment.this, 3));
    }

    @Override
    public void onViewClick(CaModel item) {
        Intent intent;
        if (item.getPdfLink().contains(".pdf")) {
            intent = new Intent(this.activity, PdfViewerActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("goBack", true);
        }

        this.startActivity(intent);
    }
}
