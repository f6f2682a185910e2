/*
 * Inflates the image pick dialog layout with no parent and checks, in a fixed order, that five
 * child ids exist. The binding keeps the root and three of those views. inflate is the way in: it
 * returns a fully built binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class ImagePickDialogBinding {
    public final RelativeLayout rootView;

    public final Button clickButton;

    public final ImageView closeImage;


    public final Button pickButton;

    public ImagePickDialogBinding(RelativeLayout rootView,
                                  Button clickButton,
                                  ImageView closeImage,
                                  Button pickButton) {
        this.rootView = rootView;
        this.clickButton = clickButton;
        this.closeImage = closeImage;
        this.pickButton = pickButton;
    }


    /**
     * No parent is passed, so the root's layout_* attributes get no container to apply to; the
     * caller must attach or show the root itself.
     */
    public static ImagePickDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.image_pick_dialog, null, false);

        // id always holds the last id tried, so after a break it names the first missing view; the
        // labeled block lets each check jump straight to the throw.
        int id;
        missingId:
        {
            id = R.id.click;
            Button clickButton = ViewBindings.findChildViewById(root, id);
            if (clickButton == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeImage = ViewBindings.findChildViewById(root, id);
            if (closeImage == null) {
                break missingId;
            }

            // header and text are looked up only so that they are required; they are not passed to
            // the constructor.
            id = R.id.header;
            FrameLayout header = ViewBindings.findChildViewById(root, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pick;
            Button pickButton = ViewBindings.findChildViewById(root, id);
            if (pickButton == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            // A layout whose root is not a RelativeLayout fails here with ClassCastException
            // rather than the missing-view message.
            return new ImagePickDialogBinding((RelativeLayout) root, clickButton, closeImage, pickButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
