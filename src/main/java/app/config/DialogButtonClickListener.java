/*
 * Click handler bound to one button of a SheetActionDialog. Index 0 runs the dialog's payload as
 * an ActionCallback, and every other index runs its callback; either way the dialog is dismissed
 * afterwards.
 */
package app.config;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int buttonIndex;
    public final SheetActionDialog dialog;

    public DialogButtonClickListener(@NotNull SheetActionDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(@Nullable View view) {
        SheetActionDialog dialog;
        switch (this.buttonIndex) {
            case 0:
                dialog = this.dialog;
                ((ActionCallback) dialog.payload).run();
                dialog.dismiss();
                break;
            default:
                dialog = this.dialog;
                ((ActionCallback) dialog.callback).run();
                dialog.dismiss();
                break;
        }
    }
}
