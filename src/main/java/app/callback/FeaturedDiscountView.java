/*
 * Declares a click callback for one FeaturedDiscountDataModel and a setter for a list of them.
 */
package app.callback;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface FeaturedDiscountView {
    void discountOnClick(FeaturedDiscountDataModel discount);
    void setFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts);
}
