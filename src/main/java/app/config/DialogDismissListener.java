/*
 * Click listener that first tells the payment helper's billing helper the dialog is being
 * dismissed, then dismisses the bottom sheet it holds.
 */
package app.config;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final PaymentHelper2 payload;
    public final com.google.android.material.bottomsheet.BottomSheetDialog callback;

    public DialogDismissListener(PaymentHelper2 paymentHelper2, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.payload = paymentHelper2;
        this.callback = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every mode value runs the same two steps, so the mode does not change behavior.
        switch (this.mode) {
            case 0:
                this.payload.playBillingHelper.onDialogDismissed();
                this.callback.dismiss();
                return;
            default:
                this.payload.playBillingHelper.onDialogDismissed();
                this.callback.dismiss();
                return;
        }
    }
}
