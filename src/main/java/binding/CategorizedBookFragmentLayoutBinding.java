package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CategorizedBookFragmentLayoutBinding {
    public final ImageView noCorseImage;
    public final LinearLayout noItemLayout;
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public CategorizedBookFragmentLayoutBinding(ImageView noCorseImage, LinearLayout noItemLayout, RelativeLayout root, RecyclerView recyclerView) {
        this.noCorseImage = noCorseImage;
        this.noItemLayout = noItemLayout;
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
