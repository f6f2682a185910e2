package com.tornevo.core.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

import app.callback.FeaturedDiscountView;

/**
 * The coupons on offer (the featured discounts not tied to one item), one row a coupon; a tapped
 * coupon's code is copied, to be entered at checkout.
 */
public class GetCouponsActivity extends TitledListActivity<FeaturedDiscountDataModel> implements FeaturedDiscountView {

    @Override
    protected void load() {
        setTitle(R.string.coupons_title);
        new ViewModelProvider(this).get(CustomPaymentViewModel.class).getFeaturedDiscountsByItemId(this, "", "");
    }

    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        showItems(discounts);
    }

    /** The code, what it takes off, and its description where it has one. */
    @Override
    protected String titleOf(FeaturedDiscountDataModel discount) {
        String off = !AppUtils.isEmpty(discount.getPercentOff()) ? discount.getPercentOff() + "% off"
                : AppUtils.isEmpty(discount.getFlatPrice()) ? "" : discount.getFlatPrice() + " off";
        String description = AppUtils.isEmpty(discount.getDescription()) ? "" : "\n" + discount.getDescription();
        return discount.getCouponCode() + (off.isEmpty() ? "" : "  " + off) + description;
    }

    @Override
    protected void onItemClick(FeaturedDiscountDataModel discount) {
        discountOnClick(discount);
    }

    @Override
    public void discountOnClick(FeaturedDiscountDataModel discount) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", discount.getCouponCode()));
        Toast.makeText(this, getString(R.string.coupon_code_copied, discount.getCouponCode()), Toast.LENGTH_SHORT).show();
    }
}
