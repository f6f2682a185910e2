/*
 * Shows study items for an exam in a three-column grid by calling the API client directly, with no
 * view model. loadLayout checks connectivity first. When online, it shows the refresh spinner and
 * a please-wait message, hides the grid, title and no-internet text, and enqueues the study
 * request with an EBookRefreshListener as the callback. When offline, it shows the no-internet
 * message instead. The static accessors and setters let other classes read and replace the private
 * fields and rerun loadLayout, and a second EBookRefreshListener handles the swipe gesture.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;

import java.util.HashMap;
import java.util.List;

public class YoutubeClassStudyFragment2 extends CustomFragment {
    private FreeCourseStudyAdapter freeCourseStudyAdapter;
    /**
     * Declared with the model type, but setEBookList takes a raw List, so whatever list is passed
     * there is stored without a type check.
     */
    private List<YoutubeClassStudyModel> eBookList;
    private String examid;
    private TextView noData;
    private TextView noInternet;
    private TextView title;
    private RecyclerView rcv;
    private SwipeRefreshLayout eBookRefresh;
    private Activity activity;

    /**
     * The public static setters and getters give other classes access to this fragment's private
     * views and data through an explicit instance argument.
     */
    public static void setFreeCourseStudyAdapter(YoutubeClassStudyFragment2 fragment, FreeCourseStudyAdapter freeCourseStudyAdapter) {
        fragment.freeCourseStudyAdapter = freeCourseStudyAdapter;
    }

    /**
     * Reruns the connectivity check and, when online, sends a new request, the same as the first
     * load.
     */
    public static void reloadLayout(YoutubeClassStudyFragment2 fragment) {
        fragment.loadLayout();
    }

    public static Activity activityOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.activity;
    }

    public static List eBookListOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.eBookList;
    }

    public static SwipeRefreshLayout eBookRefreshOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.eBookRefresh;
    }

    public static String examidOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.examid;
    }

    public static FreeCourseStudyAdapter freeCourseStudyAdapterOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.freeCourseStudyAdapter;
    }

    public static TextView noDataOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.noData;
    }

    public static TextView noInternetOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.noInternet;
    }

    public static RecyclerView rcvOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.rcv;
    }

    public static TextView titleOf(YoutubeClassStudyFragment2 fragment) {
        return fragment.title;
    }

    public static void setEBookList(YoutubeClassStudyFragment2 fragment, List eBookList) {
        fragment.eBookList = eBookList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // examid is read in onCreateView, before onViewCreated calls loadLayout, so it is already
        // set when the first request is built.
        this.examid = getArguments().getString("examid");
        View view = inflater.inflate(R.layout.studymycoursefragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();

        // Every view is looked up by id in studymycoursefragment; loadLayout uses all of them
        // except the grid's adapter, so each id must exist in that layout.
        this.rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.title = (TextView) view.findViewById(R.id.title);
        this.noData = (TextView) view.findViewById(R.id.ebookNoData);
        this.rcv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.eBookRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // The first load runs before the swipe listener is attached, so it does not come from a
        // user gesture.
        loadLayout();
        // This listener object is separate from the one enqueued in loadLayout; they share nothing
        // except the fragment they are given.
        this.eBookRefresh.setOnRefreshListener(new EBookRefreshListener(this));
    }

    private void loadLayout() {
        // Connectivity is checked on every load. For example, a swipe while offline shows the
        // no-internet text and sends no request.
        if (FragmentUtils.isInternetAvailable(getContext())) {
            // The spinner is turned on here, and this class clears it only on the offline path.
            this.eBookRefresh.setRefreshing(true);
            this.noData.setText(getActivity().getResources().getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.title.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);
            HashMap<String, String> param = new HashMap<>();
            // The exam id is the only request parameter.
            param.put("examid", this.examid);
            ApiClient.getInstance(getContext()).getApiService().getYoutubeClassStudy(param).enqueue(new EBookRefreshListener(this));
            // Returning here skips the offline block below, so it acts as the else branch.
            return;
        }
        // Offline state: the spinner stops, and only the no-internet message stays visible.
        this.eBookRefresh.setRefreshing(false);
        this.noInternet.setText(getActivity().getResources().getString(R.string.no_internet_));
        this.noData.setVisibility(View.GONE);
        this.noInternet.setVisibility(View.VISIBLE);
        this.rcv.setVisibility(View.GONE);
        this.title.setVisibility(View.GONE);
    }
}
