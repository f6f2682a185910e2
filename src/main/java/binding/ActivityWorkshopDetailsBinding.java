package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

import app.binding.ToolbarBinding;

/** Binding for layout activity_workshop_details. */
public final class ActivityWorkshopDetailsBinding {
    public final LinearLayout root;
    public final TextView btnSessions;
    public final TextView btnDesc;
    public final View indicatorDesc;
    public final View indicatorSessions;
    public final TextView courseDetailDescription;
    public final ToolbarBinding mainToolbar;
    public final RecyclerView recyclerSessions;
    public final LinearLayout bottomLayout;
    public final Button btnBuy;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView status;
    public final TextView validity;
    public final TextView duration;
    public final TextView recurringText;
    public final LinearLayout priceLayoutParent;
    public final TextView coursePrice;
    public final TextView mrp;
    public final TextView discountPercentage;

    public ActivityWorkshopDetailsBinding(LinearLayout root, TextView btnSessions, TextView btnDesc, View indicatorDesc, View indicatorSessions, TextView courseDetailDescription, ToolbarBinding mainToolbar, RecyclerView recyclerSessions, LinearLayout bottomLayout, Button btnBuy,
            ImageView thumbnail, TextView title, TextView status, TextView validity, TextView duration, TextView recurringText,
            LinearLayout priceLayoutParent, TextView coursePrice, TextView mrp, TextView discountPercentage) {
        this.root = root;
        this.btnSessions = btnSessions;
        this.btnDesc = btnDesc;
        this.indicatorDesc = indicatorDesc;
        this.indicatorSessions = indicatorSessions;
        this.courseDetailDescription = courseDetailDescription;
        this.mainToolbar = mainToolbar;
        this.recyclerSessions = recyclerSessions;
        this.bottomLayout = bottomLayout;
        this.btnBuy = btnBuy;
        this.thumbnail = thumbnail;
        this.title = title;
        this.status = status;
        this.validity = validity;
        this.duration = duration;
        this.recurringText = recurringText;
        this.priceLayoutParent = priceLayoutParent;
        this.coursePrice = coursePrice;
        this.mrp = mrp;
        this.discountPercentage = discountPercentage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityWorkshopDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWorkshopDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_workshop_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWorkshopDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_sessions;
            TextView btnSessions = ViewBindings.findChildViewById(rootView, id);
            if (btnSessions == null) {
                break missingId;
            }
            id = R.id.btn_desc;
            TextView btnDesc = ViewBindings.findChildViewById(rootView, id);
            if (btnDesc == null) {
                break missingId;
            }
            id = R.id.indicator_desc;
            View indicatorDesc = ViewBindings.findChildViewById(rootView, id);
            if (indicatorDesc == null) {
                break missingId;
            }
            id = R.id.indicator_sessions;
            View indicatorSessions = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSessions == null) {
                break missingId;
            }
            id = R.id.course_detail_description;
            TextView courseDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.main_toolbar;
            View mainToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbarView == null) {
                break missingId;
            }
            ToolbarBinding mainToolbar = ToolbarBinding.bind(mainToolbarView);
            id = R.id.recycler_sessions;
            RecyclerView recyclerSessions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSessions == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.btn_buy;
            Button btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            id = R.id.validity;
            TextView validity = ViewBindings.findChildViewById(rootView, id);
            if (validity == null) {
                break missingId;
            }
            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = R.id.recurring_text;
            TextView recurringText = ViewBindings.findChildViewById(rootView, id);
            if (recurringText == null) {
                break missingId;
            }
            id = R.id.price_layout_parent;
            LinearLayout priceLayoutParent = ViewBindings.findChildViewById(rootView, id);
            if (priceLayoutParent == null) {
                break missingId;
            }
            id = R.id.course_price;
            TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
            if (coursePrice == null) {
                break missingId;
            }
            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }
            id = R.id.discount_percentage;
            TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
            if (discountPercentage == null) {
                break missingId;
            }
            return new ActivityWorkshopDetailsBinding((LinearLayout) rootView, btnSessions, btnDesc, indicatorDesc, indicatorSessions, courseDetailDescription, mainToolbar, recyclerSessions, bottomLayout, btnBuy,
                    thumbnail, title, status, validity, duration, recurringText, priceLayoutParent, coursePrice, mrp, discountPercentage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
