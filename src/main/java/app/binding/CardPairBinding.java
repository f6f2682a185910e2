/*
 * Holds an image view, a text view and two card views supplied by the caller. The constructor
 * takes them as image, text, card, second card, which differs from the field order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardPairBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final CardView secondCardView;

  public final TextView textView;

  public CardPairBinding(ImageView imageView, TextView textView, CardView cardView,
      CardView secondCardView) {
    this.cardView = cardView;
    this.imageView = imageView;
    this.secondCardView = secondCardView;
    this.textView = textView;
  }
}
