package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.TestTerms;
import com.tornevo.core.model.TestTermsResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a fragment's list request; the kind tells which fragment it fills
 * (11 daily current affairs, 16 monthly current affairs, 21 test terms of the SSC dialog).
 */
public final class FragmentCallback implements Callback {
    private final Object owner;
    private final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 11: {
                DailyFragment fragment = (DailyFragment) owner;
                DailyFragment.getEBookRefresh(fragment).setRefreshing(false);
                List<CaModel> data = caData(response);
                if (data == null || data.isEmpty()) {
                    DailyFragment.callNoData(fragment);
                    return;
                }
                List<CaModel> list = DailyFragment.getEBookList(fragment);
                list.addAll(data);
                BlogAdapter adapter = blogAdapter(DailyFragment.getHostActivity(fragment), list, "Daily",
                        DailyFragment.getDailyFragment(fragment));
                DailyFragment.setAdapter(fragment, adapter);
                showList(DailyFragment.getRecyclerView(fragment), adapter, DailyFragment.getNoData(fragment),
                        DailyFragment.getNoInternet(fragment));
                break;
            }
            case 16: {
                MonthlyFragment fragment = (MonthlyFragment) owner;
                MonthlyFragment.refreshLayoutOf(fragment).setRefreshing(false);
                List<CaModel> data = caData(response);
                if (data == null || data.isEmpty()) {
                    MonthlyFragment.showNoData(fragment);
                    return;
                }
                List<CaModel> list = MonthlyFragment.eBookListOf(fragment);
                list.addAll(data);
                BlogAdapter adapter = blogAdapter(MonthlyFragment.activityOf(fragment), list, "Monthly",
                        MonthlyFragment.monthlyFragmentOf(fragment));
                MonthlyFragment.assignAdapter(fragment, adapter);
                showList(MonthlyFragment.recyclerViewOf(fragment), adapter, MonthlyFragment.noDataViewOf(fragment),
                        MonthlyFragment.noInternetViewOf(fragment));
                break;
            }
            /* Kind 21 waits until TestTermsDialogFragmentSSC builds, and moves out of this comment then.
            case 21: {
                TestTermsDialogFragmentSSC fragment = (TestTermsDialogFragmentSSC) owner;
                TestTermsDialogFragmentSSC.bindingOf(fragment).swipeRefresh.setRefreshing(false);
                TestTerms terms = response.isSuccessful() && response.body() instanceof TestTermsResponse
                        ? ((TestTermsResponse) response.body()).getData() : null;
                if (terms == null || terms.getTermsText() == null || terms.getTermsText().isEmpty()) {
                    TestTermsDialogFragmentSSC.callShowError(fragment, fragment.getString(R.string.no_data_available));
                    return;
                }
                TestTermsDialogFragmentSSC.callSetupWebView(fragment, terms.getTermsText());
                break;
            }
            */
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 11: {
                DailyFragment fragment = (DailyFragment) owner;
                DailyFragment.getEBookRefresh(fragment).setRefreshing(false);
                DailyFragment.callNoData(fragment);
                DailyFragment.getNoData(fragment).setText(
                        DailyFragment.getHostResources(fragment).getString(R.string.server_not_responding));
                break;
            }
            case 16: {
                MonthlyFragment fragment = (MonthlyFragment) owner;
                MonthlyFragment.refreshLayoutOf(fragment).setRefreshing(false);
                MonthlyFragment.showNoData(fragment);
                MonthlyFragment.noDataViewOf(fragment).setText(
                        MonthlyFragment.resourcesOf(fragment).getString(R.string.server_not_responding));
                break;
            }
            /* Kind 21 waits until TestTermsDialogFragmentSSC builds.
            case 21: {
                TestTermsDialogFragmentSSC fragment = (TestTermsDialogFragmentSSC) owner;
                TestTermsDialogFragmentSSC.bindingOf(fragment).swipeRefresh.setRefreshing(false);
                TestTermsDialogFragmentSSC.callShowError(fragment, fragment.getString(R.string.server_not_responding));
                break;
            }
            */
            default:
                break;
        }
    }

    private static List<CaModel> caData(Response response) {
        if (!response.isSuccessful() || !(response.body() instanceof CaResponse)) {
            return null;
        }
        return ((CaResponse) response.body()).getData();
    }

    private static void showList(RecyclerView rcv, BlogAdapter adapter, TextView noData, TextView noInternet) {
        rcv.setAdapter(adapter);
        noData.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.VISIBLE);
    }

    private static BlogAdapter blogAdapter(android.app.Activity activity, List<CaModel> items, String type,
                                           androidx.fragment.app.Fragment listener) {
        BlogAdapter adapter = new BlogAdapter();
        adapter.context = activity;
        adapter.items = items;
        adapter.type = type;
        adapter.activity = activity;
        adapter.listener = listener;
        return adapter;
    }
}
