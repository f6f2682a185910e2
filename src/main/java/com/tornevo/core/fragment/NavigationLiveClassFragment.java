/*
 * Shows live classes in a paged list from NavigationLiveClassViewModel. onViewCreated finds the
 * views, asks for offset 0, and wires pull-to-refresh and a scroll listener. Near the end of the
 * list, addData asks for the next offset. Answers arrive through setLiveVideos, or through
 * setLayoutForNoConnection when offline. isLoading and requestedOffset together allow one request
 * per offset, and a refresh resets both.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.LiveVideosView;
import logging.DebugLog;

import com.tornevo.core.adapter.LiveClassAdapter;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.classcast.studymantra.R;

import java.util.Objects;

import java.util.List;

public class NavigationLiveClassFragment extends CustomFragment implements LiveVideosView {

    private LinearLayout layout;
    private NavigationLiveClassViewModel liveClassesViewModel;
    private RecyclerView liveClassRecycler;
    private ProgressDialog progressDialog;
    private RelativeLayout noLiveClassCourse;
    private TextView title;
    private LiveClassAdapter liveClassAdapter;
    /**
     * Counts the classes received since the last refresh: it grows by each answer's size and
     * resets to 0 on refresh.
     */
    private int startIndex = 0;
    private boolean isLoading = false;
    /**
     * -1 means nothing has been requested, so the first paged request is always allowed.
     */
    private int requestedOffset = -1;
    private NavigationLiveClassFragment liveClassesFragment;
    private SwipeRefreshLayout liveClassSwipeRefresh;
    private LinearLayout liveClassLayout, noNetworkLayout;
    private String heading = "";

    /**
     * The heading is kept for the title view. The no-argument constructor leaves it empty.
     */
    public NavigationLiveClassFragment(String heading) {
        this.heading = heading;
    }

    public NavigationLiveClassFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        liveClassesFragment = this;


        layout = view.findViewById(R.id.layout);
        liveClassRecycler = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        title = view.findViewById(R.id.title);
        noLiveClassCourse = view.findViewById(R.id.no_live_class_layout);
        liveClassSwipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        liveClassRecycler.setLayoutManager(new LinearLayoutManager(liveClassRecycler.getContext(), RecyclerView.VERTICAL, false));

        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (AppUtils.isNullOrEmpty(heading)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(heading);
        }

        title.setVisibility(View.GONE);

        // The first request is made without setting isLoading, so a scroll before the answer can
        // still page from the current ViewModel size.
        liveClassesViewModel.fetchNavigationLiveClasses(this, 0);

        liveClassSwipeRefresh.setOnRefreshListener(() -> this.refreshLiveClassList());

        // Loads the next page once the list is scrolled near its end
        liveClassRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called for every scroll movement; the guards in addData stop repeat requests.
                if (isLastItem(recyclerView)) {
                    addData();
                }
            }
        });
    }

    /**
     * isLoading blocks repeat requests until setLiveVideos answers. The offset is the number of
     * classes already held: with 20 held, the request starts at 20. An offset already asked for
     * is not asked again until a refresh, so a page that brings nothing ends the paging.
     */
    private void addData() {
        int offset = liveClassesViewModel.getLiveClassesList().size();
        if (!isLoading && offset != requestedOffset) {
            isLoading = true;
            requestedOffset = offset;
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, offset);
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fires once the last visible position reaches count minus 3 or beyond. For example, with 20
     * items it fires from position 17, and an empty adapter never fires it.
     */
    private boolean isLastItem(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
            return lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 3;
        }
        return false;
    }

    private void refreshLiveClassList() {
        startIndex = 0;
        requestedOffset = -1;
        // Set to true so scrolling cannot start a paged request while the refresh is pending;
        // setLiveVideos clears it.
        isLoading = true;
        liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, 0);
    }

    @Override
    public void loadingData(boolean show) {
        DebugLog.trace();

        if (show) {
            // Each show builds a new dialog, and a hide dismisses only the last one built.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        liveClassSwipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> liveClasses) {
        // Cleared before the detach check, so a late answer still unblocks paging.
        isLoading = false;

        // Once the fragment is detached, the answer changes no views.
        if (getActivity() == null) return;

        noNetworkLayout.setVisibility(View.GONE);
        liveClassSwipeRefresh.setRefreshing(false);

        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassCourse.setVisibility(View.GONE);
            // A new adapter is built over the given list for each answer, while addData sizes its
            // offsets from the ViewModel's list.
            liveClassAdapter = new LiveClassAdapter(liveClasses, getActivity(), false);
            this.startIndex += liveClasses.size();
            liveClassRecycler.setAdapter(liveClassAdapter);
            liveClassAdapter.notifyDataSetChanged();
        } else {
            // The empty state is driven by the ViewModel's flag, not by the size of this answer.
            noLiveClassCourse.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }
}
