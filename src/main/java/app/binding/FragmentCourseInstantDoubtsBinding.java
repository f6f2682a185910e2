package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class FragmentCourseInstantDoubtsBinding {
    public final RelativeLayout root;
    public final View layout;
    public final View lock;
    public final View optionsLayout;
    public final View pickFromGallery;
    public final View preview;
    public final View previewImage;
    public final View retry;
    public final View takePhoto;
    public final View upload;

    public FragmentCourseInstantDoubtsBinding(RelativeLayout root, View layout, View lock, View optionsLayout, View pickFromGallery, View preview, View previewImage, View retry, View takePhoto, View upload) {
        this.root = root;
        this.layout = layout;
        this.lock = lock;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
    }
}
