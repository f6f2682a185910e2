package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.TransactionView
import com.classcast.studymantra.R

/**
 * The screens' BharatX pay-later purchases: the server creates the transaction and answers with
 * the BharatX page the user pays on.
 */
class BharatXViewModel(application: Application) : CustomViewModel(application) {

    /**
     * Creates the transaction of the item (amount in the course's installment figure, the coupon
     * as typed) for the signed-in user; a created one goes to the screen, which opens its page,
     * anything else to transactionStatus with the server's message.
     */
    fun initiatePayment(listener: TransactionView, amount: Long, itemType: Int, itemId: Int, couponCode: String) {
        listener.showPleaseWaitDialog()
        request(
            api.createTransaction(
                amount, loginManager.email, loginManager.name, loginManager.phone, itemType, itemId,
                "", couponCode, getApplication<Application>().getString(R.string.app_name)
            ), listener
        ) {
            listener.dismissPleaseWaitDialog()
            val created = it.data?.firstOrNull()
            if (it.status == 200 && created != null) {
                listener.transactionCreated(created)
            } else {
                listener.transactionStatus(it.message)
            }
        }
    }
}
