package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout item_selection_popup. */
public final class ItemSelectionPopupBinding {
    public final LinearLayout root;
    public final TextView joinNow;
    public final TextView courseDetailBuy;
    public final RecyclerView offers;
    public final TextView mrp;
    public final TextView discountRange;
    public final View free;
    public final TextView courseDetailPrice;
    public final View simpleExoPlayerView;
    public final View likeParent;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountPriceText;
    public final ImageView itemImage;
    public final RecyclerView facultyRecycler;
    public final RecyclerView faqRecycler;
    public final View courseDetailVideo;
    public final View courseDetailBanner;
    public final ImageView volumeControl;
    public final Button skipButton;
    public final Button selectButton;
    public final TextView detailsText;
    public final TextView extraDetailsText;
    public final LinearLayout startEndLayout;
    public final LinearLayout featuresLayout;
    public final View courseDetailVideoPlay;
    public final NestedScrollView scroll;
    public final LinearLayout faqLayout;
    public final LinearLayout facultyLayout;
    public final TextView llCount;
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView testsCount;
    public final TextView startTime;
    public final TextView endTime;
    public final LinearLayout descriptionLayout;
    public final View courseDetailDescription;
    public final View descriptionWebView;

    public ItemSelectionPopupBinding(LinearLayout root, TextView joinNow, TextView courseDetailBuy, RecyclerView offers, TextView mrp, TextView discountRange, View free, TextView courseDetailPrice, View simpleExoPlayerView, View likeParent, TextView titleText, TextView priceText, TextView discountPriceText, ImageView itemImage, RecyclerView facultyRecycler, RecyclerView faqRecycler, View courseDetailVideo, View courseDetailBanner, ImageView volumeControl, Button skipButton, Button selectButton, TextView detailsText, TextView extraDetailsText, LinearLayout startEndLayout, LinearLayout featuresLayout, View courseDetailVideoPlay, NestedScrollView scroll, LinearLayout faqLayout, LinearLayout facultyLayout, TextView llCount, TextView dppsCount, TextView dppssCount, TextView testsCount, TextView startTime, TextView endTime, LinearLayout descriptionLayout, View courseDetailDescription, View descriptionWebView) {
        this.root = root;
        this.joinNow = joinNow;
        this.courseDetailBuy = courseDetailBuy;
        this.offers = offers;
        this.mrp = mrp;
        this.discountRange = discountRange;
        this.free = free;
        this.courseDetailPrice = courseDetailPrice;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.likeParent = likeParent;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountPriceText = discountPriceText;
        this.itemImage = itemImage;
        this.facultyRecycler = facultyRecycler;
        this.faqRecycler = faqRecycler;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailBanner = courseDetailBanner;
        this.volumeControl = volumeControl;
        this.skipButton = skipButton;
        this.selectButton = selectButton;
        this.detailsText = detailsText;
        this.extraDetailsText = extraDetailsText;
        this.startEndLayout = startEndLayout;
        this.featuresLayout = featuresLayout;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.scroll = scroll;
        this.faqLayout = faqLayout;
        this.facultyLayout = facultyLayout;
        this.llCount = llCount;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.testsCount = testsCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.descriptionLayout = descriptionLayout;
        this.courseDetailDescription = courseDetailDescription;
        this.descriptionWebView = descriptionWebView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSelectionPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSelectionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_selection_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectionPopupBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.join_now;
            TextView joinNow = ViewBindings.findChildViewById(rootView, id);
            if (joinNow == null) {
                break missingId;
            }
            id = R.id.course_detail_buy;
            TextView courseDetailBuy = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailBuy == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offers = ViewBindings.findChildViewById(rootView, id);
            if (offers == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = ViewBindings.findChildViewById(rootView, id);
            if (discountRange == null) {
                break missingId;
            }
            id = R.id.free;
            View free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }
            id = R.id.course_detail_price;
            TextView courseDetailPrice = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailPrice == null) {
                break missingId;
            }
            id = R.id.simple_exo_player_view;
            View simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (simpleExoPlayerView == null) {
                break missingId;
            }
            id = R.id.like_parent;
            View likeParent = ViewBindings.findChildViewById(rootView, id);
            if (likeParent == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_price_text;
            TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = R.id.faq_recycler;
            RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
            if (faqRecycler == null) {
                break missingId;
            }
            id = R.id.course_detail_video;
            View courseDetailVideo = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailVideo == null) {
                break missingId;
            }
            id = R.id.course_detail_banner;
            View courseDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailBanner == null) {
                break missingId;
            }
            id = R.id.volume_control;
            ImageView volumeControl = ViewBindings.findChildViewById(rootView, id);
            if (volumeControl == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.select_button;
            Button selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }
            id = R.id.details_text;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }
            id = R.id.extra_details_text;
            TextView extraDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (extraDetailsText == null) {
                break missingId;
            }
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (startEndLayout == null) {
                break missingId;
            }
            id = R.id.features_layout;
            LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
            if (featuresLayout == null) {
                break missingId;
            }
            id = R.id.course_detail_video_play;
            View courseDetailVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailVideoPlay == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = ViewBindings.findChildViewById(rootView, id);
            if (facultyLayout == null) {
                break missingId;
            }
            id = R.id.ll_count;
            TextView llCount = ViewBindings.findChildViewById(rootView, id);
            if (llCount == null) {
                break missingId;
            }
            id = R.id.dpps_count;
            TextView dppsCount = ViewBindings.findChildViewById(rootView, id);
            if (dppsCount == null) {
                break missingId;
            }
            id = R.id.dppss_count;
            TextView dppssCount = ViewBindings.findChildViewById(rootView, id);
            if (dppssCount == null) {
                break missingId;
            }
            id = R.id.tests_count;
            TextView testsCount = ViewBindings.findChildViewById(rootView, id);
            if (testsCount == null) {
                break missingId;
            }
            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.description_layout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }
            id = R.id.course_detail_description;
            View courseDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.description_web_view;
            View descriptionWebView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionWebView == null) {
                break missingId;
            }
            return new ItemSelectionPopupBinding((LinearLayout) rootView, joinNow, courseDetailBuy, offers, mrp, discountRange, free, courseDetailPrice, simpleExoPlayerView, likeParent, titleText, priceText, discountPriceText, itemImage, facultyRecycler, faqRecycler, courseDetailVideo, courseDetailBanner, volumeControl, skipButton, selectButton, detailsText, extraDetailsText, startEndLayout, featuresLayout, courseDetailVideoPlay, scroll, faqLayout, facultyLayout, llCount, dppsCount, dppssCount, testsCount, startTime, endTime, descriptionLayout, courseDetailDescription, descriptionWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
