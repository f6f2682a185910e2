package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import app.config.CartItemsStore;

/** The cart: the items kept in CART_ITEMS, each with its title and price. */
public class NewCartActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = newColumn();
        List<DialogPaymentModel> items = new CartItemsStore(this).getCartItems();
        if (items.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.no_data_available);
            layout.addView(empty);
        }
        for (DialogPaymentModel item : items) {
            TextView row = new TextView(this);
            row.setText(String.format("%s  %s", item.getTitle(), AppUtils.formatPrice(item.getPrice())));
            layout.addView(row);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }
}
