package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_book_order_detail. */
public final class FragmentBookOrderDetailBinding {
    public final LinearLayout root;
    public final TextView pincodeStatus;
    public final TextView userCareOf;
    public final EditText userPhone2;
    public final EditText userPinCode;
    public final Button checkOutBtn;
    public final EditText userPhone;
    public final TextView userPost;
    public final Spinner userState;
    public final TextView userAddress;
    public final TextView userCity;
    public final TextView landMarkEt;
    public final TextView userName;
    public final LinearLayout landmarkLayout;
    public final View verifyPincode;

    public FragmentBookOrderDetailBinding(LinearLayout root, TextView pincodeStatus, TextView userCareOf, EditText userPhone2, EditText userPinCode, Button checkOutBtn, EditText userPhone, TextView userPost, Spinner userState, TextView userAddress, TextView userCity, TextView landMarkEt, TextView userName, LinearLayout landmarkLayout, View verifyPincode) {
        this.root = root;
        this.pincodeStatus = pincodeStatus;
        this.userCareOf = userCareOf;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.checkOutBtn = checkOutBtn;
        this.userPhone = userPhone;
        this.userPost = userPost;
        this.userState = userState;
        this.userAddress = userAddress;
        this.userCity = userCity;
        this.landMarkEt = landMarkEt;
        this.userName = userName;
        this.landmarkLayout = landmarkLayout;
        this.verifyPincode = verifyPincode;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBookOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBookOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBookOrderDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pincode_status;
            TextView pincodeStatus = ViewBindings.findChildViewById(rootView, id);
            if (pincodeStatus == null) {
                break missingId;
            }
            id = R.id.user_care_of;
            TextView userCareOf = ViewBindings.findChildViewById(rootView, id);
            if (userCareOf == null) {
                break missingId;
            }
            id = R.id.user_phone2;
            EditText userPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (userPhone2 == null) {
                break missingId;
            }
            id = R.id.user_pin_code;
            EditText userPinCode = ViewBindings.findChildViewById(rootView, id);
            if (userPinCode == null) {
                break missingId;
            }
            id = R.id.check_out_btn;
            Button checkOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkOutBtn == null) {
                break missingId;
            }
            id = R.id.user_phone;
            EditText userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }
            id = R.id.user_post;
            TextView userPost = ViewBindings.findChildViewById(rootView, id);
            if (userPost == null) {
                break missingId;
            }
            id = R.id.user_state;
            Spinner userState = ViewBindings.findChildViewById(rootView, id);
            if (userState == null) {
                break missingId;
            }
            id = R.id.user_address;
            TextView userAddress = ViewBindings.findChildViewById(rootView, id);
            if (userAddress == null) {
                break missingId;
            }
            id = R.id.user_city;
            TextView userCity = ViewBindings.findChildViewById(rootView, id);
            if (userCity == null) {
                break missingId;
            }
            id = R.id.land_mark_et;
            TextView landMarkEt = ViewBindings.findChildViewById(rootView, id);
            if (landMarkEt == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }
            id = R.id.landmark_layout;
            LinearLayout landmarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (landmarkLayout == null) {
                break missingId;
            }
            id = R.id.verify_pincode;
            View verifyPincode = ViewBindings.findChildViewById(rootView, id);
            if (verifyPincode == null) {
                break missingId;
            }
            return new FragmentBookOrderDetailBinding((LinearLayout) rootView, pincodeStatus, userCareOf, userPhone2, userPinCode, checkOutBtn, userPhone, userPost, userState, userAddress, userCity, landMarkEt, userName, landmarkLayout, verifyPincode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
