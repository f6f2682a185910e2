package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NewVideoCourseBinding {
    public final ImageView noCorseImage;
    public final LinearLayout noItemLayout;
    public final RelativeLayout root;
    public final RecyclerView categorizedBookRecycler;

    public NewVideoCourseBinding(ImageView noCorseImage, LinearLayout noItemLayout, RelativeLayout root, RecyclerView categorizedBookRecycler) {
        this.noCorseImage = noCorseImage;
        this.noItemLayout = noItemLayout;
        this.root = root;
        this.categorizedBookRecycler = categorizedBookRecycler;
    }
}
