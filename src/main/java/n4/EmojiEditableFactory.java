package n4;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Editable factory for emoji-aware text fields. When the platform's DynamicLayout watcher class
 * (watcherClass) could be loaded, editables are SpannableBuilders that keep that watcher working
 * around emoji spans. instance is the shared instance, created under LOCK.
 */
public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile Editable.Factory instance;
    public static Class<?> watcherClass;

    @SuppressLint("RestrictedApi")
    @Override
    public Editable newEditable(CharSequence source) {
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
