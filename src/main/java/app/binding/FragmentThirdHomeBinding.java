package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.media.TypedHolder;
import feedback.TestimonialsLayoutBinding;

/**
 * Binding of ThirdHomeFragment's fragment_third_home_layout: greeting, sliders, tiles, courses,
 * recent videos, the help button, the social links block and the testimonials block. The fragment
 * finds the views and passes them in this order.
 */
public final class FragmentThirdHomeBinding {
    public final LinearLayout rootView;
    public final TypedHolder cardSliderLayout;
    public final LinearLayout courseLayout;
    public final RecyclerView courseRecycler;
    public final Button getHelp;
    public final RelativeLayout languageHolder;
    public final LinearLayout recentVideosLayout;
    public final RecyclerView recentVideosReycler;
    public final SliderView slider;
    public final SocialLinksBinding socials;
    public final TestimonialsLayoutBinding testimonialsLayout;
    public final RecyclerView tilesRecycler;
    public final TextView usernamemain;

    public FragmentThirdHomeBinding(LinearLayout rootView, TypedHolder cardSliderLayout, LinearLayout courseLayout,
            RecyclerView courseRecycler, Button getHelp, RelativeLayout languageHolder, LinearLayout recentVideosLayout,
            RecyclerView recentVideosReycler, SliderView slider, SocialLinksBinding socials,
            TestimonialsLayoutBinding testimonialsLayout, RecyclerView tilesRecycler, TextView usernamemain) {
        this.rootView = rootView;
        this.cardSliderLayout = cardSliderLayout;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosReycler = recentVideosReycler;
        this.slider = slider;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.tilesRecycler = tilesRecycler;
        this.usernamemain = usernamemain;
    }
}
