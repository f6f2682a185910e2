package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pull-to-refresh of the free-course study grid, and the answer of its request: the grid shows the
 * studies, or the no-data text when there are none or the server fails.
 */
public final class EBookRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Callback<YoutubeClassStudyResponse> {
    private final YoutubeClassStudyFragment2 fragment;

    public EBookRefreshListener(YoutubeClassStudyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        YoutubeClassStudyFragment2.reloadLayout(fragment);
    }

    @Override
    public void onResponse(Call<YoutubeClassStudyResponse> call, Response<YoutubeClassStudyResponse> response) {
        YoutubeClassStudyFragment2.eBookRefreshOf(fragment).setRefreshing(false);
        List<YoutubeClassStudyModel> data = response.isSuccessful() && response.body() != null
                ? response.body().getData() : null;
        if (data == null || data.isEmpty()) {
            showNoData(R.string.no_data_available);
            return;
        }
        YoutubeClassStudyFragment2.setEBookList(fragment, data);
        FreeCourseStudyAdapter adapter = new FreeCourseStudyAdapter(YoutubeClassStudyFragment2.activityOf(fragment),
                data, YoutubeClassStudyFragment2.examidOf(fragment));
        YoutubeClassStudyFragment2.setFreeCourseStudyAdapter(fragment, adapter);
        YoutubeClassStudyFragment2.rcvOf(fragment).setAdapter(adapter);
        YoutubeClassStudyFragment2.noDataOf(fragment).setVisibility(View.GONE);
        YoutubeClassStudyFragment2.noInternetOf(fragment).setVisibility(View.GONE);
        YoutubeClassStudyFragment2.titleOf(fragment).setVisibility(View.VISIBLE);
        YoutubeClassStudyFragment2.rcvOf(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<YoutubeClassStudyResponse> call, Throwable t) {
        YoutubeClassStudyFragment2.eBookRefreshOf(fragment).setRefreshing(false);
        showNoData(R.string.server_not_responding);
    }

    private void showNoData(int message) {
        TextView noData = YoutubeClassStudyFragment2.noDataOf(fragment);
        noData.setText(YoutubeClassStudyFragment2.activityOf(fragment).getResources().getString(message));
        noData.setVisibility(View.VISIBLE);
        YoutubeClassStudyFragment2.noInternetOf(fragment).setVisibility(View.GONE);
        YoutubeClassStudyFragment2.rcvOf(fragment).setVisibility(View.GONE);
        YoutubeClassStudyFragment2.titleOf(fragment).setVisibility(View.GONE);
    }
}
