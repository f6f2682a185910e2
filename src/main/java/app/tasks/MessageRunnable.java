package app.tasks;

import android.view.View;

import shared.ProgressLayoutBinding;

/**
 * Delayed steps posted on the main looper; kind picks the step. Kind 6: the Telegram join dialog's
 * invite link is ready, so the progress row gives way to the link (the dialog stays as it is).
 */
public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ProgressLayoutBinding binding = (ProgressLayoutBinding) first;
            binding.progressLayout.setVisibility(View.GONE);
            binding.retryLayout.setVisibility(View.GONE);
            binding.tvTelegramLink.setText((String) second);
            binding.linkLayout.setVisibility(View.VISIBLE);
            return;
        }
        throw new IllegalStateException("Unknown message runnable kind " + kind);
    }
}
