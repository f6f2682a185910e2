package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.callback.CourseListView;

/**
 * A search over the app's items. The reply's data holds one list per kind of item: courses,
 * test series, study material and products; each kind found goes to the screen.
 */
public class SearchViewModel extends CustomViewModel {

    private static final Type COURSES = new TypeToken<ArrayList<CourseModel>>() { }.getType();
    private static final Type TEST_SERIES = new TypeToken<ArrayList<TestSeriesModel>>() { }.getType();
    private static final Type STUDY_MATERIAL = new TypeToken<ArrayList<StudyModel>>() { }.getType();
    private static final Type PRODUCTS = new TypeToken<ArrayList<ProductDataItem>>() { }.getType();

    public SearchViewModel(Application application) {
        super(application);
    }

    public void search(CourseListView listener, SearchRequestModel searchRequest, boolean showLoader) {
        if (showLoader) {
            listener.showDialog();
        }
        request(api.searchCourses(searchRequest), listener, response -> {
            if (showLoader) {
                listener.dismissDialog();
            }
            JsonElement data = response.getData();
            JsonObject results = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
            List<CourseModel> courses = parseList(results.get("courses"), COURSES);
            List<TestSeriesModel> testSeries = parseList(results.get("test_series"), TEST_SERIES);
            List<StudyModel> studyMaterial = parseList(results.get("study_material"), STUDY_MATERIAL);
            List<ProductDataItem> products = parseList(results.get("products"), PRODUCTS);
            if (courses.isEmpty() && testSeries.isEmpty() && studyMaterial.isEmpty() && products.isEmpty()) {
                listener.setNoResultLayout(response.getMessage());
                return;
            }
            listener.setCourseList(courses);
            listener.setTestSeriesList(testSeries);
            listener.setStudyMaterialList(studyMaterial);
            listener.setProducts(products);
        });
    }
}
