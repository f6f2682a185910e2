package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout live_doubts. */
public final class LiveDoubtsBinding {
    public final LinearLayout root;
    public final View preview;
    public final LinearLayout optionsLayout;
    public final ImageView previewImage;
    public final View lock;
    public final LinearLayout layout;
    public final View takePhoto;
    public final View pickFromGallery;
    public final View retry;
    public final View upload;

    public LiveDoubtsBinding(LinearLayout root, View preview, LinearLayout optionsLayout, ImageView previewImage, View lock, LinearLayout layout, View takePhoto, View pickFromGallery, View retry, View upload) {
        this.root = root;
        this.preview = preview;
        this.optionsLayout = optionsLayout;
        this.previewImage = previewImage;
        this.lock = lock;
        this.layout = layout;
        this.takePhoto = takePhoto;
        this.pickFromGallery = pickFromGallery;
        this.retry = retry;
        this.upload = upload;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LiveDoubtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_doubts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveDoubtsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.preview;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.options_layout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.lock;
            View lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.take_photo;
            View takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }
            id = R.id.pick_from_gallery;
            View pickFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (pickFromGallery == null) {
                break missingId;
            }
            id = R.id.retry;
            View retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.upload;
            View upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }
            return new LiveDoubtsBinding((LinearLayout) rootView, preview, optionsLayout, previewImage, lock, layout, takePhoto, pickFromGallery, retry, upload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
