/*
 * Loads a list of blog entries from the API and shows them in a swipe-to-refresh list; tapping an
 * entry opens its PDF link in a WebViewFragment. onCreateView builds the binding by hand, and
 * onViewCreated calls loadLayout before it creates the adapter. loadLayout checks for a network,
 * makes a fresh eBookList and sends the request. The static showBlogs then fills that list and
 * attaches the adapter. When there is no network, only the no-internet text is shown.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.api.ApiClient;
import app.binding.BlogBinding;

import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.model.CaModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

public class BlogFragment extends CustomFragment implements com.tornevo.core.adapter.CaModelClickListener {
    private static final String TAG = "BlogFragment";
    private long downloadID;
    private List<CaModel> eBookList;
    private BlogAdapter mAdapter;
    private BlogBinding binding;
    /**
     * A context of its own, set in onAttach and cleared in onDetach.
     */
    private Context context;
    private Activity activity;
    private String title;
    private Resources resources;

    public BlogFragment() {
    }

    public BlogFragment(String title) {
        this.title = title;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, null, false);
        // i holds the id of the view being looked up, so the exception names the first one that is
        // missing. Example: if daily_rcv is absent, i is R.id.daily_rcv when the throw is reached.
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        int i = R.id.dailyNoData;
        TextView dailyNoData = ViewBindings.findChildViewById(view, R.id.dailyNoData);
        if (dailyNoData != null) {
            i = R.id.dailyNoInternet;
            TextView dailyNoInternet = ViewBindings.findChildViewById(view, R.id.dailyNoInternet);
            if (dailyNoInternet != null) {
                i = R.id.daily_rcv;
                RecyclerView dailyRcv = ViewBindings.findChildViewById(view, R.id.daily_rcv);
                if (dailyRcv != null) {
                    i = R.id.dailyRefresh;
                    SwipeRefreshLayout dailyRefresh = ViewBindings.findChildViewById(view, R.id.dailyRefresh);
                    if (dailyRefresh != null) {
                        i = R.id.header;
                        TextView header = ViewBindings.findChildViewById(view, R.id.header);
                        if (header != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new BlogBinding(constraintLayout, dailyNoData, dailyNoInternet, dailyRcv, dailyRefresh, header);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onViewClick(CaModel eBook) {
        logging.DebugLog.log();
        com.tornevo.core.utils.FragmentUtils.openFragment(getContext(), R.id.fragment_container, WebViewFragment.newInstance(eBook.getPdfLink()), "WebViewFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // resources comes from the context stored in onAttach, which loadLayout and showBlogs then
        // use.
        this.resources = this.context.getResources();
        this.binding.dailyRcv.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.dailyRcv;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header gets the title only when one is non-empty, and it is hidden in either case.
        if (!com.tornevo.core.utils.AppUtils.isEmpty(this.title)) {
            this.binding.header.setText(this.title);
        }
        this.binding.header.setVisibility(View.GONE);
        loadLayout();
        this.binding.dailyRefresh.setOnRefreshListener(this::loadLayout);
        // loadLayout has already run, so when online the adapter gets the new eBookList. mAdapter
        // must be set before showBlogs runs, because showBlogs uses it.
        Context context2 = this.context;
        List<CaModel> list = this.eBookList;
        FragmentActivity activity2 = getActivity();
        BlogAdapter blogAdapter = new BlogAdapter();
        blogAdapter.context = context2;
        blogAdapter.items = list;
        blogAdapter.type = "Daily";
        blogAdapter.activity = activity2;
        this.mAdapter = blogAdapter;
        blogAdapter.listener = this;
    }

    private void loadLayout() {
        // True whenever an active network exists; this checks only that, not whether the server
        // can be reached.
        if (isInternet().booleanValue()) {
            this.binding.dailyRefresh.setRefreshing(true);
            this.binding.dailyNoData.setText(this.resources.getString(R.string.please_wait_));
            this.binding.dailyRcv.setVisibility(View.GONE);
            this.binding.dailyNoInternet.setVisibility(View.GONE);
            this.binding.dailyNoData.setVisibility(View.VISIBLE);
            // A new list for each load, so a refresh does not add to the rows from the last load.
            this.eBookList = new ArrayList<>();
            ApiClient.getInstance(getContext()).getApiService().getBlogs("-1").enqueue(new FragmentCallback(this, 9));
            return;
        }
        // Offline: stops the spinner and shows only the no-internet text.
        this.binding.dailyRefresh.setRefreshing(false);
        this.binding.dailyNoInternet.setText(this.resources.getString(R.string.no_internet_));
        this.binding.dailyNoData.setVisibility(View.GONE);
        this.binding.dailyNoInternet.setVisibility(View.VISIBLE);
        this.binding.dailyRcv.setVisibility(View.GONE);
    }

    private Boolean isInternet() {
        return ((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /** The blogs answer (FragmentCallback kind 9); null is a failed request. */
    public static void showBlogs(BlogFragment fragment, List<CaModel> blogs) {
        fragment.binding.dailyRefresh.setRefreshing(false);
        // A null list shows the server-not-responding text, and an empty list shows the no-data
        // text.
        if (blogs == null || blogs.isEmpty()) {
            fragment.binding.dailyNoData.setText(fragment.resources.getString(blogs == null ? R.string.server_not_responding : R.string.no_data_available));
            fragment.binding.dailyNoData.setVisibility(View.VISIBLE);
            fragment.binding.dailyRcv.setVisibility(View.GONE);
            return;
        }
        // Adds to the list made by the last loadLayout, then points the adapter at it and attaches
        // the adapter again.
        fragment.eBookList.addAll(blogs);
        fragment.mAdapter.items = fragment.eBookList;
        fragment.binding.dailyRcv.setAdapter(fragment.mAdapter);
        fragment.binding.dailyNoData.setVisibility(View.GONE);
        fragment.binding.dailyNoInternet.setVisibility(View.GONE);
        fragment.binding.dailyRcv.setVisibility(View.VISIBLE);
    }
}
