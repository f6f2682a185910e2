package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;

import com.tornevo.core.fragment.StoreFragment;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

/** Shows StoreFragment; the checkout forms it leads to hand their filled order back for payment. */
public class StoreActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return new StoreFragment();
    }

    /** The product screens open the checkout in R.id.frame. */
    @Override
    protected int containerId() {
        return R.id.frame;
    }

    /**
     * Pays for the product (productId) at the order's price: the order and its delivery details
     * are kept on the payment view model and Razorpay's checkout opens for them.
     */
    public void showBottomPaymentDialog(StoreOrderModel storeOrderModel, int productId, ProductDataItem product) {
        DialogPaymentModel item = new DialogPaymentModel(String.valueOf(productId), PurchaseType.Store,
                product.getTitle(), product.getImage(), storeOrderModel.getPrice(), "", product.getMrp(), "",
                0, 0, "", null, "", null, false, null, null, "", "", 0, "", "", "", "", "", "", "", "");
        CustomOrderModel order = new CustomOrderModel(item, "");
        CustomPaymentViewModel customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        customPaymentViewModel.setCurrentOrderModel(order);
        customPaymentViewModel.setCurrentStoreOrderModel(storeOrderModel);
        startPayment(order);
    }
}
