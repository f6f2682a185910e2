/*
 * Holds final references to an image, a label and two card views; the constructor takes the image
 * and label first, unlike the field order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {

    public final CardView firstCard;
    public final ImageView image;
    public final CardView secondCard;
    public final TextView label;

    public CardItemBinding(ImageView image, TextView label, CardView firstCard, CardView secondCard) {
        this.firstCard = firstCard;
        this.image = image;
        this.secondCard = secondCard;
        this.label = label;
    }

}
