package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FragmentVideoDoubtBinding {
    public final RelativeLayout root;
    public final TextView howTo;
    public final LinearLayout layout;
    public final ImageView lock;
    public final Button myDoubts;
    public final LinearLayout optionsLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final ImageView previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    public FragmentVideoDoubtBinding(RelativeLayout root, TextView howTo, LinearLayout layout, ImageView lock, Button myDoubts, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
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
