package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.YoutubeLiveAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pull-to-refresh of the upcoming free classes, and the answer of their request: the list shows
 * the classes, or the no-data text when there are none or the server fails.
 */
public final class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Callback<YoutubeClassResponse> {
    private final YoutubeClassUpcomingFragment fragment;

    public UpcomingRefreshListener(YoutubeClassUpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        YoutubeClassUpcomingFragment.reloadLayout(fragment);
    }

    @Override
    public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
        YoutubeClassUpcomingFragment.eBookRefreshOf(fragment).setRefreshing(false);
        List<FreeClassModel> data = response.isSuccessful() && response.body() != null
                ? response.body().getData() : null;
        if (data == null || data.isEmpty()) {
            showNoData(R.string.no_data_available);
            return;
        }
        YoutubeClassUpcomingFragment.setEBookList(fragment, data);
        // Kind 2: upcoming classes, as requested with type "2".
        YoutubeLiveAdapter adapter = new YoutubeLiveAdapter(YoutubeClassUpcomingFragment.activityOf(fragment), 2, data);
        YoutubeClassUpcomingFragment.setYoutubeLiveAdapter(fragment, adapter);
        YoutubeClassUpcomingFragment.rcvOf(fragment).setAdapter(adapter);
        YoutubeClassUpcomingFragment.noDataOf(fragment).setVisibility(View.GONE);
        YoutubeClassUpcomingFragment.noDataLayoutOf(fragment).setVisibility(View.GONE);
        YoutubeClassUpcomingFragment.noInternetOf(fragment).setVisibility(View.GONE);
        YoutubeClassUpcomingFragment.rcvOf(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
        YoutubeClassUpcomingFragment.eBookRefreshOf(fragment).setRefreshing(false);
        showNoData(R.string.server_not_responding);
    }

    private void showNoData(int message) {
        TextView noData = YoutubeClassUpcomingFragment.noDataOf(fragment);
        noData.setText(YoutubeClassUpcomingFragment.resourcesOf(fragment).getString(message));
        noData.setVisibility(View.VISIBLE);
        YoutubeClassUpcomingFragment.noDataLayoutOf(fragment).setVisibility(View.VISIBLE);
        YoutubeClassUpcomingFragment.noInternetOf(fragment).setVisibility(View.GONE);
        YoutubeClassUpcomingFragment.rcvOf(fragment).setVisibility(View.GONE);
    }
}
