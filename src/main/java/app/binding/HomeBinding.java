/*
 * Holds the views of a screen whose root is a NestedScrollView: tabs, a ViewPager2 pager, a
 * slider, a list and several nested bindings, all passed in after they have been found. The
 * constructor only copies its 15 arguments into fields. typedHolder and toolbar are set from the
 * same argument, so both names always reach one TypedHolder object.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import app.core.ActionHandler;
import app.media.TypedHolder;
import feedback.TestimonialsLayoutBinding;
import testimonials.TestimonialsMainLayoutBinding;

public final class HomeBinding {
    public final TypedHolder typedHolder;

    /** The course screen with a slider reads the card slider under this name. */
    public final TypedHolder toolbar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final ImageView imageHeader;

    @NonNull
    public final ActionHandler emptyState;

    @NonNull
    public final SliderView slider;

    @NonNull
    public final LinearLayout container;

    /**
     * includedI, includedJ and includedK are nested SocialLinksBinding, TestimonialsLayoutBinding
     * and TestimonialsMainLayoutBinding objects, so the views inside them are reached through
     * those objects' own fields.
     */
    @NonNull
    public final SocialLinksBinding includedI;

    @NonNull
    public final TestimonialsLayoutBinding includedJ;

    @NonNull
    public final TestimonialsMainLayoutBinding includedK;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageBanner;

    @NonNull
    public final TextView titleText;

    /**
     * imageHeader and imageBanner are both ImageViews, and frameContent, container and titleText
     * sit between other same-typed views, so a swapped argument compiles and wires the wrong view;
     * follow this parameter order exactly.
     */
    public HomeBinding(
            @NonNull NestedScrollView rootView,
            TypedHolder typedHolder,
            @NonNull TabLayout tabs,
            @NonNull ViewPager2 pager,
            @NonNull FrameLayout frameContent,
            @NonNull ImageView imageHeader,
            @NonNull ActionHandler emptyState,
            @NonNull SliderView slider,
            @NonNull LinearLayout container,
            @NonNull SocialLinksBinding includedI,
            @NonNull TestimonialsLayoutBinding includedJ,
            @NonNull TestimonialsMainLayoutBinding includedK,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView imageBanner,
            @NonNull TextView titleText) {
        this.typedHolder = typedHolder;
        this.toolbar = typedHolder;
        this.tabs = tabs;
        this.pager = pager;
        this.frameContent = frameContent;
        this.imageHeader = imageHeader;
        this.emptyState = emptyState;
        this.slider = slider;
        this.container = container;
        this.includedI = includedI;
        this.includedJ = includedJ;
        this.includedK = includedK;
        this.recyclerView = recyclerView;
        this.imageBanner = imageBanner;
        this.titleText = titleText;
    }

}
