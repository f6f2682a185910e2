/*
 * Holds the single TextView of a layout with a LinearLayout root; the view is found before
 * construction.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextOnlyBinding {
    @NonNull
    public final TextView textView;

    public TextOnlyBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.textView = textView;
    }

}
