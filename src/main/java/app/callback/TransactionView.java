/*
 * Declares a callback for a status string and a created callback that carries the transaction's
 * data model.
 */
package app.callback;

import com.tornevo.core.model.BharatXDataModel;

public interface TransactionView extends BaseView {
    void transactionStatus(String status);
    void transactionCreated(BharatXDataModel item);
}
