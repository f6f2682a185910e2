/*
 * Keeps an image view, a container layout and a list view from one layout; the constructor stores
 * these three as given.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding3 {
  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  public final ImageView imageView;

  public ImageListBinding3(ImageView imageView, LinearLayout containerLayout,
      RelativeLayout rootView, RecyclerView recyclerView) {
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
  }

}
