/*
 * Wraps an already inflated course card and does no inflating itself. bind looks up every expected
 * child of the CardView root by ID. Only when all of them are present does it build an immutable
 * holder for the buttons, price texts, images, share controls and the nested like layout. The
 * checks run in a fixed order, and id tracks the current lookup, so the one throw at the end
 * reports whichever view was missing first.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.wrapper.LikeLayoutBinding;

import com.classcast.studymantra.R;

public final class CourseCardBinding {

    @NonNull
    public final Button buyButton;

    @NonNull
    public final TextView discountRangeText;

    @NonNull
    public final Button freeButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button installmentButton;

    /**
     * This is a nested binding made by LikeLayoutBinding.bind from the like_layout child, not a
     * raw view.
     */
    @NonNull
    public final LikeLayoutBinding likeLayout;

    @NonNull
    public final TextView mrpText;

    @NonNull
    public final ImageView newBatchTag;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button viewCourseButton;

    @NonNull
    public final Button viewDemoButton;

    @NonNull
    public final Button viewDetailButton;

    /**
     * This is the view passed to bind, cast to CardView. Every other field is a descendant of it
     * found by ID.
     */
    @NonNull
    public final CardView rootCard;

    public CourseCardBinding(@NonNull CardView rootCard, @NonNull Button buyButton,
            @NonNull TextView discountRangeText, @NonNull Button freeButton,
            @NonNull ImageView imageView, @NonNull Button installmentButton,
            @NonNull LikeLayoutBinding likeLayout, @NonNull TextView mrpText,
            @NonNull ImageView newBatchTag, @NonNull TextView priceText,
            @NonNull LinearLayout priceLayout, @NonNull ImageView shareButton,
            @NonNull LinearLayout shareLayout, @NonNull TextView titleText,
            @NonNull Button viewCourseButton, @NonNull Button viewDemoButton,
            @NonNull Button viewDetailButton) {
        this.rootCard = rootCard;
        this.buyButton = buyButton;
        this.discountRangeText = discountRangeText;
        this.freeButton = freeButton;
        this.imageView = imageView;
        this.installmentButton = installmentButton;
        this.likeLayout = likeLayout;
        this.mrpText = mrpText;
        this.newBatchTag = newBatchTag;
        this.priceText = priceText;
        this.priceLayout = priceLayout;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
        this.titleText = titleText;
        this.viewCourseButton = viewCourseButton;
        this.viewDemoButton = viewDemoButton;
        this.viewDetailButton = viewDetailButton;
    }

    /**
     * Precondition: view is the root of the course card layout. Nineteen IDs are checked one after
     * another, and sixteen of the views found are kept. Example: if buy and discount_range exist
     * but free does not, id still holds R.id.free when the nesting unwinds, and the message ends
     * with free's resource name.
     */
    @NonNull
    public static CourseCardBinding bind(@NonNull View view) {
        int id = R.id.buy;
        Button buyButton = ViewBindings.findChildViewById(view, id);
        if(buyButton != null) {
            // The cast happens only after buy is found. A root without buy therefore reports buy
            // as missing before any cast is tried, while a root that has buy but is not a CardView
            // throws ClassCastException here.
            CardView rootCard = (CardView) view;
            id = R.id.discount_range;
            TextView discountRangeText = ViewBindings.findChildViewById(view, id);
            if(discountRangeText != null) {
                id = R.id.free;
                Button freeButton = ViewBindings.findChildViewById(view, id);
                if(freeButton != null) {
                    id = R.id.image;
                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if(imageView != null) {
                        id = R.id.installment;
                        Button installmentButton = ViewBindings.findChildViewById(view, id);
                        if(installmentButton != null) {
                            id = R.id.like_layout;
                            View likeView = ViewBindings.findChildViewById(view, id);
                            if(likeView != null) {
                                // like_layout is fetched as a plain View and wrapped at once. This
                                // happens before mrp is checked, so the wrapper is built even when
                                // a later lookup fails.
                                LikeLayoutBinding likeLayout = LikeLayoutBinding.bind(likeView);
                                id = R.id.mrp;
                                TextView mrpText = ViewBindings.findChildViewById(view, id);
                                if(mrpText != null) {
                                    id = R.id.new_batch_tag;
                                    ImageView newBatchTag = ViewBindings.findChildViewById(view, id);
                                    if(newBatchTag != null) {
                                        id = R.id.price;
                                        TextView priceText = ViewBindings.findChildViewById(view, id);
                                        if(priceText != null) {
                                            id = R.id.price_layout;
                                            LinearLayout priceLayout = ViewBindings.findChildViewById(view, id);
                                            if(priceLayout != null) {
                                                id = R.id.share;
                                                ImageView shareButton = ViewBindings.findChildViewById(view, id);
                                                if(shareButton != null) {
                                                    id = R.id.share_layout;
                                                    LinearLayout shareLayout = ViewBindings.findChildViewById(view, id);
                                                    if(shareLayout != null) {
                                                        id = R.id.share_tv;
                                                        // share_tv is required but only checked for
                                                        // presence. A layout without it fails with
                                                        // share_tv's name, but no field keeps the view.
                                                        if(((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.title;
                                                            TextView titleText = ViewBindings.findChildViewById(view, id);
                                                            if(titleText != null) {
                                                                id = R.id.validity;
                                                                // validity, and validity_layout just below it, only
                                                                // decide whether the lookups succeed. Neither view
                                                                // is passed to the constructor.
                                                                if(((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    id = R.id.validity_layout;
                                                                    if(((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                        id = R.id.view_course;
                                                                        Button viewCourseButton = ViewBindings.findChildViewById(view, id);
                                                                        if(viewCourseButton != null) {
                                                                            id = R.id.view_demo;
                                                                            Button viewDemoButton = ViewBindings.findChildViewById(view, id);
                                                                            if(viewDemoButton != null) {
                                                                                id = R.id.view_detail;
                                                                                Button viewDetailButton = ViewBindings.findChildViewById(view, id);
                                                                                if(viewDetailButton != null) {
                                                                                    // This line is reached only after all nineteen
                                                                                    // lookups returned non-null views.
                                                                                    return new CourseCardBinding(rootCard, buyButton,
                                                                                            discountRangeText, freeButton, imageView,
                                                                                            installmentButton, likeLayout, mrpText,
                                                                                            newBatchTag, priceText, priceLayout,
                                                                                            shareButton, shareLayout, titleText,
                                                                                            viewCourseButton, viewDemoButton,
                                                                                            viewDetailButton);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared exit for every failed check. getResourceName turns the last assigned
        // id into a package:type/entry string, which ends in id/view_demo, for example, when
        // view_demo was the first view absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
