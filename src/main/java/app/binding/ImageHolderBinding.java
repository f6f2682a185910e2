package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.databinding.DataBoundLayout;

/// Base binding for layouts that hold an image view.
public abstract class ImageHolderBinding extends DataBoundLayout {

    public final ImageView imageView;

    public ImageHolderBinding(ImageView imageView, View view) {
        super(view);
        this.imageView = imageView;
    }
}
