package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.MyPurchases;
import com.tornevo.core.model.PurchasedCourseModel;

/** Shows the user's purchases (MyPurchases); a bought course's validity is extended from here. */
public class MyPurchaseActivity extends CoursePaymentActivity {

    @Override
    protected Fragment createFragment() {
        return new MyPurchases();
    }

    /** Extending the validity of a course bought earlier. */
    public void showBottomPaymentDialog(PurchasedCourseModel model) {
        showPaymentSheet(CoursePaymentSheet.extendPayment(sharedpreferences, model), null);
    }
}
