/*
 * Inflates the video quality picker and binds its close icon and the recycler of quality buttons.
 * inflate also requires the header and the selectQuality text to exist, though it keeps neither. A
 * layout missing either of those still throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class SelectQualityBinding {
    public final LinearLayout container;
    public final ImageView close;
    public final RecyclerView qualityButtons;
    public SelectQualityBinding(LinearLayout container, ImageView close, RecyclerView qualityButtons) { this.container = container; this.close = close; this.qualityButtons = qualityButtons; }
    public static SelectQualityBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must attach the root.
        View view = inflater.inflate(R.layout.select_quality_layout, null, false);
        // childId follows each lookup so the exception can name the view that was absent.
        int childId = R.id.close;
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        // Lookups run close, header, qualityButtonRecycler, selectQuality, and childId follows
        // them, so a missing header reports R.id.header. The root is cast to LinearLayout once the
        // header is found, before the recycler lookup.
        if (close != null) { childId = R.id.header; RelativeLayout header = ViewBindings.findChildViewById(view, R.id.header); if (header != null) { LinearLayout ll = (LinearLayout) view; childId = R.id.qualityButtonRecycler; RecyclerView qualityButtonRecycler = ViewBindings.findChildViewById(view, R.id.qualityButtonRecycler); if (qualityButtonRecycler != null) { childId = R.id.selectQuality; TextView selectQuality = ViewBindings.findChildViewById(view, R.id.selectQuality); if (selectQuality != null) { return new SelectQualityBinding(ll, close, qualityButtonRecycler); } } } }
        // This is reached only when some lookup returned null; getResourceName turns childId into
        // a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
