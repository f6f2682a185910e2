/*
 * Lists diet study material for a course, loaded from the API in one request at offset zero.
 * loadLayout checks connectivity, shows a waiting state and queues the call with a
 * FragmentCallback built from this fragment and the number 12. Without a network it shows the
 * no-internet text instead. The refresh listener and list callback are separate classes, and the
 * static accessors at the end let them read the fragment's views and replace its list and adapter.
 * Tapping an item opens the PDF viewer with that item's link and title.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DietFragment extends CustomFragment {

    private final static String TAG = DietFragment.class.getSimpleName();
    private LeadsViewModel leadsViewModel;
    private StudyMaterialAdapter mAdapter;
    private RecyclerView rcv;
    private SwipeRefreshLayout eBookRefresh;
    private TextView noInternet, noData;
    private Context context;
    private Activity activity;
    private Resources resources;
    private String courseId;
    private long downloadID;
    private List<AllRecordModel> eBookList;
    private Bundle args;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diet, container, false);
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        // onViewCreated runs after onAttach, so context is set when resources are read here.
        resources = context.getResources();

        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);

        rcv = view.findViewById(R.id.daily_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.dailyNoInternet);
        noData = view.findViewById(R.id.dailyNoData);
        // An exception from getArguments is only printed. The next line still needs a non-null
        // bundle that holds courseid.
        try {
            args = getArguments();

        } catch (Exception e) {
            e.printStackTrace();
        }
        courseId = args.getString("courseid");

        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.dailyRefresh);
        loadLayout();

        // The refresh listener holds this fragment and can rerun loading through reload.
        eBookRefresh.setOnRefreshListener(new DietRefreshListener(this));
    }

    public void onViewClick(AllRecordModel model) {
        Intent pdfIntent = new Intent(requireActivity(), PdfViewerActivity.class);
        // The viewer receives the record's PDF link and title as the url and title extras.
        pdfIntent.putExtra("url", model.getPdfLink());
        pdfIntent.putExtra("title", model.getTitle());
        startActivity(pdfIntent);
    }

    private Boolean isInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity here means only that some active network exists.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    private void loadLayout() {
        if (isInternet()) {
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

            // A fresh empty list is set before each request. The callback can swap it through
            // setEBookList.
            eBookList = new ArrayList<>();
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "0");
            params.put("courseid", courseId);
            // Only offset zero is requested, so the fragment shows a single page of results.
            ApiClient.getInstance(getContext()).getApi().getDietList(params).enqueue(new FragmentCallback(this, 12));
        } else {
            // With no network, the spinner stops and only the no-internet message stays visible.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    // Accessors used by the refresh listener and the list callback
    public static void reload(DietFragment fragment) {
        // Reruns the connectivity check and the offset-zero request, resetting the list each time.
        fragment.loadLayout();
    }

    public static Activity activityOf(DietFragment fragment) {
        return fragment.activity;
    }

    public static Context contextOf(DietFragment fragment) {
        return fragment.context;
    }

    public static List<AllRecordModel> eBookListOf(DietFragment fragment) {
        return fragment.eBookList;
    }

    public static SwipeRefreshLayout refreshLayoutOf(DietFragment fragment) {
        return fragment.eBookRefresh;
    }

    public static StudyMaterialAdapter adapterOf(DietFragment fragment) {
        return fragment.mAdapter;
    }

    public static TextView noDataOf(DietFragment fragment) {
        return fragment.noData;
    }

    public static TextView noInternetOf(DietFragment fragment) {
        return fragment.noInternet;
    }

    public static RecyclerView recyclerOf(DietFragment fragment) {
        return fragment.rcv;
    }

    public static Resources resourcesOf(DietFragment fragment) {
        return fragment.resources;
    }

    /**
     * Replaces the fragment's list with the one the callback supplies.
     */
    public static void setEBookList(DietFragment fragment, List<AllRecordModel> eBookList) {
        fragment.eBookList = eBookList;
    }

    /**
     * Stores the adapter the callback builds, so adapterOf can return it later.
     */
    public static void setEBookAdapter(DietFragment fragment, StudyMaterialAdapter mAdapter) {
        fragment.mAdapter = mAdapter;
    }

}
