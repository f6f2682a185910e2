/*
 * Binds a toolbar layout whose root is itself a Toolbar. bind checks that the toolbar_text and
 * tv_header_title children exist, then keeps the root and the header image. The root fills toolbar
 * and appBar, and when built by bind it also fills titleToolbar, so all three name one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class ToolbarBinding {
   @NonNull
   public final Toolbar toolbar;

   /** The web view screen shows and hides the whole bar under this name. */
   @NonNull
   public final Toolbar appBar;
   @NonNull
   public final Toolbar titleToolbar;
   @NonNull
   public final ImageView headerImage;

   public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar titleToolbar, @NonNull ImageView tvHeaderTitle) {
      this.toolbar = rootView;
      this.appBar = rootView;
      this.titleToolbar = titleToolbar;
      this.headerImage = tvHeaderTitle;
   }

   public static ToolbarBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // The root is cast before any lookup, so a root that is not a Toolbar fails with
         // ClassCastException. findChildViewById searches only below the root, so the root cannot
         // stand in for either child id.
         Toolbar toolbar = (Toolbar) rootView;
         id = R.id.toolbar_text;
         TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
         if (toolbarText != null) {
            id = R.id.tv_header_title;
            ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle != null) {
               // toolbar_text must exist but is not kept. Only the header image is stored beside
               // the Toolbar.
               return new ToolbarBinding((Toolbar) rootView, toolbar, tvHeaderTitle);
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
