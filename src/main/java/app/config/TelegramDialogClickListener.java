package app.config;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AadhaarActivity;

/**
 * Clicks of TelegramJoinDialog; kind names the view: 0 the invite link and 1 the join button open
 * the link shown in the dialog (joining also closes it), 2 retry asks for the link again, 3 the copy
 * icon copies the link, and 4 the KYC button closes the dialog for the verification screen.
 */
public final class TelegramDialogClickListener implements View.OnClickListener {
    public final TelegramJoinDialog dialog;
    public final int kind;

    public TelegramDialogClickListener(TelegramJoinDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = dialog.getContext();
        String link = dialog.binding.tvTelegramLink.getText().toString();
        switch (kind) {
            case 0:
            case 1:
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app found to open the link", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (kind == 1) {
                    dialog.dismiss();
                }
                return;
            case 2:
                dialog.folderCourseViewModel.getTelegramShareLink(dialog, dialog.course);
                return;
            case 3:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Telegram link", link));
                Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                dialog.dismiss();
                context.startActivity(new Intent(context, AadhaarActivity.class));
                return;
            default:
                throw new IllegalStateException("Unknown Telegram dialog click kind " + kind);
        }
    }
}
