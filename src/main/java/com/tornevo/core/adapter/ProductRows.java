package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import com.classcast.studymantra.R;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.fragment.ProductInfoFragment;
import com.tornevo.core.model.ProductDataItem;

/** Fills a row with a store product: name, price and, when higher, the MRP; a tap opens its page. */
final class ProductRows {
    private ProductRows() {
    }

    static void bind(RowViewHolder holder, ProductDataItem product) {
        Context context = holder.itemView.getContext();
        RowViewHolder.show(holder.title, product.getName());
        String price = context.getString(R.string.rs) + " " + product.getPrice();
        boolean discounted = !TextUtils.isEmpty(product.getMrp()) && !product.getMrp().equals(product.getPrice());
        RowViewHolder.show(holder.price, discounted ? price + "  (" + context.getString(R.string.rs) + " " + product.getMrp() + ")" : price);
        holder.itemView.setOnClickListener(v -> open(v.getContext(), product));
    }

    /** Opens the product page over the store screen, where its checkout and payment are. */
    private static void open(Context context, ProductDataItem product) {
        if (!(context instanceof StoreActivity)) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("data", product);
        Fragment page = new ProductInfoFragment();
        page.setArguments(args);
        ((StoreActivity) context).moveToNextFragment(page);
    }
}
