/*
 * Binds an already inflated scrolling screen of sliders, recycler lists and their section
 * containers. bind looks up twenty-two children by ID inside a labelled block and breaks out at
 * the first one missing; on success it builds a holder whose final fields get those views by
 * constructor position. Two children are wrapped first: the card slider through
 * TypedHolder.createView and the testimonials block through TestimonialsMainLayoutBinding.bind.
 * Field names follow the constructor's parameter order, not the view IDs, so the call in bind is
 * the only guide to which view sits in which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.media.TypedHolder;
import testimonials.TestimonialsMainLayoutBinding;

import com.classcast.studymantra.R;
import com.smarteist.autoimageslider.SliderView;

/// Scrollable content: category RecyclerView + several list sections.
public final class HomeContentBinding {

    /**
     * Receives the commodities_cvr view from bind.
     */
    public final LinearLayout headerLayout;
    /**
     * Receives the commodities_recycler view from bind.
     */
    public final RecyclerView categoryList;
    /**
     * Receives the searchClick view from bind.
     */
    public final LinearLayout bottomLayout;
    /**
     * Receives the image view from bind.
     */
    public final ImageView bannerImage;
    /**
     * Receives the top_loosers_cvr view from bind.
     */
    public final LinearLayout freeLayout;
    /**
     * Receives the featured_stocks_recycler view from bind.
     */
    public final RecyclerView freeList;
    /**
     * Built from testimonials_main_layout by TestimonialsMainLayoutBinding.bind.
     */
    public final TestimonialsMainLayoutBinding listSection;
    /**
     * Receives the featured_stocks view from bind.
     */
    public final LinearLayout newCoursesLayout;
    /**
     * Receives the currencies_recycler view from bind.
     */
    public final RecyclerView newCoursesList;
    /**
     * Built from card_slider_layout by TypedHolder.createView.
     */
    public final TypedHolder sectionHeader;
    /**
     * Receives the commonIndexRecycler view from bind.
     */
    public final RecyclerView popularList;
    /**
     * Receives the currencies_cvr view from bind.
     */
    public final LinearLayout popularLayout;
    /**
     * Receives the nestedScroll view from bind.
     */
    public final NestedScrollView scrollView;
    /**
     * Receives the slider view from bind.
     */
    public final SliderView imageSlider;
    /**
     * Receives the tickerRecyclerView view from bind.
     */
    public final RecyclerView gridList;
    /**
     * Receives the top_gainers_cvr view from bind.
     */
    public final LinearLayout liveLayout;
    /**
     * Receives the top_gainers_recycler view from bind.
     */
    public final RecyclerView featuredList;
    /**
     * Receives the slider_layout view from bind.
     */
    public final LinearLayout tabsLayout;
    /**
     * Receives the top_loosers_recycler view from bind.
     */
    public final RecyclerView recentList;
    /**
     * Receives the trending_news_recycler view from bind.
     */
    public final RecyclerView bottomList;
    /**
     * Receives the trending_news_cvr view from bind.
     */
    public final LinearLayout footerLayout;
    /**
     * Receives the viewAllTrendingNews view from bind.
     */
    public final TextView footerText;

    /**
     * Copies each argument into the field of the same name. Argument position here, not the ID
     * order in bind, decides which view a field gets, and many arguments share a type, so a
     * swapped pair still compiles.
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

    /**
     * Binds the market screen (fragment_market__finance): the slider, the search bar, the ticker,
     * the index shortcuts and the gainers, losers, featured stocks, commodities, currencies and
     * news sections, and the testimonials block. A missing view fails with its resource name.
     */
    public static HomeContentBinding bind(View rootView) {
        int id;
        // The labelled block gives a single exit for every failure. Each null lookup breaks out
        // with id still set to the ID just tried, and the code after the block throws with that
        // ID's resource name.
        missingId: {
            id = R.id.card_slider_layout;
            // Fetched as a plain View because TypedHolder.createView wraps it only in the return
            // statement.
            View cardSliderLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardSliderLayout == null) {
                break missingId;
            }
            id = R.id.commodities_cvr;
            LinearLayout commoditiesCvr = ViewBindings.findChildViewById(rootView, id);
            if (commoditiesCvr == null) {
                break missingId;
            }
            id = R.id.commodities_recycler;
            RecyclerView commoditiesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (commoditiesRecycler == null) {
                break missingId;
            }
            id = R.id.featured_stocks_recycler;
            RecyclerView featuredStocksRecycler = ViewBindings.findChildViewById(rootView, id);
            if (featuredStocksRecycler == null) {
                break missingId;
            }
            id = R.id.top_loosers_cvr;
            LinearLayout topLoosersCvr = ViewBindings.findChildViewById(rootView, id);
            if (topLoosersCvr == null) {
                break missingId;
            }
            id = R.id.currencies_recycler;
            RecyclerView currenciesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (currenciesRecycler == null) {
                break missingId;
            }
            id = R.id.featured_stocks;
            LinearLayout featuredStocks = ViewBindings.findChildViewById(rootView, id);
            if (featuredStocks == null) {
                break missingId;
            }
            id = R.id.commonIndexRecycler;
            RecyclerView commonIndexRecycler = ViewBindings.findChildViewById(rootView, id);
            if (commonIndexRecycler == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.currencies_cvr;
            LinearLayout currenciesCvr = ViewBindings.findChildViewById(rootView, id);
            if (currenciesCvr == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.top_gainers_cvr;
            LinearLayout topGainersCvr = ViewBindings.findChildViewById(rootView, id);
            if (topGainersCvr == null) {
                break missingId;
            }
            id = R.id.testimonials_main_layout;
            // Also fetched as a plain View. TestimonialsMainLayoutBinding.bind runs on it only
            // after every lookup has passed.
            View testimonialsMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (testimonialsMainLayout == null) {
                break missingId;
            }
            id = R.id.tickerRecyclerView;
            RecyclerView tickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tickerRecyclerView == null) {
                break missingId;
            }
            id = R.id.slider_layout;
            LinearLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
            if (sliderLayout == null) {
                break missingId;
            }
            id = R.id.top_gainers_recycler;
            RecyclerView topGainersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topGainersRecycler == null) {
                break missingId;
            }
            id = R.id.searchClick;
            LinearLayout searchClick = ViewBindings.findChildViewById(rootView, id);
            if (searchClick == null) {
                break missingId;
            }
            id = R.id.top_loosers_recycler;
            RecyclerView topLoosersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (topLoosersRecycler == null) {
                break missingId;
            }
            id = R.id.trending_news_cvr;
            LinearLayout trendingNewsCvr = ViewBindings.findChildViewById(rootView, id);
            if (trendingNewsCvr == null) {
                break missingId;
            }
            id = R.id.trending_news_recycler;
            RecyclerView trendingNewsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (trendingNewsRecycler == null) {
                break missingId;
            }
            id = R.id.viewAllTrendingNews;
            TextView viewAllTrendingNews = ViewBindings.findChildViewById(rootView, id);
            if (viewAllTrendingNews == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout, so bind requires that root type. Example: if
            // viewAllTrendingNews is the only missing view, the block breaks just before this line
            // and the message ends in id/viewAllTrendingNews.
            return new HomeContentBinding((LinearLayout) rootView, TypedHolder.createView(cardSliderLayout),
                    commoditiesCvr, commoditiesRecycler, featuredStocksRecycler, topLoosersCvr, currenciesRecycler,
                    featuredStocks, commonIndexRecycler, nestedScroll, currenciesCvr, image, slider, topGainersCvr,
                    TestimonialsMainLayoutBinding.bind(testimonialsMainLayout), tickerRecyclerView, sliderLayout,
                    topGainersRecycler, searchClick, topLoosersRecycler, trendingNewsCvr, trendingNewsRecycler,
                    viewAllTrendingNews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
