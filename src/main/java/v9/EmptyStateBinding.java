package v9;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/**
 * Binding for the "no data" block that screens include (layout empty_state): a RelativeLayout
 * holding an image and a message. The screens read the root and the message under several names.
 */
public final class EmptyStateBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootView;
    public final RelativeLayout rootElement;
    public final RelativeLayout container;
    public final RelativeLayout layout;
    public final RelativeLayout emptyLayout;

    public final ImageView image;

    public final TextView text;
    public final TextView message;
    public final TextView messageText;
    public final TextView messageView;
    public final TextView emptyText;

    public EmptyStateBinding(RelativeLayout rootView, ImageView noDataImage, TextView noDataText) {
        this.root = rootView;
        this.rootLayout = rootView;
        this.rootView = rootView;
        this.rootElement = rootView;
        this.container = rootView;
        this.layout = rootView;
        this.emptyLayout = rootView;
        this.image = noDataImage;
        this.text = noDataText;
        this.message = noDataText;
        this.messageText = noDataText;
        this.messageView = noDataText;
        this.emptyText = noDataText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id = R.id.no_data_image;
        ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
        if (noDataImage != null) {
            id = R.id.no_data_text;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText != null) {
                return new EmptyStateBinding((RelativeLayout) rootView, noDataImage, noDataText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
