package binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.TypedHolder;

import com.smarteist.autoimageslider.SliderView;

/** Binding for layout fragment_home as NewHomeFragment reads it; the fragment looks its views up itself. */
public final class HomeFragmentBinding {
    public final LinearLayout root;
    public final TypedHolder cardSliderLayout;
    public final FrameLayout featuredVideoContainer;
    public final RelativeLayout languageHolder;
    public final RecyclerView recyclegrid;
    public final SliderView slider;
    public final TextView usernamemain;

    public HomeFragmentBinding(LinearLayout root, TypedHolder cardSliderLayout, FrameLayout featuredVideoContainer, RelativeLayout languageHolder, RecyclerView recyclegrid, SliderView slider, TextView usernamemain) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.featuredVideoContainer = featuredVideoContainer;
        this.languageHolder = languageHolder;
        this.recyclegrid = recyclegrid;
        this.slider = slider;
        this.usernamemain = usernamemain;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
