/*
 * Holds the home screen views that code reaches: a floating button, section layouts with their
 * titles and lists, a slider, and several included-layout bindings such as testimonials and
 * unpurchased courses. Nothing is looked up here. The constructor receives each view already found
 * and stores it in a public final field.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import app.core.ActionHandler;
import app.media.TypedHolder;
import app.wrapper.MultiRoleAdapter;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import testimonials.TestimonialsMainLayoutBinding;
import testimonials.TestimonialsLayoutBinding;

public final class HomeFragmentBinding {
    public final FloatingActionButton fab;
    public final TypedHolder headerBinding;
    public final RecyclerView recyclerViewTop;
    public final LinearLayout sectionOneLayout;
    public final LinearLayout sectionTwoLayout;
    public final RecyclerView sectionTwoList;
    public final LinearLayout sectionThreeLayout;
    public final RecyclerView sectionThreeList;
    public final TextView sectionOneTitle;
    public final LinearLayout sectionFourLayout;
    public final RecyclerView sectionFourList;
    public final LinearLayout sectionFiveLayout;
    public final RecyclerView sectionFiveList;
    public final TextView sectionTwoTitle;
    public final LinearLayout sectionSixLayout;
    public final TextView sectionThreeTitle;
    public final ActionHandler bannerBinding;
    public final LinearLayout sectionSevenLayout;
    public final RecyclerView sectionSevenList;
    public final MultiRoleAdapter navBinding;
    public final TextView greetingText;
    public final TextView nameText;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final SocialLinksBinding toolbarBinding;
    public final TestimonialsLayoutBinding statusBinding;
    public final TestimonialsMainLayoutBinding sectionEightBinding;
    public final RecyclerView recyclerViewBottom;
    public final UnpurchasedCourseLayoutBinding bottomBinding;

    /**
     * Arguments are matched by position, not by name, so callers must follow this order. For
     * example, the parameter greetingText is stored in nameText, dateTitle goes into greetingText,
     * and sectionCategories becomes sectionTwoList.
     */
    public HomeFragmentBinding(NestedScrollView rootView, FloatingActionButton fab, TypedHolder inc, RecyclerView rvBelowBanner, LinearLayout links, LinearLayout dateTiming, RecyclerView sectionCategories, LinearLayout faq, RecyclerView sectionMostlySold, TextView dateTimeHeading, LinearLayout additionalTextContainer, RecyclerView sectionAppdaemon, LinearLayout podcast, RecyclerView sectionBanners, TextView categoriesHeading, LinearLayout mostlySold, TextView linksHeading, ActionHandler bannerLayout, LinearLayout upcomingContainer, RecyclerView sectionResult, MultiRoleAdapter navHeaderLayout, TextView dateTitle, TextView greetingText, SliderView slider, LinearLayout sliderRoot, SocialLinksBinding toolbar, TestimonialsLayoutBinding videoContainer, TestimonialsMainLayoutBinding schedule, RecyclerView sectionTrailers, UnpurchasedCourseLayoutBinding trailerTestSeries) {
        this.fab = fab;
        this.headerBinding = inc;
        this.recyclerViewTop = rvBelowBanner;
        // The seven section layouts are filled in order from links, dateTiming, faq,
        // additionalTextContainer, podcast, mostlySold and upcomingContainer.
        this.sectionOneLayout = links;
        this.sectionTwoLayout = dateTiming;
        this.sectionTwoList = sectionCategories;
        this.sectionThreeLayout = faq;
        this.sectionThreeList = sectionMostlySold;
        this.sectionOneTitle = dateTimeHeading;
        this.sectionFourLayout = additionalTextContainer;
        this.sectionFourList = sectionAppdaemon;
        this.sectionFiveLayout = podcast;
        this.sectionFiveList = sectionBanners;
        this.sectionTwoTitle = categoriesHeading;
        this.sectionSixLayout = mostlySold;
        this.sectionThreeTitle = linksHeading;
        // In order, bannerLayout, navHeaderLayout, toolbar, videoContainer and schedule are stored
        // as bannerBinding, navBinding, toolbarBinding, statusBinding and sectionEightBinding.
        this.bannerBinding = bannerLayout;
        this.sectionSevenLayout = upcomingContainer;
        this.sectionSevenList = sectionResult;
        this.navBinding = navHeaderLayout;
        this.greetingText = dateTitle;
        this.nameText = greetingText;
        this.slider = slider;
        this.sliderLayout = sliderRoot;
        this.toolbarBinding = toolbar;
        this.statusBinding = videoContainer;
        this.sectionEightBinding = schedule;
        // sectionTrailers and trailerTestSeries fill the bottom list and the bottom binding, the
        // last two fields.
        this.recyclerViewBottom = sectionTrailers;
        this.bottomBinding = trailerTestSeries;
    }

}
