/*
 * Holds the views of a list screen: the Toolbar, the content layout, its RecyclerView and the
 * emptyText TextView. The LinearLayout root given to the constructor is not stored, so this
 * binding offers no way back to it.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final TextView emptyText;

   public ListScreenBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemList, @NonNull TextView emptyText) {
      this.toolbar = toolbar;
      this.contentLayout = contentLayout;
      this.itemList = itemList;
      this.emptyText = emptyText;
   }
}
