package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class CheckoutBinding {
    public final Button checkOutButton;
    public final EditText landMarkEt;
    public final EditText userAddress;
    public final EditText userCareOf;
    public final EditText userCity;
    public final EditText userName;
    public final EditText userPhone;
    public final EditText userPhone2;
    public final EditText userPinCode;
    public final EditText userPost;
    public final ImageView addressIcon;
    public final ImageView cityIcon;
    public final ImageView coIcon;
    public final ImageView landMarkIcon;
    public final ImageView phIcon;
    public final ImageView phIcon2;
    public final ImageView pinCodeIcon;
    public final ImageView postIcon;
    public final ImageView stateIcon;
    public final ImageView userIcon;
    public final RelativeLayout root;
    public final RelativeLayout careOfLayout;
    public final Spinner userState;
    public final TextView pincodeStatus;
    public final TextView verifyPincode;

    public CheckoutBinding(Button checkOutButton, EditText landMarkEt, EditText userAddress, EditText userCareOf, EditText userCity, EditText userName, EditText userPhone, EditText userPhone2, EditText userPinCode, EditText userPost, ImageView addressIcon, ImageView cityIcon, ImageView coIcon, ImageView landMarkIcon, ImageView phIcon, ImageView phIcon2, ImageView pinCodeIcon, ImageView postIcon, ImageView stateIcon, ImageView userIcon, RelativeLayout root, RelativeLayout careOfLayout, Spinner userState, TextView pincodeStatus, TextView verifyPincode) {
        this.checkOutButton = checkOutButton;
        this.landMarkEt = landMarkEt;
        this.userAddress = userAddress;
        this.userCareOf = userCareOf;
        this.userCity = userCity;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone2 = userPhone2;
        this.userPinCode = userPinCode;
        this.userPost = userPost;
        this.addressIcon = addressIcon;
        this.cityIcon = cityIcon;
        this.coIcon = coIcon;
        this.landMarkIcon = landMarkIcon;
        this.phIcon = phIcon;
        this.phIcon2 = phIcon2;
        this.pinCodeIcon = pinCodeIcon;
        this.postIcon = postIcon;
        this.stateIcon = stateIcon;
        this.userIcon = userIcon;
        this.root = root;
        this.careOfLayout = careOfLayout;
        this.userState = userState;
        this.pincodeStatus = pincodeStatus;
        this.verifyPincode = verifyPincode;
    }
}
