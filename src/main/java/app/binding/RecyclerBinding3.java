/*
 * Holds a relative-layout root with an image view, a linear container and a list view. The
 * constructor assigns all four as given, with no lookups and no checks.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding3 {
  public final RelativeLayout rootView;

  public final ImageView imageView;

  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  /**
   * The root comes third among the parameters, after the image and the container; callers must
   * follow this order.
   */
  public RecyclerBinding3(ImageView imageView, LinearLayout containerLayout,
      RelativeLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }

}
