/*
 * Holds the TextView found in a layout whose root is a LinearLayout, passed in after it has been
 * found.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextBinding {
    @NonNull
    public final TextView textView;

    public TextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.textView = textView;
    }

}
