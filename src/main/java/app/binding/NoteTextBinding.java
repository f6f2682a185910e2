package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/// Binding holding a single text view.
public final class NoteTextBinding {

    public final TextView titleText;

    /**
     * Stores the given view as is, without null checks.
     */
    public NoteTextBinding(LinearLayout root, TextView titleText) {
        this.titleText = titleText;
    }
}
