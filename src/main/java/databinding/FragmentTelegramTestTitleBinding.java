package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTelegramTestTitleBinding {
    public final ImageView noDataImage;
    public final LinearLayout noDataLayout;
    public final RelativeLayout root;
    public final RecyclerView recycler;

    public FragmentTelegramTestTitleBinding(ImageView noDataImage, LinearLayout noDataLayout, RelativeLayout root, RecyclerView recycler) {
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.root = root;
        this.recycler = recycler;
    }
}
