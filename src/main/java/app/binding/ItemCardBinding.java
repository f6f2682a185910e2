/*
 * Holds the views of one card item: a circular avatar, an icon, title and subtitle text, a rating
 * bar and a badge image.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ItemCardBinding {
    public final CircularImageView avatar;
    public final ImageView badge;
    public final ImageView icon;
    public final CardView root;
    public final RatingBar ratingBar;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Two ImageViews and two TextViews are told apart only by position. The first ImageView is
     * icon and the last is badge. The TextView before the RatingBar is title, and the one after it
     * is subtitle.
     */
    public ItemCardBinding(CardView cardView, CircularImageView circularImageView, ImageView imageView, TextView textView, RatingBar ratingBar2, TextView textView2, ImageView imageView2) {
        this.root = cardView;
        this.avatar = circularImageView;
        this.icon = imageView;
        this.title = textView;
        this.ratingBar = ratingBar2;
        this.subtitle = textView2;
        this.badge = imageView2;
    }
}
