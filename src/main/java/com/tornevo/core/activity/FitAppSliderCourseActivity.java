package com.tornevo.core.activity;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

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
}
