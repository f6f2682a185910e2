package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.TypedHolder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.smarteist.autoimageslider.SliderView;

/** Binding for layout fragment_video_course_home_layout; the fragment looks its views up itself. */
public final class FragmentVideoCourseHomeBinding {
    public final NestedScrollView root;
    public final TypedHolder cardSliderLayout;
    public final ImageView homeBanner;
    public final RecyclerView homeRecycler;
    public final CardView homeVideo;
    public final ImageView homeVideoPlay;
    public final NestedScrollView scrollView;
    public final PlayerView playerView;
    public final SliderView slider;
    public final ImageView volumeControl;
    public final TextView welcome;

    public FragmentVideoCourseHomeBinding(NestedScrollView root, TypedHolder cardSliderLayout, ImageView homeBanner, RecyclerView homeRecycler, CardView homeVideo, ImageView homeVideoPlay, NestedScrollView scrollView, PlayerView playerView, SliderView slider, ImageView volumeControl, TextView welcome) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.homeBanner = homeBanner;
        this.homeRecycler = homeRecycler;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.scrollView = scrollView;
        this.playerView = playerView;
        this.slider = slider;
        this.volumeControl = volumeControl;
        this.welcome = welcome;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
