/*
 * Declares a payment callback carrying an OfflineTestFormModel and a posted-success callback that
 * takes no arguments.
 */
package app.callback;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestFormView extends BaseView {
    void showPayment(OfflineTestFormModel model);

    void postedSuccessfully();
}
