/*
 * Closes or forwards a dialog tap according to caseId. Ids 1 to 8 pass the dialog and the tapped
 * view to a static handler on one of several fragments. Ids 0, 9, 10 and any unknown value just
 * dismiss the dialog. Both fields are final and set only in the constructor, so an instance always
 * takes the same branch.
 */
package app.config;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.fragment.CustomFragment;
import com.tornevo.core.fragment.DoubtCommentFragment;
import com.tornevo.core.fragment.DoubtFragment;
import com.tornevo.core.fragment.FolderCourseContentsFragment;
import com.tornevo.core.fragment.TestOmrResultOverviewFragment;
import com.tornevo.core.fragment.TestTitleAttemptFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch, so callers must pass the id that matches the fragment handler
     * they want.
     */
    public final int caseId;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // Cases 1 to 8 never dismiss here. Whether the dialog closes depends on the called
                // handler.
                CustomFragment.closeBrokerDialog(dialog, v);
                break;
            case 2:
                DoubtCommentFragment.onDismissDialogClick(dialog, v);
                break;
            case 3:
                DoubtFragment.onDismissDialogClicked(dialog, v);
                break;
            case 4:
                FolderCourseContentsFragment.onTestApiDismissClick(dialog, v);
                break;
            case 5:
                FolderCourseContentsFragment.onPdfDialogDismissClick(dialog, v);
                break;
            case 6:
                FolderCourseContentsFragment.onTestDialogDismissClick(dialog, v);
                break;
            case 7:
                TestOmrResultOverviewFragment.dismissDialog(dialog, v);
                break;
            case 8:
                TestTitleAttemptFragment.dismissDialogOnClick(dialog, v);
                break;
            case 9:
            case 10:
            default:
                dialog.dismiss();
                break;
        }
    }
}
