/*
 * Holds the one text view of a constraint-layout row; the root argument is not stored.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding {
    public final TextView text;
    public ConstraintTextBinding(ConstraintLayout root, TextView text) { this.text = text; }
}
