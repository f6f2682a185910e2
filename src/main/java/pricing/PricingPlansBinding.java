package pricing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

/** Binding for layout pricing_plans: the sheet listing a course's pricing plans. */
public final class PricingPlansBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View plansRecycler;

    public PricingPlansBinding(LinearLayout rootView, View plansRecycler) {
        this.rootView = rootView;
        this.root = rootView;
        this.plansRecycler = plansRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PricingPlansBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.plans_recycler;
            View plansRecycler = v_2.i(id, rootView);
            if (plansRecycler == null) {
                break missingId;
            }
            return new PricingPlansBinding((LinearLayout) rootView, plansRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
