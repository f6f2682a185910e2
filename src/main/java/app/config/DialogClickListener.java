/*
 * Click listener tied to one BottomSheetDialog: type codes 0 and 1 just dismiss the dialog, while
 * any other code passes the dialog and the clicked view to
 * VideoCourseDetailFragment.onPriceKickerDismissClick.
 */
package app.config;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.tornevo.core.fragment.VideoCourseDetailFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public DialogClickListener(BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            // The type is not range-checked, so any value besides 0 and 1, negative ones included,
            // lands here.
            default:
                VideoCourseDetailFragment.onPriceKickerDismissClick(this.dialog, view);
                return;
        }
    }
}
