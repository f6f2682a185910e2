/*
 * Adds to BaseView a coupon message callback taking both the discount result and its request, plus
 * dialog show and dismiss.
 */
package app.callback;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

public interface CouponView extends BaseView {
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel);
    void showDialog();
    void dismissDialog();
}
