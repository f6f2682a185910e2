package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LiveBinding {
    public final FrameLayout root;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public LiveBinding(FrameLayout root, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
