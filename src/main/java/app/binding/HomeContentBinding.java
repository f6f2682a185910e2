package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.TypedHolder;
import testimonials.TestimonialsMainLayoutBinding;

import com.smarteist.autoimageslider.SliderView;

/// Scrollable content: category RecyclerView + several list sections.
public final class HomeContentBinding {

    /**
     * Fields cover the scrollable home sections. listSection is a nested binding and sectionHeader
     * is a TypedHolder, not plain views.
     */
    public final LinearLayout headerLayout;
    public final RecyclerView categoryList;
    public final LinearLayout bottomLayout;
    public final ImageView bannerImage;
    public final LinearLayout freeLayout;
    public final RecyclerView freeList;
    public final TestimonialsMainLayoutBinding listSection;
    public final LinearLayout newCoursesLayout;
    public final RecyclerView newCoursesList;
    public final TypedHolder sectionHeader;
    public final RecyclerView popularList;
    public final LinearLayout popularLayout;
    public final NestedScrollView scrollView;
    public final SliderView imageSlider;
    public final RecyclerView gridList;
    public final LinearLayout liveLayout;
    public final RecyclerView featuredList;
    public final LinearLayout tabsLayout;
    public final RecyclerView recentList;
    public final RecyclerView bottomList;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    /**
     * Parameter order differs from field order. The constructor takes eight RecyclerViews and nine
     * LinearLayouts, so a swapped argument compiles and binds the wrong view. Values are stored
     * without null checks.
     */
    public HomeContentBinding(LinearLayout rootLayout, TypedHolder sectionHeader, LinearLayout headerLayout,
            RecyclerView categoryList, RecyclerView freeList, LinearLayout freeLayout, RecyclerView newCoursesList,
            LinearLayout newCoursesLayout, RecyclerView popularList, NestedScrollView scrollView,
            LinearLayout popularLayout, ImageView bannerImage, SliderView imageSlider, LinearLayout liveLayout,
            TestimonialsMainLayoutBinding listSection, RecyclerView gridList, LinearLayout tabsLayout,
            RecyclerView featuredList, LinearLayout bottomLayout, RecyclerView recentList,
            LinearLayout footerLayout, RecyclerView bottomList, TextView footerText) {
        this.sectionHeader = sectionHeader;
        this.headerLayout = headerLayout;
        this.categoryList = categoryList;
        this.freeList = freeList;
        this.freeLayout = freeLayout;
        this.newCoursesList = newCoursesList;
        this.newCoursesLayout = newCoursesLayout;
        this.popularList = popularList;
        this.scrollView = scrollView;
        this.popularLayout = popularLayout;
        this.bannerImage = bannerImage;
        this.imageSlider = imageSlider;
        this.liveLayout = liveLayout;
        this.listSection = listSection;
        this.gridList = gridList;
        this.tabsLayout = tabsLayout;
        this.featuredList = featuredList;
        this.bottomLayout = bottomLayout;
        this.recentList = recentList;
        this.footerLayout = footerLayout;
        this.bottomList = bottomList;
        this.footerText = footerText;
    }
}
