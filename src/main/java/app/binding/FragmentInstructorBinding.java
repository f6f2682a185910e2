package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class FragmentInstructorBinding {
    public final ScrollView root;
    public final FrameLayout clearLayout;
    public final LinearLayout courseSearchLayout;
    public final ImageView header;
    public final FrameLayout searchLayout;
    public final EditText searchText;

    public FragmentInstructorBinding(ScrollView root, FrameLayout clearLayout, LinearLayout courseSearchLayout, ImageView header, FrameLayout searchLayout, EditText searchText) {
        this.root = root;
        this.clearLayout = clearLayout;
        this.courseSearchLayout = courseSearchLayout;
        this.header = header;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }
}
