package com.tornevo.core.fragment;

import android.view.View;

import com.classcast.studymantra.R;
import com.tornevo.core.model.TestTerms;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.utils.AppUtils;

import app.binding.TestTermsBinding;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the test terms request of TestTermsFragment (0 through the app API URL, 1 direct):
 * the terms show in the web view, or the status text tells why they cannot.
 */
public final class ResponseCallback implements Callback<TestTermsResponse> {
    private final TestTermsFragment fragment;

    public ResponseCallback(TestTermsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
        TestTermsBinding binding = TestTermsFragment.getBinding(fragment);
        if (binding == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        TestTerms terms = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
        if (terms == null || terms.getTermsText() == null) {
            showStatus(binding, R.string.no_data_available);
            return;
        }
        binding.webView.loadDataWithBaseURL(null, AppUtils.wrapHtml(terms.getTermsText()), "text/html", "UTF-8", null);
        binding.statusText.setVisibility(View.GONE);
        binding.noInternetText.setVisibility(View.GONE);
        binding.internetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Call<TestTermsResponse> call, Throwable t) {
        TestTermsBinding binding = TestTermsFragment.getBinding(fragment);
        if (binding == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        showStatus(binding, R.string.server_not_responding);
    }

    private static void showStatus(TestTermsBinding binding, int message) {
        binding.statusText.setText(AppUtils.getString(message));
        binding.statusText.setVisibility(View.VISIBLE);
        binding.noInternetText.setVisibility(View.GONE);
        binding.internetLayout.setVisibility(View.GONE);
    }
}
