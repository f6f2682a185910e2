package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import android.view.View;
import com.tornevo.core.model.CourseModel;

/** A course opened by its "id", as SliderCourseActivity, in the fit-app course detail. */
public class FitAppSliderCourseActivity extends SliderCourseActivity {

    @Override
    protected String courseFragmentName() {
        return "com.tornevo.core.fragment.FitAppCourseDetailFragment";
    }

    /**
     * Buying the course shown, whose id, name, price and price details these are, with the add-ons
     * chosen; the book goes to the address of the book order just completed.
     */
    public void showBottomPaymentDialog(int courseId, int itemType, String courseName, int price,
                                        int isStudyMaterialSelected, int isBookSelected, PaymentDetailsModel paymentDetails) {
        showBottomPaymentDialog(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel(),
                isStudyMaterialSelected, isBookSelected,
                new ViewModelProvider(this).get(StoreViewModel.class).getSelectedBookUserModel());
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(FitAppSliderCourseActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }
}
