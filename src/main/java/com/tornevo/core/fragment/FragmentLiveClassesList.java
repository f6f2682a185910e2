/*
 * Hosts a three-tab pager of live classes, fetches the class list through LiveClassesViewModel and
 * shares it among the tab fragments. onCreateView builds the pager and its child fragments and
 * starts a first fetch. onResume fetches again, so the first display triggers two requests. The
 * view model calls back into setLiveVideos, which fills the all-classes tab, filters by exam name
 * for the UPSC and Banking tabs, and then attaches swipe-refresh listeners that point back at this
 * fragment. startProgressBar and stopProgressBar show and hide a loading dialog the user cannot
 * cancel.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callback.SectionView;
import com.tornevo.core.adapter.LiveClassesPagerAdapter;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.viewmodel.LiveClassesViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class FragmentLiveClassesList extends CustomFragment implements SectionView {
    LiveClassesPagerAdapter adapter;
    private View fragmentView;
    private LiveClassesViewModel liveClassesViewModel;
    private ProgressDialog progressDialog;

    private void setupToolbarAndTabs() {
        ViewPager viewPager = this.fragmentView.findViewById(R.id.viewpager_live_classes);
        this.adapter = new LiveClassesPagerAdapter(getChildFragmentManager(), -1);
        this.adapter.titles = new String[]{"All Classes", "UPSC", "Banking"};
        // setLiveVideos writes to these adapter fields, so the instances created here must be the
        // pages the pager shows.
        this.adapter.allClassesFragment = new FragmentLiveClassAllClasses();
        this.adapter.upscFragment = new FragmentLiveClassesUpsc();
        this.adapter.bankFragment = new FragmentLiveClassesBank();
        this.adapter.listener = this;
        viewPager.setAdapter(this.adapter);
        // A limit of 10 is above the three pages, so no tab is destroyed when it leaves the screen
        // and data pushed to it keeps its views.
        viewPager.setOffscreenPageLimit(10);
        ((TabLayout) this.fragmentView.findViewById(R.id.tab_layout_live_classes)).setupWithViewPager(viewPager);
        this.liveClassesViewModel = (LiveClassesViewModel) new ViewModelProvider(this).get(LiveClassesViewModel.class);
        // The view model reports back through the SectionView callbacks on this fragment.
        this.liveClassesViewModel.fetchAllLiveVideos(this);
    }

    public void fetchData() {
        // Guards calls that arrive before onCreateView has created the view model.
        if (this.liveClassesViewModel != null) {
            this.liveClassesViewModel.fetchAllLiveVideos(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentView = layoutInflater.inflate(R.layout.fragment_fragment_live_classes_list, viewGroup, false);
        setupToolbarAndTabs();
        return this.fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setLiveVideos(ArrayList<ModelLiveClassesData> arrayList) {
        // The all-classes tab gets the list unfiltered.
        this.adapter.allClassesFragment.setRecyclerViewAllClasses(arrayList, this);
        LiveClassesPagerAdapter liveClassesPagerAdapter = this.adapter;
        FragmentLiveClassesUpsc fragmentLiveClassesUpsc = liveClassesPagerAdapter.upscFragment;
        ArrayList<ModelLiveClassesData> arrayList2 = new ArrayList<>();
        Iterator<ModelLiveClassesData> it = arrayList.iterator();
        while (it.hasNext()) {
            ModelLiveClassesData next = it.next();
            // Exact, case-sensitive match, so an exam of "upsc" shows only under All Classes.
            // Every item needs a non-null exam, or this call throws.
            if (next.getExam().equals("UPSC")) {
                arrayList2.add(next);
            }
        }
        fragmentLiveClassesUpsc.setRecyclerViewUpsc(arrayList2, this);
        FragmentLiveClassesBank fragmentLiveClassesBank = liveClassesPagerAdapter.bankFragment;
        ArrayList<ModelLiveClassesData> arrayList3 = new ArrayList<>();
        Iterator<ModelLiveClassesData> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ModelLiveClassesData next2 = it2.next();
            if (next2.getExam().equals("Banking")) {
                arrayList3.add(next2);
            }
        }
        // An item whose exam is neither "UPSC" nor "Banking" is shown only in the all-classes tab.
        fragmentLiveClassesBank.setRecyclerViewBank(arrayList3, this);
        LiveClassesPagerAdapter liveClassesPagerAdapter2 = this.adapter;
        FragmentLiveClassAllClasses fragmentLiveClassAllClasses = liveClassesPagerAdapter2.allClassesFragment;
        // This is the fragment set as listener in setupToolbarAndTabs, so every tab's refresh
        // calls back here.
        FragmentLiveClassesList fragmentLiveClassesList = liveClassesPagerAdapter2.listener;
        fragmentLiveClassAllClasses.setSwipeRefresh(fragmentLiveClassesList);
        liveClassesPagerAdapter2.upscFragment.setSwipeRefresh(fragmentLiveClassesList);
        liveClassesPagerAdapter2.bankFragment.setSwipeRefresh(fragmentLiveClassesList);
    }

    @Override
    public void setSection(ArrayList<String> arrayList, int index) {
    }

    public void startProgressBar() {
        // Each call creates a new dialog, and stopProgressBar dismisses only the most recent one.
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    public void stopProgressBar() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
