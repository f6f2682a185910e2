package app.dispatch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * Binding for the block that course screens include under this name. The home screens include it
 * as the unpurchased courses block (a card pager of courses with its indicator, and the coupon
 * slider); the course detail screens include it as the like block (like icon and count). bind()
 * looks up the views of both; those of the block the include does not hold stay null.
 */
public final class UnpurchasedCourseLayoutBinding {
    public final LinearLayout root;

    public final View couponLayout;
    public final View sliderLayout;
    public final View sliderViewPager;
    public final View sliderIndicator;
    public final View coursesLayout;
    public final CardSliderViewPager coursesPager;
    public final CardSliderIndicator coursesIndicator;

    public final View likeLayout;
    public final View likeIcon;
    public final View likeCount;
    public final View likeText;

    public UnpurchasedCourseLayoutBinding(LinearLayout root, View couponLayout, View sliderLayout, View sliderViewPager, View sliderIndicator, View coursesLayout, CardSliderViewPager coursesPager, CardSliderIndicator coursesIndicator, View likeIcon, View likeCount) {
        this.root = root;
        this.couponLayout = couponLayout;
        this.sliderLayout = sliderLayout;
        this.sliderViewPager = sliderViewPager;
        this.sliderIndicator = sliderIndicator;
        this.coursesLayout = coursesLayout;
        this.coursesPager = coursesPager;
        this.coursesIndicator = coursesIndicator;
        this.likeLayout = root;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.likeText = likeCount;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static UnpurchasedCourseLayoutBinding bind(View rootView) {
        return new UnpurchasedCourseLayoutBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.coupon_layout),
                ViewBindings.findChildViewById(rootView, R.id.slider_layout),
                ViewBindings.findChildViewById(rootView, R.id.slider_view_pager),
                ViewBindings.findChildViewById(rootView, R.id.slider_indicator),
                ViewBindings.findChildViewById(rootView, R.id.courses_layout),
                ViewBindings.findChildViewById(rootView, R.id.courses_pager),
                ViewBindings.findChildViewById(rootView, R.id.courses_indicator),
                ViewBindings.findChildViewById(rootView, R.id.like_icon),
                ViewBindings.findChildViewById(rootView, R.id.like_count));
    }
}
