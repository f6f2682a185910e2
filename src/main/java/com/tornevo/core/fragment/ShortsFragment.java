/*
 * Shows short videos page by page in a ViewPager2, with an empty-state view when there are none.
 * onViewCreated gets a ShortsViewModel, takes the proxy cache server kept on the application,
 * attaches the adapter and a page-change callback, and asks the view model for shorts, handing
 * itself over as the ShortsView. Batches then arrive in setShorts, where the first batch decides
 * between pager and empty state and later ones are appended.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerBinding;
import app.callback.ShortsView;
import callbacks.ShortsPageChangeCallback;
import com.tornevo.core.Appx;
import com.tornevo.core.adapter.ShortsAdapter;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.tornevo.videocaching.HttpProxyCacheServer;
import com.classcast.studymantra.R;

import v9.EmptyStateBinding;

import java.util.List;

public final class ShortsFragment extends CustomFragment implements ShortsView {

    private PagerBinding binding;
    public ShortsViewModel shortsViewModel;
    public ShortsAdapter shortsAdapter;
    private HttpProxyCacheServer proxyServer;

    /**
     * Returns the proxy's URL when the proxy already holds the video cached, otherwise the video's
     * own URL. proxyServer is set only in onViewCreated, so this must not run before that.
     */
    public String ifPreCachedSetCachedUrl(ShortsDataModel shortsDataModel) {
        if (proxyServer.isCached(shortsDataModel.getVideoUrl())) {
            return proxyServer.getProxyUrl(shortsDataModel.getVideoUrl());
        }
        return shortsDataModel.getVideoUrl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shorts, null, false);
        // id starts at no_data and changes to pager only after no_data is found, so the exception
        // names whichever required view is missing first.
        int id = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.pager);
            if (pager != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new PagerBinding(root, noDataBinding, pager);
                return root;
            }
            id = R.id.pager;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in onViewCreated, so the pager stops calling into this
        // fragment.
        binding.viewPager.unregisterOnPageChangeCallback(viewPagerCallback);
    }

    private ViewPager2.OnPageChangeCallback viewPagerCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model is kept across configuration changes.
        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);

        // Shared proxy cache server, created lazily on the application
        Appx appContext = (Appx) requireContext().getApplicationContext();
        // The first fragment to reach this creates the server on the application object, and later
        // ones reuse it, so cached videos are shared between instances.
        if (appContext.proxyServer == null) {
            appContext.proxyServer = new HttpProxyCacheServer(appContext);
        }
        proxyServer = appContext.proxyServer;

        shortsAdapter = new ShortsAdapter(this);
        binding.viewPager.setAdapter(shortsAdapter);

        viewPagerCallback = new ShortsPageChangeCallback(this, 2);
        binding.viewPager.registerOnPageChangeCallback(viewPagerCallback);

        shortsViewModel.getShorts(0, this);
    }

    @Override
    public void setShorts(List<ShortsDataModel> mPlaylists) {
        // An empty adapter marks the first batch, which chooses what is shown. With items, the
        // pager replaces the empty state; with none, the pager is hidden and "No Shorts" appears.
        if (shortsAdapter.items.size() == 0) {
            if (!AppUtils.isEmpty(mPlaylists)) {
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.noData.rootView.setVisibility(View.GONE);
                shortsAdapter.items.clear();
                shortsAdapter.items.addAll(mPlaylists);
                shortsAdapter.refresh();
            } else {
                binding.viewPager.setVisibility(View.GONE);
                binding.noData.rootView.setVisibility(View.VISIBLE);
                binding.noData.emptyText.setText("No Shorts");
            }
        } else {
            // Later batches are appended, and an empty one leaves the list as it is. For example,
            // batches of 10, then 5, then none give 15 pages.
            if (!AppUtils.isEmpty(mPlaylists)) {
                shortsAdapter.items.addAll(mPlaylists);
                shortsAdapter.refresh();
            }
        }
    }
}
