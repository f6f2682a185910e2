/*
 * Holds a card with its image and title views; two constructors fill the same three fields from
 * arguments given in different orders.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardImageBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public CardImageBinding(
            @NonNull CardView card,
            @NonNull ImageView image,
            @NonNull TextView title) {
        this.card = card;
        this.image = image;
        this.title = title;
    }

    /**
     * This four-argument form also takes the root card but stores only card, so a caller choosing
     * it must pass image and title first, then the two cards.
     */
    public CardImageBinding(
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull CardView rootView,
            @NonNull CardView card) {
        this.card = card;
        this.image = image;
        this.title = title;
    }
}
