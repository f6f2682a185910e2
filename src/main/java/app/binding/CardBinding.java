/*
 * Holds the card view found in a layout whose root is a LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardBinding {
    @NonNull
    public final CardView cardView;

    public CardBinding(
            @NonNull LinearLayout rootView,
            @NonNull CardView cardView) {
        this.cardView = cardView;
    }
}
