/*
 * Shows upcoming classes for an exam in a vertical list by calling the API client directly. The
 * context is held from onAttach to onDetach, and onCreateView reads "examid". onViewCreated caches
 * resources, finds the views, runs loadLayout, and then attaches an UpcomingRefreshListener for
 * swipes. loadLayout shows either the no-internet state or a please-wait state; in the please-wait
 * state it enqueues getYoutubeClassesByExamAndType with fixed parameters and a new
 * UpcomingRefreshListener as the callback. The static accessors and setters let other classes
 * reach the private fields and rerun loadLayout.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;

import com.tornevo.core.adapter.YoutubeLiveAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;

import java.util.HashMap;
import java.util.List;

public class YoutubeClassUpcomingFragment extends CustomFragment {
    private RecyclerView rcv;
    private TextView noInternet;
    /**
     * Declared with the model type, but setEBookList takes a raw List, so the stored list is not
     * type-checked.
     */
    private List<FreeClassModel> eBookList;
    private String examId;
    private TextView noData;
    private RelativeLayout noDataLayout;
    private SwipeRefreshLayout eBookRefresh;
    private Activity activity;
    /**
     * Null after onDetach, and loadLayout passes it to the connectivity check, so a load should
     * only be triggered while the fragment is attached.
     */
    private Context context;
    private YoutubeLiveAdapter youtubeLiveAdapter;
    private Resources resources;

    /**
     * The public static helpers give other classes read and write access to private state through
     * an explicit instance argument.
     */
    public static void setYoutubeLiveAdapter(YoutubeClassUpcomingFragment fragment, YoutubeLiveAdapter youtubeLiveAdapter) {
        fragment.youtubeLiveAdapter = youtubeLiveAdapter;
    }

    /**
     * Repeats the whole load: it checks connectivity again and, when online, sends a new request
     * with the same parameters.
     */
    public static void reloadLayout(YoutubeClassUpcomingFragment fragment) {
        fragment.loadLayout();
    }

    public static Activity activityOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.activity;
    }

    public static List eBookListOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.eBookList;
    }

    public static SwipeRefreshLayout eBookRefreshOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.eBookRefresh;
    }

    public static TextView noDataOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.noData;
    }

    public static RelativeLayout noDataLayoutOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.noDataLayout;
    }

    public static TextView noInternetOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.noInternet;
    }

    public static RecyclerView rcvOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.rcv;
    }

    public static Resources resourcesOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.resources;
    }

    public static YoutubeLiveAdapter youtubeLiveAdapterOf(YoutubeClassUpcomingFragment fragment) {
        return fragment.youtubeLiveAdapter;
    }

    public static void setEBookList(YoutubeClassUpcomingFragment fragment, List eBookList) {
        fragment.eBookList = eBookList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here, before onViewCreated runs the first load, so the request always sees the
        // argument value.
        examId= getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.activity = getActivity();
        // Resources come from the attached context and are cached once; loadLayout and resourcesOf
        // use the cached copy.
        this.resources = context.getResources();

        // All views are looked up by id in youtube_upcoming_fragment, and loadLayout touches each
        // of them, so every id must be present in that layout.
        noDataLayout=view.findViewById(R.id.no_data_layout);
        rcv= view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet= view.findViewById(R.id.ebookNoInternet);
        noData= view.findViewById(R.id.ebookNoData);
        rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        eBookRefresh= view.findViewById(R.id.ebookRefresh);
        // The first load happens before the swipe listener is set, so it is started by the view
        // setup rather than by a gesture.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new UpcomingRefreshListener(this));
    }

    private void loadLayout() {
        // Offline, the no-data text and its layout are both hidden and only the no-internet
        // message shows; no request is sent.
        if (!FragmentUtils.isInternetAvailable(context)) {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(this.resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        } else {
            // The spinner is turned on here, and this class clears it only on the offline path.
            eBookRefresh.setRefreshing(true);
            noData.setText(this.resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // The no-data text and its layout are made visible during loading because the text
            // carries the please-wait message.
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> param = new HashMap<>();
            // Apart from the exam id, these parameter values are fixed strings, so every load and
            // refresh sends identical values.
            param.put("start", "-1");
            param.put("type", "2");
            param.put("examid", examId);
            ApiClient.getInstance(getContext()).getApiService().getYoutubeClassesByExamAndType(param).enqueue(new UpcomingRefreshListener(this));
        }
    }
}
