/*
 * Holds the views of a home screen: a scroll view, several sections given as a LinearLayout
 * wrapper plus a RecyclerView list (exams, classes, notices, videos, news, offers, featured), a
 * slider, a search bar, a quiz image and several nested binding objects. It does not look views up
 * itself, so the builder passes them all to the constructor. Two fields are second names for views
 * already held in other fields.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import testimonials.TestimonialsMainLayoutBinding;
import app.wrapper.MultiRoleAdapter;
import app.core.ActionHandler;
import feedback.TestimonialsLayoutBinding;
import app.media.TypedHolder;
import app.dispatch.UnpurchasedCourseLayoutBinding;

public final class HomeBinding2 {
    public final TypedHolder header;
    public final TestimonialsLayoutBinding avatarHeader;
    public final LinearLayout banner;
    public final TestimonialsMainLayoutBinding bottomSection;
    public final RecyclerView courseList;
    public final CardView card;
    public final ImageView profileImage;
    public final TextView subtitleText;
    public final ActionHandler statsSection;
    public final TextView titleText;
    public final RecyclerView topicList;
    public final NestedScrollView scrollView;
    public final LinearLayout examLayout;
    public final RecyclerView examList;
    /**
     * liveHeader, avatarHeader, bottomSection and footerSection hold binding objects rather than
     * views, so their widgets sit one level deeper.
     */
    public final SocialLinksBinding liveHeader;
    public final LinearLayout liveLayout;
    public final LinearLayout classLayout;
    public final RecyclerView classList;
    public final LinearLayout videoLayout;
    public final LinearLayout noticeLayout;
    public final RecyclerView noticeList;
    public final RecyclerView videoList;
    public final UnpurchasedCourseLayoutBinding footerSection;
    public final MultiRoleAdapter progressSection;
    public final RelativeLayout searchBar;
    public final LinearLayout quizLayout;
    public final ImageView quizImage;
    public final SliderView slider;
    public final LinearLayout walletLayout;
    public final LinearLayout newsLayout;
    public final RecyclerView newsList;
    public final LinearLayout offerLayout;
    public final RecyclerView offerList;
    public final RecyclerView popularList;
    public final RecyclerView featuredList;
    public final LinearLayout featuredLayout;
    public final RecyclerView recentList;

    // The finance home screen hides the ticker list and opens the news list under these names.
    public final RecyclerView tickerLayout;

    public final TextView viewAllText;

    /**
     * The first LinearLayout argument is not stored, so there is no root field or getRoot. The
     * argument named recyclerView becomes courseList, and every other argument is stored under its
     * own parameter name. tickerLayout and viewAllText get no argument of their own.
     */
    public HomeBinding2(LinearLayout linearLayout, TypedHolder header, LinearLayout banner, RecyclerView recyclerView, RecyclerView topicList, LinearLayout examLayout, RecyclerView examList, LinearLayout liveLayout, LinearLayout classLayout, RecyclerView classList, LinearLayout noticeLayout, RecyclerView noticeList, ImageView profileImage, ActionHandler statsSection, RelativeLayout searchBar, CardView card, NestedScrollView scrollView, LinearLayout videoLayout, RecyclerView videoList, MultiRoleAdapter progressSection, LinearLayout quizLayout, ImageView quizImage, SliderView slider, LinearLayout walletLayout, SocialLinksBinding liveHeader, TestimonialsLayoutBinding avatarHeader, TestimonialsMainLayoutBinding bottomSection, RecyclerView recentList, RecyclerView featuredList, LinearLayout featuredLayout, RecyclerView popularList, LinearLayout newsLayout, RecyclerView newsList, LinearLayout offerLayout, RecyclerView offerList, UnpurchasedCourseLayoutBinding footerSection, TextView titleText, TextView subtitleText) {
        this.header = header;
        this.banner = banner;
        this.courseList = recyclerView;
        this.topicList = topicList;
        this.examLayout = examLayout;
        this.examList = examList;
        this.liveLayout = liveLayout;
        this.classLayout = classLayout;
        this.classList = classList;
        this.noticeLayout = noticeLayout;
        this.noticeList = noticeList;
        this.profileImage = profileImage;
        this.statsSection = statsSection;
        this.searchBar = searchBar;
        this.card = card;
        this.scrollView = scrollView;
        this.videoLayout = videoLayout;
        this.videoList = videoList;
        this.progressSection = progressSection;
        this.quizLayout = quizLayout;
        this.quizImage = quizImage;
        this.slider = slider;
        this.walletLayout = walletLayout;
        this.liveHeader = liveHeader;
        this.avatarHeader = avatarHeader;
        this.bottomSection = bottomSection;
        this.recentList = recentList;
        this.featuredList = featuredList;
        this.featuredLayout = featuredLayout;
        this.popularList = popularList;
        this.newsLayout = newsLayout;
        this.newsList = newsList;
        this.offerLayout = offerLayout;
        this.offerList = offerList;
        this.footerSection = footerSection;
        this.titleText = titleText;
        // tickerLayout is the same RecyclerView object as recentList. Hiding it or giving it an
        // adapter under one name affects the list seen under the other.
        this.tickerLayout = recentList;
        // viewAllText and titleText refer to one TextView, so text set through viewAllText
        // replaces the title text and the reverse.
        this.viewAllText = titleText;
        this.subtitleText = subtitleText;
    }
}
