package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout profile. */
public final class ProfileBinding {
    public final LinearLayout root;
    public final EditText generalMobileNo;
    public final EditText generalName;
    public final TextView email;
    public final LinearLayout infoOneLayout;
    public final Spinner stateSpinner;
    public final TextView infoOne;
    public final TextView infoTwo;
    public final TextView district;
    public final LinearLayout nameLayout;
    public final LinearLayout emailLayout;
    public final LinearLayout infoTwoLayout;
    public final LinearLayout districtLayout;
    public final View submit;

    public ProfileBinding(LinearLayout root, EditText generalMobileNo, EditText generalName, TextView email, LinearLayout infoOneLayout, Spinner stateSpinner, TextView infoOne, TextView infoTwo, TextView district, LinearLayout nameLayout, LinearLayout emailLayout, LinearLayout infoTwoLayout, LinearLayout districtLayout, View submit) {
        this.root = root;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.email = email;
        this.infoOneLayout = infoOneLayout;
        this.stateSpinner = stateSpinner;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.district = district;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.infoTwoLayout = infoTwoLayout;
        this.districtLayout = districtLayout;
        this.submit = submit;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.general_mobile_no;
            EditText generalMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (generalMobileNo == null) {
                break missingId;
            }
            id = R.id.general_name;
            EditText generalName = ViewBindings.findChildViewById(rootView, id);
            if (generalName == null) {
                break missingId;
            }
            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.info_one_layout;
            LinearLayout infoOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoOneLayout == null) {
                break missingId;
            }
            id = R.id.state_spinner;
            Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }
            id = R.id.info_one;
            TextView infoOne = ViewBindings.findChildViewById(rootView, id);
            if (infoOne == null) {
                break missingId;
            }
            id = R.id.info_two;
            TextView infoTwo = ViewBindings.findChildViewById(rootView, id);
            if (infoTwo == null) {
                break missingId;
            }
            id = R.id.district;
            TextView district = ViewBindings.findChildViewById(rootView, id);
            if (district == null) {
                break missingId;
            }
            id = R.id.name_layout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.email_layout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = R.id.info_two_layout;
            LinearLayout infoTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoTwoLayout == null) {
                break missingId;
            }
            id = R.id.district_layout;
            LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
            if (districtLayout == null) {
                break missingId;
            }
            id = R.id.submit;
            View submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            return new ProfileBinding((LinearLayout) rootView, generalMobileNo, generalName, email, infoOneLayout, stateSpinner, infoOne, infoTwo, district, nameLayout, emailLayout, infoTwoLayout, districtLayout, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
