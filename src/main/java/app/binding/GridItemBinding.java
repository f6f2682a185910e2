/*
 * Holds the icon, the title and two card views of one grid cell.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class GridItemBinding {
    public final CardView card;
    public final CardView card2;
    public final ImageView icon;
    public final TextView title;

    /**
     * The icon and title come first in the arguments, then card and card2, unlike the order of the
     * fields.
     */
    public GridItemBinding(ImageView imageView, TextView textView, CardView cardView, CardView cardView2) {
        this.card = cardView;
        this.icon = imageView;
        this.card2 = cardView2;
        this.title = textView;
    }
}
