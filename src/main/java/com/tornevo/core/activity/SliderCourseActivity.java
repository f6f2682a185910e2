package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course opened by its "id" (a slider, feed or notification item, or a course's own detail link,
 * "fromCourse"): the course is fetched (get/course_by_id), kept as the selected course and its
 * detail shown, where it is bought. Opened from a notification ("is_notification"), back goes to
 * the main screen.
 */
public class SliderCourseActivity extends CoursePaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated before the course came (no detail shown yet) asks for it again.
        if (getSupportFragmentManager().findFragmentById(containerId()) == null) {
            fetchCourse(getIntent().getStringExtra("id"));
        }
    }

    /** Nothing is shown until the course has come. */
    @Override
    protected Fragment createFragment() {
        return null;
    }

    /**
     * The detail screen's class, named, not referenced: the detail and the book order screen it
     * opens name this screen, so a reference would make a circle the compile can't start.
     */
    protected String courseFragmentName() {
        return "com.tornevo.core.fragment.CourseDetailFragment";
    }

    private void fetchCourse(String id) {
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPleaseWaitDialog();
        ApiClient.getInstance(this).getApi().getCourseById(id).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                dismissPleaseWaitDialog();
                CourseResponseModel body = response.body();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (body == null || AppUtils.isEmpty(body.getData())) {
                    Toast.makeText(SliderCourseActivity.this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                showCourse(body.getData().get(0));
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                dismissPleaseWaitDialog();
                Toast.makeText(SliderCourseActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void showCourse(CourseModel course) {
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(course);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), courseFragmentName());
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(containerId(), fragment).commitAllowingStateLoss();
    }

    /** The course shown (the selected course), with the add-ons chosen and the book's address. */
    public void showBottomPaymentDialog(int isStudyMaterialSelected, int isBookSelected, StoreOrderModel storeOrderModel) {
        showBottomPaymentDialog(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel(),
                isStudyMaterialSelected, isBookSelected, storeOrderModel);
    }

    /** The course is bought: its contents open. */
    public void nextActivity(CourseModel course) {
        MyCourseActivity.open(this, course);
    }

    /** The course's screen shows again once the book's address form has gone. */
    public void showMainLayout() {
        findViewById(containerId()).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (!backToMainFromNotification()) {
            super.onBackPressed();
        }
    }
}
