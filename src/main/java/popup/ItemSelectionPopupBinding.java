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

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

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
            TextView joinNow = (TextView) v_2.i(id, rootView);
            if (joinNow == null) {
                break missingId;
            }
            id = R.id.course_detail_buy;
            TextView courseDetailBuy = (TextView) v_2.i(id, rootView);
            if (courseDetailBuy == null) {
                break missingId;
            }
            id = R.id.offers;
            RecyclerView offers = (RecyclerView) v_2.i(id, rootView);
            if (offers == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = (TextView) v_2.i(id, rootView);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.discount_range;
            TextView discountRange = (TextView) v_2.i(id, rootView);
            if (discountRange == null) {
                break missingId;
            }
            id = R.id.free;
            View free = v_2.i(id, rootView);
            if (free == null) {
                break missingId;
            }
            id = R.id.course_detail_price;
            TextView courseDetailPrice = (TextView) v_2.i(id, rootView);
            if (courseDetailPrice == null) {
                break missingId;
            }
            id = R.id.simple_exo_player_view;
            View simpleExoPlayerView = v_2.i(id, rootView);
            if (simpleExoPlayerView == null) {
                break missingId;
            }
            id = R.id.like_parent;
            View likeParent = v_2.i(id, rootView);
            if (likeParent == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = (TextView) v_2.i(id, rootView);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = (TextView) v_2.i(id, rootView);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.discount_price_text;
            TextView discountPriceText = (TextView) v_2.i(id, rootView);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.item_image;
            ImageView itemImage = (ImageView) v_2.i(id, rootView);
            if (itemImage == null) {
                break missingId;
            }
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) v_2.i(id, rootView);
            if (facultyRecycler == null) {
                break missingId;
            }
            id = R.id.faq_recycler;
            RecyclerView faqRecycler = (RecyclerView) v_2.i(id, rootView);
            if (faqRecycler == null) {
                break missingId;
            }
            id = R.id.course_detail_video;
            View courseDetailVideo = v_2.i(id, rootView);
            if (courseDetailVideo == null) {
                break missingId;
            }
            id = R.id.course_detail_banner;
            View courseDetailBanner = v_2.i(id, rootView);
            if (courseDetailBanner == null) {
                break missingId;
            }
            id = R.id.volume_control;
            ImageView volumeControl = (ImageView) v_2.i(id, rootView);
            if (volumeControl == null) {
                break missingId;
            }
            id = R.id.skip_button;
            Button skipButton = (Button) v_2.i(id, rootView);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.select_button;
            Button selectButton = (Button) v_2.i(id, rootView);
            if (selectButton == null) {
                break missingId;
            }
            id = R.id.details_text;
            TextView detailsText = (TextView) v_2.i(id, rootView);
            if (detailsText == null) {
                break missingId;
            }
            id = R.id.extra_details_text;
            TextView extraDetailsText = (TextView) v_2.i(id, rootView);
            if (extraDetailsText == null) {
                break missingId;
            }
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = (LinearLayout) v_2.i(id, rootView);
            if (startEndLayout == null) {
                break missingId;
            }
            id = R.id.features_layout;
            LinearLayout featuresLayout = (LinearLayout) v_2.i(id, rootView);
            if (featuresLayout == null) {
                break missingId;
            }
            id = R.id.course_detail_video_play;
            View courseDetailVideoPlay = v_2.i(id, rootView);
            if (courseDetailVideoPlay == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) v_2.i(id, rootView);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.faq_layout;
            LinearLayout faqLayout = (LinearLayout) v_2.i(id, rootView);
            if (faqLayout == null) {
                break missingId;
            }
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) v_2.i(id, rootView);
            if (facultyLayout == null) {
                break missingId;
            }
            id = R.id.ll_count;
            TextView llCount = (TextView) v_2.i(id, rootView);
            if (llCount == null) {
                break missingId;
            }
            id = R.id.dpps_count;
            TextView dppsCount = (TextView) v_2.i(id, rootView);
            if (dppsCount == null) {
                break missingId;
            }
            id = R.id.dppss_count;
            TextView dppssCount = (TextView) v_2.i(id, rootView);
            if (dppssCount == null) {
                break missingId;
            }
            id = R.id.tests_count;
            TextView testsCount = (TextView) v_2.i(id, rootView);
            if (testsCount == null) {
                break missingId;
            }
            id = R.id.start_time;
            TextView startTime = (TextView) v_2.i(id, rootView);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.end_time;
            TextView endTime = (TextView) v_2.i(id, rootView);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.description_layout;
            LinearLayout descriptionLayout = (LinearLayout) v_2.i(id, rootView);
            if (descriptionLayout == null) {
                break missingId;
            }
            id = R.id.course_detail_description;
            View courseDetailDescription = v_2.i(id, rootView);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.description_web_view;
            View descriptionWebView = v_2.i(id, rootView);
            if (descriptionWebView == null) {
                break missingId;
            }
            return new ItemSelectionPopupBinding((LinearLayout) rootView, joinNow, courseDetailBuy, offers, mrp, discountRange, free, courseDetailPrice, simpleExoPlayerView, likeParent, titleText, priceText, discountPriceText, itemImage, facultyRecycler, faqRecycler, courseDetailVideo, courseDetailBanner, volumeControl, skipButton, selectButton, detailsText, extraDetailsText, startEndLayout, featuresLayout, courseDetailVideoPlay, scroll, faqLayout, facultyLayout, llCount, dppsCount, dppssCount, testsCount, startTime, endTime, descriptionLayout, courseDetailDescription, descriptionWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
