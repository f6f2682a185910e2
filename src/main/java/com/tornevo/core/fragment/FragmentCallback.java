package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.adapter.BlogAdapter;
import com.tornevo.core.adapter.ExamSpecialAdapter;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.TestTerms;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a fragment's list request; the kind tells which fragment it fills
 * (1 current-affairs videos, 2 and 7 the user's details for the profile and password forms, 9 blogs, 11 daily current
 * affairs, 16 monthly current affairs, 17 previous specials, 21 test terms of the SSC dialog,
 * 22 a course's upcoming videos, 6 the user's purchases).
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
            case 1: {
                CurrentAffairsVideoFragment fragment = (CurrentAffairsVideoFragment) owner;
                CurrentAffairsVideoFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
                ExamSpecialAdapter adapter = CurrentAffairsVideoFragment.getRecyclerViewAdapter(fragment);
                List<ExamSpecialModel> specials = CurrentAffairsVideoFragment.getSpecials(fragment);
                dropLoadingRow(specials, adapter);
                List<ExamSpecialModel> page = specialsData(response);
                if (page != null) {
                    // The last page is kept where loadNextPage reads its size.
                    CurrentAffairsVideoFragment.filteredList = page;
                    CurrentAffairsVideoFragment.setTotal(fragment, ((EPSpecialResponse) response.body()).getTotal());
                    specials.addAll(page);
                }
                adapter.items = specials;
                adapter.isLoading = false;
                adapter.notifyDataSetChanged();
                fragment.showNoDataLayout(specials.isEmpty());
                break;
            }
            case 2:
                GeneralFragment.showUser((GeneralFragment) owner, response.isSuccessful() && response.body() instanceof GeneralResponse
                        ? ((GeneralResponse) response.body()).getData() : null);
                break;
            case 7: {
                SecurityFragment fragment = (SecurityFragment) owner;
                fragment.dismissPleaseWaitDialog();
                GeneralModel user = response.isSuccessful() && response.body() instanceof GeneralResponse
                        ? ((GeneralResponse) response.body()).getData() : null;
                if (user != null) {
                    // A user without a password (signed in by OTP) sets one without giving the current one.
                    boolean blank = AppUtils.isEmpty(user.getPassword());
                    SecurityFragment.setBlank(fragment, blank);
                    SecurityFragment.getBinding(fragment).currentPasswordLayout.setVisibility(blank ? View.GONE : View.VISIBLE);
                }
                break;
            }
            case 6:
                MyPurchases.showPurchases((MyPurchases) owner, response.isSuccessful() && response.body() instanceof MyPurchaseResponse
                        ? ((MyPurchaseResponse) response.body()).getData() : null);
                break;
            case 17:
                PreviousFragment.showSpecials((PreviousFragment) owner, specialsData(response));
                break;
            case 22:
                UpcomingSectionOnlineCourseFragment.showUpcoming((UpcomingSectionOnlineCourseFragment) owner, upcomingData(response));
                break;
            case 23:
                VideosFragment.showVideos((VideosFragment) owner, response.isSuccessful() && response.body() instanceof AllRecordResponse
                        ? ((AllRecordResponse) response.body()).getData() : null);
                break;
            case 9:
                BlogFragment.showBlogs((BlogFragment) owner, blogData(response));
                break;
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
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 1: {
                CurrentAffairsVideoFragment fragment = (CurrentAffairsVideoFragment) owner;
                CurrentAffairsVideoFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
                ExamSpecialAdapter adapter = CurrentAffairsVideoFragment.getRecyclerViewAdapter(fragment);
                dropLoadingRow(CurrentAffairsVideoFragment.getSpecials(fragment), adapter);
                adapter.isLoading = false;
                fragment.showNoDataLayout(CurrentAffairsVideoFragment.getSpecials(fragment).isEmpty());
                break;
            }
            case 2:
                GeneralFragment.showUser((GeneralFragment) owner, null);
                break;
            case 7:
                ((SecurityFragment) owner).dismissPleaseWaitDialog();
                break;
            case 6:
                MyPurchases.showPurchases((MyPurchases) owner, null);
                break;
            case 17:
                PreviousFragment.showSpecials((PreviousFragment) owner, null);
                break;
            case 22:
                UpcomingSectionOnlineCourseFragment.showUpcoming((UpcomingSectionOnlineCourseFragment) owner, null);
                break;
            case 23:
                VideosFragment.showVideos((VideosFragment) owner, null);
                break;
            case 9:
                BlogFragment.showBlogs((BlogFragment) owner, null);
                break;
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
            case 21: {
                TestTermsDialogFragmentSSC fragment = (TestTermsDialogFragmentSSC) owner;
                TestTermsDialogFragmentSSC.bindingOf(fragment).swipeRefresh.setRefreshing(false);
                TestTermsDialogFragmentSSC.callShowError(fragment, fragment.getString(R.string.server_not_responding));
                break;
            }
            default:
                break;
        }
    }

    /** The blog posts of an answer as the blog list's entries (the post's page as its link), or null when the request failed. */
    private static List<CaModel> blogData(Response response) {
        if (!response.isSuccessful() || !(response.body() instanceof NewBlogsResponseModel)) {
            return null;
        }
        List<CaModel> entries = new java.util.ArrayList<>();
        List<NewBlogsDataModel> posts = ((NewBlogsResponseModel) response.body()).getData();
        if (posts != null) {
            Gson gson = new Gson();
            for (NewBlogsDataModel post : posts) {
                com.google.gson.JsonObject entry = new com.google.gson.JsonObject();
                entry.addProperty("title", post.getTitle());
                entry.addProperty("pdfLink", post.getContentUrl());
                entries.add(gson.fromJson(entry, CaModel.class));
            }
        }
        return entries;
    }

    /** The specials of an answer, or null when the request failed. */
    private static List<ExamSpecialModel> specialsData(Response response) {
        if (!response.isSuccessful() || !(response.body() instanceof EPSpecialResponse)) {
            return null;
        }
        JsonElement data = ((EPSpecialResponse) response.body()).getData();
        if (data == null || !data.isJsonArray()) {
            return new java.util.ArrayList<>();
        }
        return new Gson().fromJson(data, new TypeToken<java.util.ArrayList<ExamSpecialModel>>() { }.getType());
    }

    /** Removes the loading row (a null entry at the end) that a page request added. */
    private static void dropLoadingRow(List<ExamSpecialModel> specials, ExamSpecialAdapter adapter) {
        if (!specials.isEmpty() && specials.get(specials.size() - 1) == null) {
            specials.remove(specials.size() - 1);
            adapter.notifyRemoved(specials.size());
        }
    }

    /** The upcoming videos of an answer, or null when the request failed. */
    private static List<LiveVideoModel> upcomingData(Response response) {
        if (!response.isSuccessful() || !(response.body() instanceof LiveMyCourseResponse)) {
            return null;
        }
        JsonElement data = ((LiveMyCourseResponse) response.body()).getData();
        if (data == null || !data.isJsonArray()) {
            return new java.util.ArrayList<>();
        }
        return new Gson().fromJson(data, new TypeToken<java.util.ArrayList<LiveVideoModel>>() { }.getType());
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
