/*
 * Holds a header: container is the FrameLayout root, header is the toolbar binding and titleText
 * is the view passed as solutions. The LinearLayout container argument is not kept.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class HeaderBinding {
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ToolbarBinding header;
   @NonNull
   public final TextView titleText;

   public HeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView solutions, @NonNull ToolbarBinding testPassToolbar) {
      this.container = rootView;
      this.header = testPassToolbar;
      this.titleText = solutions;
   }
}
