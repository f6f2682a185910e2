/*
 * Holds the views of one detail screen, all passed in by the caller; nothing here inflates or
 * looks up views. The constructor stores each of its 39 arguments as given, with no null check, in
 * the first group of final fields. It then points a second group of 36 final fields at those same
 * objects, so most views can be read under two names. A change made through one name shows through
 * the other. Because every field is final, this pairing is fixed once the object is built.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.dispatch.UnpurchasedCourseLayoutBinding;

public final class DetailBinding {

    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final TextView titleText;
    public final LinearLayout tagsLayout;
    public final TextView subtitleText;
    public final WebView webView;
    public final TextView authorText;
    public final TextView dateText;
    public final LinearLayout commentsLayout;
    public final RecyclerView commentsList;
    public final TextView likeCountText;
    public final TextView shareText;
    public final TextView viewCountText;
    public final TextView ratingText;
    public final TextView durationText;
    public final LinearLayout actionsLayout;
    public final FrameLayout playerFrame;
    /**
     * mediaControls is a nested UnpurchasedCourseLayoutBinding rather than a single view, and
     * likeParent refers to the same object.
     */
    public final UnpurchasedCourseLayoutBinding mediaControls;
    public final TextView captionText;
    public final TextView sourceText;
    public final RecyclerView relatedList;
    public final LinearLayout footerLayout;
    /**
     * closeButton, playerView and thumbnailImage are the only arguments that get no second name
     * below.
     */
    public final ImageButton closeButton;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final TextView errorText;
    public final ImageView thumbnailImage;
    public final ConstraintLayout rootConstraint;

    public final LinearLayout chipsLayout;
    public final LinearLayout ratingLayout;
    public final TextView priceText;
    public final LinearLayout sideLayout;
    public final LinearLayout extraLayout;
    public final TextView infoText;
    public final ImageView iconImage;
    public final TextView badgeText;

    public final LinearLayout bottomLayout;
    public final LinearLayout bottomExtraLayout;
    public final RelativeLayout overlayLayout;

    // The screens read these views under these names too.
    public final LinearLayout buyCourse;
    /**
     * Each field in this group refers to an object already held in the first group. The pairing
     * follows argument position, not meaning: buyText is titleText and description is
     * subtitleText.
     */
    public final TextView buyText;
    public final LinearLayout courseInstallment;
    public final TextView description;
    public final WebView descriptionWebView;
    public final TextView discountRange;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView feature4;
    public final TextView feature5;
    public final LinearLayout free;
    public final FrameLayout imageOutline;
    public final UnpurchasedCourseLayoutBinding likeParent;
    /**
     * mrp is the captionText argument and price is the errorText argument, so text written to one
     * name appears on the view under the other.
     */
    public final TextView mrp;
    public final TextView name;
    public final RecyclerView offers;
    public final LinearLayout physicalBook;
    public final RelativeLayout playerLayout;
    public final TextView price;
    public final ConstraintLayout priceLayout;
    public final LinearLayout requestDemo;
    public final LinearLayout requestEmi;
    /**
     * root is headerLayout, not rootConstraint; rootConstraint is reachable under the second name
     * priceLayout.
     */
    public final LinearLayout root;
    public final TextView rupeeMrp;
    public final LinearLayout showDemoPdf;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    /**
     * thumbnail is the iconImage argument, not thumbnailImage.
     */
    public final ImageView thumbnail;
    public final TextView validity;
    public final LinearLayout validityLayout;
    public final LinearLayout viewCourse;
    public final RelativeLayout webViewLayout;

    /**
     * Arguments are matched only by position, and many share a type such as LinearLayout or
     * TextView. Swapping two of them still compiles, and it moves both the first-group field and
     * its second name to the wrong view.
     */
    public DetailBinding(LinearLayout headerLayout, LinearLayout bodyLayout, TextView titleText, LinearLayout tagsLayout, TextView subtitleText, WebView webView, TextView authorText, TextView dateText, LinearLayout commentsLayout, RecyclerView commentsList, TextView likeCountText, TextView shareText, TextView viewCountText, TextView ratingText, TextView durationText, LinearLayout actionsLayout, FrameLayout playerFrame, UnpurchasedCourseLayoutBinding mediaControls, TextView captionText, TextView sourceText, RecyclerView relatedList, LinearLayout footerLayout, ImageButton closeButton, RelativeLayout playerContainer, PlayerView playerView, TextView errorText, ImageView thumbnailImage, ConstraintLayout rootConstraint, LinearLayout chipsLayout, LinearLayout ratingLayout, TextView priceText, LinearLayout sideLayout, LinearLayout extraLayout, TextView infoText, ImageView iconImage, TextView badgeText, LinearLayout bottomLayout, LinearLayout bottomExtraLayout, RelativeLayout overlayLayout) {
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.tagsLayout = tagsLayout;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.authorText = authorText;
        this.dateText = dateText;
        this.commentsLayout = commentsLayout;
        this.commentsList = commentsList;
        this.likeCountText = likeCountText;
        this.shareText = shareText;
        this.viewCountText = viewCountText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.actionsLayout = actionsLayout;
        this.playerFrame = playerFrame;
        this.mediaControls = mediaControls;
        this.captionText = captionText;
        this.sourceText = sourceText;
        this.relatedList = relatedList;
        this.footerLayout = footerLayout;
        this.closeButton = closeButton;

        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.errorText = errorText;
        this.thumbnailImage = thumbnailImage;
        this.rootConstraint = rootConstraint;

        this.chipsLayout = chipsLayout;
        this.ratingLayout = ratingLayout;
        this.priceText = priceText;
        this.sideLayout = sideLayout;
        this.extraLayout = extraLayout;
        this.infoText = infoText;
        this.iconImage = iconImage;
        this.badgeText = badgeText;

        this.bottomLayout = bottomLayout;
        this.bottomExtraLayout = bottomExtraLayout;

        this.overlayLayout = overlayLayout;
        // The second names read the parameters directly, not the fields set above, so each one is
        // the same object as its partner however the two blocks are ordered.
        this.buyCourse = bodyLayout;
        this.buyText = titleText;
        this.courseInstallment = tagsLayout;
        this.description = subtitleText;
        this.descriptionWebView = webView;
        this.discountRange = authorText;
        this.endTime = dateText;
        this.facultyLayout = commentsLayout;
        this.facultyRecycler = commentsList;
        this.feature1 = likeCountText;
        this.feature2 = shareText;
        this.feature3 = viewCountText;
        this.feature4 = ratingText;
        this.feature5 = durationText;
        this.free = actionsLayout;
        this.imageOutline = playerFrame;
        this.likeParent = mediaControls;
        this.mrp = captionText;
        this.name = sourceText;
        this.offers = relatedList;
        this.physicalBook = footerLayout;
        this.playerLayout = playerContainer;
        this.price = errorText;
        this.priceLayout = rootConstraint;
        this.requestDemo = chipsLayout;
        this.requestEmi = ratingLayout;
        // root takes the first parameter, headerLayout, even though it is assigned near the end.
        this.root = headerLayout;
        this.rupeeMrp = priceText;
        this.showDemoPdf = sideLayout;
        this.startEndLayout = extraLayout;
        this.startTime = infoText;
        this.thumbnail = iconImage;
        this.validity = badgeText;
        this.validityLayout = bottomLayout;
        this.viewCourse = bottomExtraLayout;
        this.webViewLayout = overlayLayout;
    }

}
