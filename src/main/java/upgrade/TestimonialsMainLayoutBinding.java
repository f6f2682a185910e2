package upgrade;

import app.binding.DialogPaymentsBinding;
import app.config.PaymentHelper2;
import app.config.PaymentUpgradeAction;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.UpgradeCourseListener;
import com.tornevo.core.model.UpgradeData;

import java.util.List;

/**
 * The upgrade offers for the item of a payment sheet. The first offer (or none) is written back into
 * the helper and the sheet by PaymentUpgradeAction type 0.
 */
public final class TestimonialsMainLayoutBinding implements UpgradeCourseListener {
    public final DialogPaymentsBinding binding;
    public final PaymentHelper2 helper;
    public final DialogPaymentModel paymentModel;
    public final PaymentDetailsModel paymentDetailsModel;

    public TestimonialsMainLayoutBinding(DialogPaymentsBinding binding, PaymentHelper2 helper, DialogPaymentModel paymentModel, PaymentDetailsModel paymentDetailsModel) {
        this.binding = binding;
        this.helper = helper;
        this.paymentModel = paymentModel;
        this.paymentDetailsModel = paymentDetailsModel;
    }

    @Override
    public void setUpgradeCourseData(List<UpgradeData> list) {
        UpgradeData first = list == null || list.isEmpty() ? null : list.get(0);
        new PaymentUpgradeAction(helper, binding, paymentModel, paymentDetailsModel, 0).invoke(first);
    }
}
