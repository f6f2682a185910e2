package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Shows CourseDetailFragment. */
public class CourseDetailActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new CourseDetailFragment();
    }

    /** Buying the course shown (the selected course), with the add-ons chosen and the book's address. */
    public void showBottomPaymentDialog(int isStudyMaterialSelected, int isBookSelected, StoreOrderModel storeOrderModel) {
        showBottomPaymentDialog(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel(),
                isStudyMaterialSelected, isBookSelected, storeOrderModel);
    }
}
