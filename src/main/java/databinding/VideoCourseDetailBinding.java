package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.UnpurchasedCourseLayoutBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/** Binding for the video course detail screen; the fragment finds the views and builds it. */
public final class VideoCourseDetailBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout root;
    public final ImageView courseDetailBanner;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final CardView courseDetailVideo;
    public final ImageView courseDetailVideoPlay;
    public final LinearLayout descriptionLayout;
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button free;
    public final Button joinNow;
    public final UnpurchasedCourseLayoutBinding likeParent;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final NestedScrollView scroll;
    public final PlayerView simpleExoPlayerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView testsCount;
    public final ImageView volumeControl;

    public VideoCourseDetailBinding(RelativeLayout rootView, ImageView courseDetailBanner, Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice, CardView courseDetailVideo, ImageView courseDetailVideoPlay, LinearLayout descriptionLayout, WebView descriptionWebView, TextView discountRange, TextView dppsCount, TextView dppssCount, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, Button free, Button joinNow, UnpurchasedCourseLayoutBinding likeParent, TextView llCount, TextView mrp, RecyclerView offers, NestedScrollView scroll, PlayerView simpleExoPlayerView, LinearLayout startEndLayout, TextView startTime, TextView testsCount, ImageView volumeControl) {
        this.rootView = rootView;
        this.root = rootView;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.descriptionWebView = descriptionWebView;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.likeParent = likeParent;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
