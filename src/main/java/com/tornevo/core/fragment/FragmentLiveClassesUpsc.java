/*
 * Tab page listing the UPSC live classes that FragmentLiveClassesList filters and hands it.
 * onCreateView keeps the root view and the swipe-refresh layout. Each delivery to
 * setRecyclerViewUpsc builds a new LiveClassAdapter4 and ends any running refresh. setSwipeRefresh
 * wires pull-to-refresh back to the list fragment.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.LiveClassAdapter4;
import com.tornevo.core.model.ModelLiveClassesData;
import com.classcast.studymantra.R;

import java.util.ArrayList;

public class FragmentLiveClassesUpsc extends CustomFragment {
    private View fragmentView;
    private RecyclerView recyclerViewUpsc;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentView = layoutInflater.inflate(R.layout.fragment_live_classes_upsc, viewGroup, false);
        this.swipeRefreshLayout = this.fragmentView.findViewById(R.id.swipe_refresh_live_upsc);
        return this.fragmentView;
    }

    public void setRecyclerViewUpsc(ArrayList<ModelLiveClassesData> liveClasses, FragmentLiveClassesList fragmentLiveClassesList) {
        // Before onCreateView has run, the call does nothing, and the classes appear only on a
        // later delivery.
        if (this.fragmentView != null) {
            // Looked up again on each call, which stores the view in a field here rather than in
            // onCreateView.
            this.recyclerViewUpsc = this.fragmentView.findViewById(R.id.recycler_view_fragment_upsc);
            this.recyclerViewUpsc.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.recyclerViewUpsc.setItemAnimator(new DefaultItemAnimator());
            LiveClassAdapter4 liveClassAdapter42 = new LiveClassAdapter4(liveClasses, getActivity(), fragmentLiveClassesList);
            this.recyclerViewUpsc.setAdapter(liveClassAdapter42);
            liveClassAdapter42.notifyDataSetChanged();
            if (this.swipeRefreshLayout != null) {
                // Stops the spinner that a pull-to-refresh started, now that new data has arrived.
                this.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    public void setSwipeRefresh(FragmentLiveClassesList fragmentLiveClassesList) {
        if (this.swipeRefreshLayout != null) {
            // Passes index 2. The all-classes tab passes 0 and the Bank tab passes 1 with the same
            // listener.
            this.swipeRefreshLayout.setOnRefreshListener(new LiveClassesRefreshListener(fragmentLiveClassesList, 2));
        }
    }
}
