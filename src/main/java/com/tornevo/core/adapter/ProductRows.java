package com.tornevo.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import com.classcast.studymantra.R;
import com.tornevo.core.model.ProductDataItem;

/** Fills a row with a store product: name, price and, when higher, the MRP. */
final class ProductRows {
    private ProductRows() {
    }

    static void bind(RowViewHolder holder, ProductDataItem product) {
        Context context = holder.itemView.getContext();
        RowViewHolder.show(holder.title, product.getName());
        String price = context.getString(R.string.rs) + " " + product.getPrice();
        boolean discounted = !TextUtils.isEmpty(product.getMrp()) && !product.getMrp().equals(product.getPrice());
        RowViewHolder.show(holder.price, discounted ? price + "  (" + context.getString(R.string.rs) + " " + product.getMrp() + ")" : price);
    }
}
