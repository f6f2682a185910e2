/*
 * Holds a search screen: the EditText for the query, the RecyclerView of results, a container
 * layout and a toolbar binding for the header. The RelativeLayout root is not stored, and
 * container comes from the searchContainer argument.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final RecyclerView searchResults;
   @NonNull
   public final EditText searchInput;
   @NonNull
   public final ToolbarBinding header;

   public SearchListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout searchContainer, @NonNull RecyclerView searchResults, @NonNull EditText searchInput, @NonNull ToolbarBinding header) {
      this.container = searchContainer;
      this.searchResults = searchResults;
      this.searchInput = searchInput;
      this.header = header;
   }
}
