/*
 * Loads blog categories and then every blog from the API, and exposes them with an error message
 * as LiveData. loadCategoriesAndBlogs first checks connectivity, then requests categories. Only a
 * successful category response goes on to fetchAllBlogs, so a failed category call never loads
 * blogs. Every result is posted from Retrofit callbacks with postValue. getFilteredBlogsByCategory
 * filters the last stored blog list locally, with no further request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.model.BlogCategoriesResponse;
import com.tornevo.core.model.BlogCategoryModel;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.classcast.studymantra.R;

import logging.DebugLog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BlogWithCategoriesViewModel extends CustomViewModel {
    public static final int $stable = 8;
    /**
     * Application context, used for the connectivity check, string lookups and getting the API
     * client.
     */
    private final Context context;
    /**
     * These holders are written only inside this class via postValue; the getters hand them out
     * typed as read-only LiveData.
     */
    private final MutableLiveData<List<BlogCategoryModel>> _categories = new MutableLiveData<>();
    private final MutableLiveData<List<NewBlogsDataModel>> _blogs = new MutableLiveData<>();
    /**
     * Every failure path posts a localized message here, and each post replaces the previous one.
     */
    private final MutableLiveData<String> _error = new MutableLiveData<>();

    public BlogWithCategoriesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.context = application.getApplicationContext();
    }

    public final LiveData<List<BlogCategoryModel>> getCategories() {
        return _categories;
    }

    public final LiveData<List<NewBlogsDataModel>> getBlogs() {
        return _blogs;
    }

    public final LiveData<String> getError() {
        return _error;
    }

    /**
     * Without a network it posts the no-internet message and sends no request at all.
     */
    public final void loadCategoriesAndBlogs() {
        if (!AppUtils.isNetworkAvailable(context)) {
            _error.postValue(context.getString(R.string.no_internet_));
            return;
        }

        DebugLog.debug();
        ApiClient.getInstance(context).getService().getBlogCategories().enqueue(new Callback<BlogCategoriesResponse>() {
            @Override
            public void onResponse(Call<BlogCategoriesResponse> call, Response<BlogCategoriesResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                if (response.isSuccessful()) {
                    BlogCategoriesResponse body = response.body();
                    List<BlogCategoryModel> categories = body != null ? body.getData() : null;
                    // A null body or null data becomes an empty list, so the fallback below
                    // handles both.
                    if (categories == null) categories = CollectionsKt.emptyList();

                    if (categories.isEmpty()) {
                        DebugLog.warn();
                        // An empty category list is replaced by one "All" entry with id "-1", the
                        // same id that fetchAllBlogs requests and the filter treats as unfiltered.
                        _categories.postValue(CollectionsKt.listOf(new BlogCategoryModel("-1", "All", "All", "", "all")));
                    } else {
                        _categories.postValue(categories);
                        categories.size();
                        DebugLog.debug();
                    }

                    // Reached for real categories and for the fallback alike, so blogs load after
                    // any successful category response.
                    fetchAllBlogs();
                } else {
                    // An unsuccessful HTTP response stops here: no categories are posted and blogs
                    // are not fetched.
                    _error.postValue(context.getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<BlogCategoriesResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                DebugLog.error();
                _error.postValue(context.getString(R.string.server_not_responding));
            }
        });
    }

    private void fetchAllBlogs() {
        DebugLog.debug();
        // "-1" asks for all blogs; narrowing by category happens later on the client side.
        ApiClient.getInstance(context).getService().getBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
            @Override
            public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                NewBlogsResponseModel body = response.body();
                if (response.isSuccessful()) {
                    List<NewBlogsDataModel> blogs = (body != null ? body.getData() : null);
                    // A null or empty list counts as no data, and _blogs keeps whatever it held
                    // before.
                    if (blogs == null || blogs.isEmpty()) {
                        _error.postValue(context.getString(R.string.no_data_available));
                    } else {
                        _blogs.postValue(body.getData());
                        blogs.size();
                        DebugLog.debug();
                    }
                } else {
                    _error.postValue(context.getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<NewBlogsResponseModel> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                DebugLog.error();
                _error.postValue(context.getString(R.string.server_not_responding));
            }
        });
    }

    /**
     * Reads _blogs.getValue(), which can lag a value that was just posted, and returns an empty
     * list if nothing has loaded yet.
     */
    public final List<NewBlogsDataModel> getFilteredBlogsByCategory(String categoryId) {
        List<NewBlogsDataModel> fullList = _blogs.getValue();
        if (fullList == null) return CollectionsKt.emptyList();

        // A null, empty or "-1" id means no filter, and the stored list itself is returned rather
        // than a copy.
        if (categoryId == null || categoryId.isEmpty() || categoryId.equals("-1")) {
            return fullList;
        }

        List<NewBlogsDataModel> filtered = new ArrayList<>();
        for (NewBlogsDataModel blog : fullList) {
            String examId = blog.getExamId();
            // examId is split on commas and matched on whole tokens without trimming. With
            // categoryId "7", "3,7,12" matches, "17" does not, and "3, 7" does not either, because
            // its token is " 7".
            if (examId != null && kotlin.text.StringsKt.split(examId, new String[]{","}, false, 0).contains(categoryId)) {
                filtered.add(blog);
            }
        }
        return filtered;
    }
}
