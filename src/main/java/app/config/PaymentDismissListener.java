package app.config;

import android.content.DialogInterface;

/**
 * The payment sheet was closed: the helper's upgrade and discount state is reset to its starting
 * values ("" and 0.0), so the next sheet it opens starts without them. Both kinds act the same.
 */
public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentHelper2 helper;
    public final int kind;

    public PaymentDismissListener(PaymentHelper2 helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        helper.previousCourseId = "";
        helper.price = 0.0d;
        helper.discountApplied = false;
        helper.discountPercent = "";
    }
}
