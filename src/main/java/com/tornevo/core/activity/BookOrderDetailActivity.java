package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/**
 * Shows BookOrderDetailFragment: the delivery address of a course's book ("courseModel"), then
 * the course's payment sheet with the book.
 */
public class BookOrderDetailActivity extends CoursePaymentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment hands its order to the host it names; this screen names itself.
        getIntent().putExtra("activity", "BookOrderDetailActivity");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragment() {
        return new BookOrderDetailFragment();
    }

    /**
     * Buying the course with its book, sent to the order's address. The order is the same whether
     * or not it comes from the cart.
     */
    public void showBottomPaymentDialog(CourseModel course, StoreOrderModel storeOrderModel, boolean fromCart) {
        showBottomPaymentDialog(course, 0, 1, storeOrderModel);
    }
}
