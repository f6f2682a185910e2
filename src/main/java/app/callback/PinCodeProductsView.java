/*
 * Declares a product list setter, a loading flag, a kill callback without arguments, and a pin
 * code status as a boxed Boolean with a message.
 */
package app.callback;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface PinCodeProductsView extends BaseView {
    void setProducts(List<ProductDataItem> data);

    void loadingData(boolean loading);

    void kill();

    void pinCodeStatus(Boolean status, String message);

}
