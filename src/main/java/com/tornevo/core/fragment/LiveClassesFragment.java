/*
 * Lists live classes one section at a time, with one tab per section. onViewCreated creates
 * LiveClassesViewModel and asks it for all live videos, and the view model answers through the
 * SectionView callbacks. setSection builds the tabs, setLiveVideos fills the list or the empty
 * state, and setLayoutForNoConnection shows the offline layout. Pull-to-refresh, swipeLeft and
 * swipeRight reload the section of the selected tab. sectionList and tabPagerAdapter are set in
 * setSection and later read by setTabView.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.SectionView;
import com.tornevo.core.adapter.LiveClassAdapter5;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.viewmodel.LiveClassesViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class LiveClassesFragment extends CustomFragment implements SectionView {

    private static final String TAG = "LiveClassesFragment";

    private LiveClassAdapter5 liveClassAdapter;
    private LinearLayout liveClassLayout, layout, noNetworkLayout;
    private ArrayList<String> sectionList;
    private RecyclerView liveClassList;
    private LiveClassTabPagerAdapter tabPagerAdapter;
    private TabLayout liveClassTab;
    private RelativeLayout noLiveClassCourse;
    private LiveClassesViewModel liveClassesViewModel;
    private ProgressDialog progressDialog;
    private LiveClassesFragment liveClassesFragment;
    private SwipeRefreshLayout liveClassSwipeRefresh;

    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_classes, container, false);
        // The refresh lambda reads fields through this reference; the view model it calls is only
        // created in onViewCreated.
        liveClassesFragment = this;
        liveClassTab = view.findViewById(R.id.live_class_tab);
        layout = view.findViewById(R.id.layout);
        liveClassList = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noLiveClassCourse = view.findViewById(R.id.no_live_class_layout);
        liveClassSwipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);

        // Refreshing reloads only the section of the currently selected tab, identified by its
        // index.
        liveClassSwipeRefresh.setOnRefreshListener(() -> liveClassesFragment.liveClassesViewModel.getLiveClassBySection(liveClassesFragment, liveClassesFragment.liveClassTab.getSelectedTabPosition()));
        liveClassList.setOnTouchListener(new LiveClassTouchListener(LiveClassesFragment.this, getActivity()));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveClassesFragment = this;
        liveClassesViewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        liveClassesViewModel.fetchAllLiveVideos(this);
    }

    /**
     * Stops the refresh spinner so a failed refresh does not keep spinning, and swaps the list
     * layout for the offline one.
     */
    @Override
    public void setLayoutForNoConnection() {
        liveClassSwipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLiveVideos(ArrayList<ModelLiveClassesData> liveClasses) {
        // Results can arrive after the fragment is detached; with no activity, nothing is touched.
        if (getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        liveClassSwipeRefresh.setRefreshing(false);
        // The view model, not the size of liveClasses, decides whether the list or the empty
        // layout shows. Each delivery builds a fresh adapter and layout manager.
        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassCourse.setVisibility(View.GONE);
            liveClassAdapter = new LiveClassAdapter5(getActivity(), liveClassesFragment, liveClasses);
            liveClassList.setLayoutManager(new LinearLayoutManager(getContext()));
            liveClassList.setAdapter(liveClassAdapter);
            liveClassAdapter.initItems();
        } else {
            noLiveClassCourse.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSection(ArrayList<String> sections, int position) {
        // The section list is stored before the activity check, so setTabView sees the latest list
        // even when tab building is skipped.
        this.sectionList = sections;
        if (getActivity() == null) return;
        // Tabs are rebuilt from scratch in the order of the given sections.
        liveClassTab.removeAllTabs();
        for (int i = 0; i < sections.size(); i++) {
            TabLayout.Tab tab = liveClassTab.newTab();
            tab.setText(sections.get(i));
            liveClassTab.addTab(tab);
        }

        // Here the adapter only builds the selected and unselected tab views for each section
        // title.
        tabPagerAdapter = new LiveClassTabPagerAdapter(LiveClassesFragment.this, getActivity().getSupportFragmentManager(), liveClassTab.getTabCount());
        if (liveClassTab.getTabCount() <= 3) {
            liveClassTab.setTabMode(TabLayout.MODE_FIXED);
        } else liveClassTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Only the tab at position gets the selected-style view, and a position outside the range
        // leaves every tab unselected-style. No tab is selected here.
        for (int i = 0; i < liveClassTab.getTabCount(); i++) {
            liveClassTab.getTabAt(i).setCustomView(null);
            if (i == position) {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getSelectedTabView(sections.get(i)));
            } else {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getUnselectedTabView(sections.get(i)));
            }
        }

        liveClassTab.addOnTabSelectedListener(new TabSelectedListener(LiveClassesFragment.this, 2));

    }

    public void startProgressBar() {
        if (getActivity() == null) return;
        // The user cannot cancel the dialog; stopProgressBar closes it and does nothing when none
        // was started.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void stopProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Advances to the next tab unless the last one is selected, then reloads the selected section
     * either way. With four tabs and index 3 selected, the selection stays at 3 and section 3 is
     * fetched again.
     */
    void swipeLeft() {
        final int currentTabIndex = liveClassTab.getSelectedTabPosition();
        // Move to the next tab only if one exists
        if (currentTabIndex < liveClassTab.getTabCount() - 1) {
            liveClassTab.getTabAt(currentTabIndex + 1).select();
        }
        liveClassesViewModel.getLiveClassBySection(liveClassesFragment,liveClassTab.getSelectedTabPosition());
    }

    /**
     * Moves one tab back unless the first is selected, then reloads; at index 0 it simply reloads
     * section 0.
     */
    void swipeRight() {
        final int currentTabIndex = liveClassTab.getSelectedTabPosition();
        if (currentTabIndex > 0) {
            liveClassTab.getTabAt(currentTabIndex - 1).select();
        }
        liveClassesViewModel.getLiveClassBySection(liveClassesFragment,liveClassTab.getSelectedTabPosition());
    }

    /**
     * Restyles the tabs so only position uses the selected view. It needs setSection to have run
     * with an activity, because it reads sectionList and tabPagerAdapter.
     */
    public void setTabView(int position) {
        for (int i = 0; i < liveClassTab.getTabCount(); i++) {
            liveClassTab.getTabAt(i).setCustomView(null);
            if (i == position) {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getSelectedTabView(sectionList.get(i)));
            } else {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getUnselectedTabView(sectionList.get(i)));
            }
        }
    }

}
