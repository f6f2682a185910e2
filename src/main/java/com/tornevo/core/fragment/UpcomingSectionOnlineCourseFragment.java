/*
 * Shows a course's upcoming classes in a pull-to-refresh list. onViewCreated finds the views and
 * calls loadLayout, which also runs on each swipe-to-refresh. With a network, loadLayout starts
 * the spinner, shows the no-data layout and enqueues a request for the course id from the
 * arguments. The answer comes back through FragmentCallback in showUpcoming. Without a network it
 * shows the no-internet layout instead, and showUpcoming swaps the no-data layout for the list
 * only when items arrived.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.tornevo.core.adapter.UpcomingLiveAdapter;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;

import java.util.HashMap;
import java.util.List;

public class UpcomingSectionOnlineCourseFragment extends CustomFragment  {

    private RelativeLayout noDataLayout;
    private LinearLayout noInternet;

    private SwipeRefreshLayout eBookRefresh;

    private Activity activity;

    private String courseid;

    private RecyclerView rcv;
    private List<LiveVideoModel> eBookList;

    private UpcomingLiveAdapter youtubeLiveAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with arguments holding "courseid", since a null arguments
        // bundle throws here. The id is read once per view creation and every refresh reuses it.
        this.courseid = getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();

        noDataLayout = view.findViewById(R.id.no_data_layout);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);

        noInternet = view.findViewById(R.id.no_network_layout);
        noDataLayout = view.findViewById(R.id.no_data);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        loadLayout();
        eBookRefresh.setOnRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        loadLayout();
    }

    /**
     * Each call, including each pull-to-refresh, enqueues a new request. Until an answer with
     * items arrives, the list stays hidden and the no-data layout shows, so a failed or empty
     * answer leaves that state as it is.
     */
    private void loadLayout() {
        if (FragmentUtils.isNetworkAvailable(getContext())) {
            eBookRefresh.setRefreshing(true);
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("courseid", courseid);
            ApiClient.getInstance(getContext()).getApi().getUpcomingCourseClasses(params).enqueue(new FragmentCallback(this, 22));
        }else{
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    /**
     * FragmentCallback's answer (kind 22): the course's upcoming videos, or null when the request
     * failed. With none, the no-data layout stays.
     */
    public static void showUpcoming(UpcomingSectionOnlineCourseFragment fragment, List<LiveVideoModel> upcoming) {
        // The answer can arrive after this fragment's view is gone, and then nothing is touched.
        // An empty or null answer only stops the spinner.
        if (fragment.getView() == null) {
            return;
        }
        fragment.eBookRefresh.setRefreshing(false);
        if (upcoming == null || upcoming.isEmpty()) {
            return;
        }
        fragment.eBookList = upcoming;
        fragment.youtubeLiveAdapter = new UpcomingLiveAdapter(fragment.activity, upcoming);
        fragment.rcv.setAdapter(fragment.youtubeLiveAdapter);
        fragment.noDataLayout.setVisibility(View.GONE);
        fragment.rcv.setVisibility(View.VISIBLE);
    }
}
