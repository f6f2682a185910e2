package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Binding for the "no internet" block that screens include (layout no_network): a RelativeLayout
 * holding an image and a message.
 */
public final class NoNetworkLayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootView;
    public final RelativeLayout noNetworkLayout;

    public final ImageView image;

    public final TextView message;
    public final TextView noNetworkText;

    public NoNetworkLayoutBinding(RelativeLayout rootView, ImageView noNetworkImage, TextView noNetworkText) {
        this.root = rootView;
        this.rootLayout = rootView;
        this.rootView = rootView;
        this.noNetworkLayout = rootView;
        this.image = noNetworkImage;
        this.message = noNetworkText;
        this.noNetworkText = noNetworkText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static NoNetworkLayoutBinding bind(View rootView) {
        int id = R.id.no_network_image;
        ImageView noNetworkImage = ViewBindings.findChildViewById(rootView, id);
        if (noNetworkImage != null) {
            id = R.id.no_network_text;
            TextView noNetworkText = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkText != null) {
                return new NoNetworkLayoutBinding((RelativeLayout) rootView, noNetworkImage, noNetworkText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
