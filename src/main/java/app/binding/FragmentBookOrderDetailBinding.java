package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.Spinner;

import com.classcast.studymantra.R;
import com.facebook.login.v_2;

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
            TextView pincodeStatus = (TextView) v_2.i(id, rootView);
            if (pincodeStatus == null) {
                break missingId;
            }
            id = R.id.user_care_of;
            TextView userCareOf = (TextView) v_2.i(id, rootView);
            if (userCareOf == null) {
                break missingId;
            }
            id = R.id.user_phone2;
            EditText userPhone2 = (EditText) v_2.i(id, rootView);
            if (userPhone2 == null) {
                break missingId;
            }
            id = R.id.user_pin_code;
            EditText userPinCode = (EditText) v_2.i(id, rootView);
            if (userPinCode == null) {
                break missingId;
            }
            id = R.id.check_out_btn;
            Button checkOutBtn = (Button) v_2.i(id, rootView);
            if (checkOutBtn == null) {
                break missingId;
            }
            id = R.id.user_phone;
            EditText userPhone = (EditText) v_2.i(id, rootView);
            if (userPhone == null) {
                break missingId;
            }
            id = R.id.user_post;
            TextView userPost = (TextView) v_2.i(id, rootView);
            if (userPost == null) {
                break missingId;
            }
            id = R.id.user_state;
            Spinner userState = (Spinner) v_2.i(id, rootView);
            if (userState == null) {
                break missingId;
            }
            id = R.id.user_address;
            TextView userAddress = (TextView) v_2.i(id, rootView);
            if (userAddress == null) {
                break missingId;
            }
            id = R.id.user_city;
            TextView userCity = (TextView) v_2.i(id, rootView);
            if (userCity == null) {
                break missingId;
            }
            id = R.id.land_mark_et;
            TextView landMarkEt = (TextView) v_2.i(id, rootView);
            if (landMarkEt == null) {
                break missingId;
            }
            id = R.id.user_name;
            TextView userName = (TextView) v_2.i(id, rootView);
            if (userName == null) {
                break missingId;
            }
            id = R.id.landmark_layout;
            LinearLayout landmarkLayout = (LinearLayout) v_2.i(id, rootView);
            if (landmarkLayout == null) {
                break missingId;
            }
            id = R.id.verify_pincode;
            View verifyPincode = v_2.i(id, rootView);
            if (verifyPincode == null) {
                break missingId;
            }
            return new FragmentBookOrderDetailBinding((LinearLayout) rootView, pincodeStatus, userCareOf, userPhone2, userPinCode, checkOutBtn, userPhone, userPost, userState, userAddress, userCity, landMarkEt, userName, landmarkLayout, verifyPincode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
