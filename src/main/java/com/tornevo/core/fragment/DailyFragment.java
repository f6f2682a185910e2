/*
 * Shows the daily current affairs list with pull-to-refresh, and opens an entry in either the PDF
 * viewer or a web view. onViewCreated caches the host activity, its resources and a self
 * reference, then calls loadLayout. loadLayout checks for a network and, if one is present, sends
 * a single request for the list. FragmentCallback handles the response and reaches this fragment's
 * views, list and adapter through the static accessors, including setAdapter, because no adapter
 * is attached here.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.adapter.CaModelClickListener;
import com.tornevo.core.model.CaModel;
import com.classcast.studymantra.R;

import app.api.ApiClient;
import listener.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DailyFragment extends CustomFragment implements CaModelClickListener {

    /**
     * This is set to this in onViewCreated so the callback classes can fetch it through
     * getDailyFragment.
     */
    private DailyFragment dailyFragment;
    private Activity activity;
    private Resources resources;
    private BlogAdapter mAdapter;
    private RecyclerView rcv;
    private List<CaModel> eBookList;

    private TextView noData, noInternet;
    private SwipeRefreshLayout eBookRefresh;

    public DailyFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        dailyFragment = this;
        // Resources are cached from the activity here, so loadLayout and noData need onViewCreated
        // to have run before they look up strings.
        resources = activity.getResources();

        rcv = view.findViewById(R.id.daily_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.dailyNoInternet);
        noData = view.findViewById(R.id.dailyNoData);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Only the layout manager is set here, and the adapter arrives later through setAdapter.
        rcv.setLayoutManager(layoutManager);

        eBookRefresh = view.findViewById(R.id.dailyRefresh);

        loadLayout();

        eBookRefresh.setOnRefreshListener(new RefreshListener(this, 18));
    }

    /**
     * Reports online whenever an active network exists, without checking whether it is actually
     * connected.
     */
    private Boolean isInternet(){
        ConnectivityManager ConnectionManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        return networkInfo != null;
    }

    private void loadLayout() {
        if (isInternet()){
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // Each load replaces eBookList with a new empty list before the request goes out, so
            // entries from the previous load are not kept.
            eBookList = new ArrayList<>();
            ApiClient.getInstance(getContext()).getService()
                    .getCurrentAffairs("-1")
                    .enqueue(new FragmentCallback(this, 11));
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike loadLayout, this leaves the refresh indicator in whatever state it is in.
     */
    private void noData(){
        noData.setText(resources.getString(R.string.no_data_available));
        noData.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.GONE);
    }

    @Override
    public void onViewClick(CaModel caModel) {
        Intent myWebLink;
        // Any link containing ".pdf" anywhere, not only at its end, opens in the PDF viewer with
        // save_flag "1". Every other link opens in the web view with goBack set.
        if (caModel.getPdfLink().contains(".pdf")) {
            myWebLink = new Intent(activity, PdfViewerActivity.class);
            myWebLink.putExtra("url", caModel.getPdfLink());
            myWebLink.putExtra("title", caModel.getTitle());
            myWebLink.putExtra("save_flag", "1");
        } else {
            myWebLink = new Intent(activity, WebViewActivity.class);
            myWebLink.putExtra("url", caModel.getPdfLink());
            myWebLink.putExtra("goBack", true);
        }
        startActivity(myWebLink);
    }

    // Static accessors used by the shared listener and callback classes.
    public static void setAdapter(DailyFragment fragment, BlogAdapter mAdapter) {
        fragment.mAdapter = mAdapter;
    }

    public static void callNoData(DailyFragment fragment) {
        fragment.noData();
    }

    public static void callLoadLayout(DailyFragment fragment) {
        fragment.loadLayout();
    }

    public static Activity getHostActivity(DailyFragment fragment) {
        return fragment.activity;
    }

    public static DailyFragment getDailyFragment(DailyFragment fragment) {
        return fragment.dailyFragment;
    }

    public static List getEBookList(DailyFragment fragment) {
        return fragment.eBookList;
    }

    public static SwipeRefreshLayout getEBookRefresh(DailyFragment fragment) {
        return fragment.eBookRefresh;
    }

    public static BlogAdapter getAdapter(DailyFragment fragment) {
        return fragment.mAdapter;
    }

    public static TextView getNoData(DailyFragment fragment) {
        return fragment.noData;
    }

    public static TextView getNoInternet(DailyFragment fragment) {
        return fragment.noInternet;
    }

    public static RecyclerView getRecyclerView(DailyFragment fragment) {
        return fragment.rcv;
    }

    public static Resources getHostResources(DailyFragment fragment) {
        return fragment.resources;
    }
}
