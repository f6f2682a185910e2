package app.config;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.canhub.cropper.CropImageActivity;

import app.dispatch.LiveRecordHolder;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int caseId;
    public final Object owner;

    public DialogKeyListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.caseId) {
            case 0:
                LiveRecordHolder binding = (LiveRecordHolder) this.owner;
                // Back key release acts like a tap on the close view
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    View closeView = (ImageView) binding.fourth;
                    if (closeView != null) {
                        closeView.callOnClick();
                    }
                    // Consumes the back key even when there is no close view, so the dialog's
                    // default back handling never runs.
                    return true;
                }
                return false;
            default:
                // Any other id is the crop screen's image source dialog: a back key release
                // cancels the crop and closes the screen. Every key is consumed.
                CropImageActivity activity = (CropImageActivity) owner;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    activity.setResultCancel();
                    activity.finish();
                }
                return true;
        }
    }
}
