/*
 * Holds the views of a photo screen: a zoomable PhotoView from the PhotoView library, a floating
 * action button, and the nested toolbar binding. Each is set once in the constructor.
 */
package app.binding;

import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PhotoViewBinding {
  public final FloatingActionButton fab;

  public final PhotoView photoView;

  public final ToolbarBinding toolbarBinding;

  public PhotoViewBinding(RelativeLayout rootLayout, FloatingActionButton fab, PhotoView photoView,
      ToolbarBinding toolbarBinding) {
    this.fab = fab;
    this.photoView = photoView;
    this.toolbarBinding = toolbarBinding;
  }
}
