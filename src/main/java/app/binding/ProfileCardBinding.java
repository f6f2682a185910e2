/*
 * Holds the views of a profile card: the LinearLayout root, a circular avatar, badge and icon
 * images, name and date texts and a RatingBar. Each is stored unchanged from the constructor. This
 * class has no inflate or bind method, so the caller finds the views and passes them in.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileCardBinding {
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final CircularImageView avatarImage;
   @NonNull
   public final ImageView badgeImage;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final RatingBar ratingBar;
   @NonNull
   public final TextView dateText;
   @NonNull
   public final ImageView iconImage;

   public ProfileCardBinding(@NonNull LinearLayout rootView, @NonNull CircularImageView avatarImage, @NonNull ImageView badgeImage, @NonNull TextView nameText, @NonNull RatingBar ratingBar, @NonNull TextView dateText, @NonNull ImageView iconImage) {
      this.rootLayout = rootView;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.nameText = nameText;
      this.ratingBar = ratingBar;
      this.dateText = dateText;
      this.iconImage = iconImage;
   }
}
