package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

/** Binding for layout activity_workshop_details. */
public final class ActivityWorkshopDetailsBinding {
    public final LinearLayout root;
    public final TextView btnSessions;
    public final TextView btnDesc;
    public final View indicatorDesc;
    public final View indicatorSessions;
    public final TextView courseDetailDescription;
    public final View mainToolbar;
    public final RecyclerView recyclerSessions;
    public final LinearLayout bottomLayout;
    public final Button btnBuy;

    public ActivityWorkshopDetailsBinding(LinearLayout root, TextView btnSessions, TextView btnDesc, View indicatorDesc, View indicatorSessions, TextView courseDetailDescription, View mainToolbar, RecyclerView recyclerSessions, LinearLayout bottomLayout, Button btnBuy) {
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
            TextView btnSessions = (TextView) v_2.i(id, rootView);
            if (btnSessions == null) {
                break missingId;
            }
            id = R.id.btn_desc;
            TextView btnDesc = (TextView) v_2.i(id, rootView);
            if (btnDesc == null) {
                break missingId;
            }
            id = R.id.indicator_desc;
            View indicatorDesc = v_2.i(id, rootView);
            if (indicatorDesc == null) {
                break missingId;
            }
            id = R.id.indicator_sessions;
            View indicatorSessions = v_2.i(id, rootView);
            if (indicatorSessions == null) {
                break missingId;
            }
            id = R.id.course_detail_description;
            TextView courseDetailDescription = (TextView) v_2.i(id, rootView);
            if (courseDetailDescription == null) {
                break missingId;
            }
            id = R.id.main_toolbar;
            View mainToolbar = v_2.i(id, rootView);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.recycler_sessions;
            RecyclerView recyclerSessions = (RecyclerView) v_2.i(id, rootView);
            if (recyclerSessions == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) v_2.i(id, rootView);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.btn_buy;
            Button btnBuy = (Button) v_2.i(id, rootView);
            if (btnBuy == null) {
                break missingId;
            }
            return new ActivityWorkshopDetailsBinding((LinearLayout) rootView, btnSessions, btnDesc, indicatorDesc, indicatorSessions, courseDetailDescription, mainToolbar, recyclerSessions, bottomLayout, btnBuy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
