package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class FragmentCourseInstantDoubtsBinding {
    public final RelativeLayout root;
    public final LinearLayout layout;
    public final ImageView lock;
    public final LinearLayout optionsLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final ImageView previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    public FragmentCourseInstantDoubtsBinding(RelativeLayout root, LinearLayout layout, ImageView lock, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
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
