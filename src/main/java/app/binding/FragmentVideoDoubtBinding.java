package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public final class FragmentVideoDoubtBinding {
    public final RelativeLayout root;
    public final View howTo;
    public final View layout;
    public final View lock;
    public final View myDoubts;
    public final View optionsLayout;
    public final View pickFromGallery;
    public final View preview;
    public final View previewImage;
    public final View retry;
    public final View takePhoto;
    public final View upload;

    public FragmentVideoDoubtBinding(RelativeLayout root, View howTo, View layout, View lock, View myDoubts, View optionsLayout, View pickFromGallery, View preview, View previewImage, View retry, View takePhoto, View upload) {
        this.root = root;
        this.howTo = howTo;
        this.layout = layout;
        this.lock = lock;
        this.myDoubts = myDoubts;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
    }
}
