package n4;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * Editable factory for emoji-aware text fields. When the platform's DynamicLayout watcher class
 * (c) could be loaded, editables are SpannableBuilders that keep that watcher working around
 * emoji spans. b is the shared instance, created under the lock a.
 */
public final class b_2 extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile Editable.Factory b;
    public static Class<?> c;

    @SuppressLint("RestrictedApi")
    @Override
    public Editable newEditable(CharSequence source) {
        if (c != null) {
            return SpannableBuilder.create(c, source);
        }
        return super.newEditable(source);
    }
}
