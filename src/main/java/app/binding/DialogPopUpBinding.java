/*
 * Inflates the pop-up dialog layout and exposes its root, close icon, image, card and title. Each
 * of the four child views is also reachable through a second field that points at the same object.
 * Lookups run in the order close, image, layout, title. The first one that is missing ends in a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class DialogPopUpBinding {
   @NonNull
   public final RelativeLayout root;
   @NonNull
   public final ImageView close;
   @NonNull
   public final ImageView image;
   @NonNull
   public final CardView layout;
   @NonNull
   public final TextView title;

   // The quiz overview reads the pop-up's views under these names.
   public final ImageView closeButton;
   public final ImageView popupImage;
   public final CardView popupCard;
   public final TextView titleText;

   public DialogPopUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull ImageView image, @NonNull CardView layout, @NonNull TextView title) {
      this.root = rootView;
      this.close = close;
      this.image = image;
      this.layout = layout;
      this.title = title;
      // Each alias is the same object as its counterpart, so a change made through either name
      // shows on the one view.
      this.closeButton = close;
      this.popupImage = image;
      this.popupCard = layout;
      this.titleText = title;
   }

   public RelativeLayout getRoot() {
      return root;
   }


   public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root is not attached and the root element's layout_ attributes
      // are not applied until a caller adds it to a container.
      View view = inflater.inflate(R.layout.dialog_pop_up, null, false);
      int id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(view, id);
      if (close != null) {
         id = R.id.image;
         ImageView image = ViewBindings.findChildViewById(view, id);
         if (image != null) {
            id = R.id.layout;
            CardView layout = ViewBindings.findChildViewById(view, id);
            if (layout != null) {
               id = R.id.title;
               TextView title = ViewBindings.findChildViewById(view, id);
               if (title != null) {
                  return new DialogPopUpBinding((RelativeLayout) view, close, image, layout, title);
               }
            }
         }
      }
      // id holds the lookup that failed. For example, it is R.id.image when close was found but
      // image was not.
      String idError = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idError));
   }
}
