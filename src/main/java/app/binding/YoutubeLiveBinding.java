package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class YoutubeLiveBinding {
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView ebookNoInternet;
    public final TextView noDataText;
    public final ConstraintLayout root;
    public final RecyclerView eBookRcv;
    public final SwipeRefreshLayout swipeRefresher;

    public YoutubeLiveBinding(ImageView noDataImage, RelativeLayout noDataLayout, TextView ebookNoInternet, TextView noDataText, ConstraintLayout root, RecyclerView eBookRcv, SwipeRefreshLayout swipeRefresher) {
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.ebookNoInternet = ebookNoInternet;
        this.noDataText = noDataText;
        this.root = root;
        this.eBookRcv = eBookRcv;
        this.swipeRefresher = swipeRefresher;
    }
}
