/*
 * Holds an icon, a rounded image, a LinearLayout and a title for one item. The RelativeLayout root
 * argument is accepted but not stored, so callers that need the root must keep it themselves.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedItemBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final RoundedImageView image;
   @NonNull
   public final LinearLayout layout;
   @NonNull
   public final TextView title;

   public RoundedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon, @NonNull RoundedImageView image, @NonNull LinearLayout layout, @NonNull TextView title) {
      this.icon = icon;
      this.image = image;
      this.layout = layout;
      this.title = title;
   }
}
