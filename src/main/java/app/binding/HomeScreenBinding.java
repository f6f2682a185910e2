/*
 * Holds the references for a home screen with a header, slider, promo card, several course lists,
 * testimonial sections, tabs, a view pager, a fragment container and footer navigation. It
 * contains no lookup code, so whatever builds it must pass every view, and the constructor copies
 * each argument into the field of the same name.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ActionHandler;
import app.media.TypedHolder;
import app.wrapper.MultiRoleAdapter;
import app.dispatch.UnpurchasedCourseLayoutBinding;
import testimonials.TestimonialsMainLayoutBinding;
import feedback.TestimonialsLayoutBinding;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

public final class HomeScreenBinding {

    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final LinearLayout tabsLayout;
    public final TextView footerText;
    /**
     * This is a nested binding object rather than a view.
     */
    public final UnpurchasedCourseLayoutBinding bannerSection;

    public final LinearLayout headerLayout;
    /**
     * Uses the same TypedHolder type that HomeContentBinding builds with TypedHolder.createView.
     */
    public final TypedHolder sectionHeader;
    public final RecyclerView categoryList;
    /**
     * Held as an ActionHandler rather than as a View type.
     */
    public final ActionHandler searchBar;

    public final RelativeLayout sliderLayout;
    public final SliderView imageSlider;
    public final ImageView bannerImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView promoTitle;
    public final TextView promoSubtitle;
    public final TextView viewAllText;
    public final CardView promoCard;

    public final LinearLayout freeLayout;
    public final RecyclerView freeList;
    /**
     * Typed as MultiRoleAdapter; unlike the lists around it, this field is not a RecyclerView.
     */
    public final MultiRoleAdapter courseFooter;

    public final LinearLayout newCoursesLayout;
    public final RecyclerView newCoursesList;

    public final LinearLayout popularLayout;
    public final RecyclerView popularList;

    public final LinearLayout liveLayout;

    /**
     * listSection and testimonials are two different binding types, so the compiler rejects
     * passing one where the other is expected.
     */
    public final TestimonialsMainLayoutBinding listSection;
    public final TestimonialsLayoutBinding testimonials;
    public final RecyclerView gridList;
    public final RecyclerView bottomList;
    public final RecyclerView featuredList;
    public final RecyclerView recentList;
    public final LinearLayout bottomLayout;

    public final FrameLayout fragmentContainer;
    public final RelativeLayout emptyLayout;
    /**
     * FooterView has no import, so it resolves to a type in the same app.binding package.
     */
    public final FooterView navigation;

    /**
     * Takes thirty-seven arguments in an order that differs from the field declarations; for
     * example, fragmentContainer is the seventh. Eight arguments are RecyclerViews, eight are
     * LinearLayouts and six are TextViews, so swapping two of the same type compiles and must be
     * caught by the caller.
     */
    public HomeScreenBinding(LinearLayout rootLayout, LinearLayout headerLayout, RecyclerView categoryList,
            TypedHolder sectionHeader, LinearLayout freeLayout, RecyclerView freeList,
            FrameLayout fragmentContainer, LinearLayout newCoursesLayout, RecyclerView newCoursesList,
            TextView titleText, TextView subtitleText, LinearLayout popularLayout, TextView viewAllText,
            ImageView bannerImage, ActionHandler searchBar, RelativeLayout sliderLayout, LinearLayout liveLayout,
            RelativeLayout emptyLayout, LinearLayout bottomLayout, RecyclerView popularList,
            MultiRoleAdapter courseFooter, RecyclerView gridList, RecyclerView bottomList,
            RecyclerView featuredList, CardView promoCard, TextView promoTitle, TextView promoSubtitle,
            SliderView imageSlider, LinearLayout tabsLayout, FooterView navigation, TabLayout tabLayout,
            TestimonialsLayoutBinding testimonials, TestimonialsMainLayoutBinding listSection,
            RecyclerView recentList, UnpurchasedCourseLayoutBinding bannerSection, ViewPager2 viewPager,
            TextView footerText) {
        this.headerLayout = headerLayout;
        this.categoryList = categoryList;
        this.sectionHeader = sectionHeader;
        this.freeLayout = freeLayout;
        this.freeList = freeList;
        this.fragmentContainer = fragmentContainer;
        this.newCoursesLayout = newCoursesLayout;
        this.newCoursesList = newCoursesList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.popularLayout = popularLayout;
        this.viewAllText = viewAllText;
        this.bannerImage = bannerImage;
        this.searchBar = searchBar;
        this.sliderLayout = sliderLayout;
        this.liveLayout = liveLayout;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.popularList = popularList;
        this.courseFooter = courseFooter;
        this.gridList = gridList;
        this.bottomList = bottomList;
        this.featuredList = featuredList;
        this.promoCard = promoCard;
        this.promoTitle = promoTitle;
        this.promoSubtitle = promoSubtitle;
        this.imageSlider = imageSlider;
        this.tabsLayout = tabsLayout;
        this.navigation = navigation;
        this.tabLayout = tabLayout;
        this.testimonials = testimonials;
        this.listSection = listSection;
        this.recentList = recentList;
        this.bannerSection = bannerSection;
        this.viewPager = viewPager;
        this.footerText = footerText;
    }
}
