package androidx.fragment.app;

import android.view.View;

import app.config.TelegramJoinDialog;

import shared.ProgressLayoutBinding;

/**
 * Delayed steps posted by dialogs. kind 3: the Telegram join dialog, once its invite link is
 * ready, swaps the progress row for the link and lets the user close the dialog.
 */
public final class DeferredStep implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredStep(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ProgressLayoutBinding binding = (ProgressLayoutBinding) first;
            String inviteLink = (String) second;
            TelegramJoinDialog dialog = (TelegramJoinDialog) third;
            binding.progressLayout.setVisibility(View.GONE);
            binding.retryLayout.setVisibility(View.GONE);
            binding.tvTelegramLink.setText(inviteLink);
            binding.linkLayout.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
            return;
        }
        throw new IllegalStateException("Unknown runnable kind " + kind);
    }
}
