package topics;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

import ui.settings.CategoryBinding;

/**
 * Writes a topic-operation queue (kind 0) back to its preference: the entries, each followed by
 * the separator, so that CategoryBinding.restoreQueue reads the same queue back.
 */
public final class QueueSyncTask implements Runnable {
    public final CategoryBinding queue;
    public final int kind;

    public QueueSyncTask(CategoryBinding queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayDeque entries = (ArrayDeque) queue.queue;
        synchronized (entries) {
            StringBuilder value = new StringBuilder();
            for (Object entry : entries) {
                value.append((String) entry).append((String) queue.separator);
            }
            ((SharedPreferences) queue.store).edit().putString((String) queue.key, value.toString()).commit();
        }
    }
}
