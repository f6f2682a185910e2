package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class GeneralFragmentBinding {
    public final SwipeRefreshLayout root;
    public final LinearLayout aadharLayout;
    public final ImageView currencyIcon;
    public final RelativeLayout currencyLayout;
    public final Spinner currencySpinner;
    public final TextView developerAccess;
    public final TextView disableProfile;
    public final TextView district;
    public final ImageView districtIcon;
    public final RelativeLayout districtLayout;
    public final RelativeLayout emailLayout;
    public final TextView generalEmailId;
    public final LinearLayout generalLayout;
    public final TextView generalMobileNo;
    public final TextView generalName;
    public final RelativeLayout generalNoInternet;
    public final TextInputEditText generalPassword;
    public final SwipeRefreshLayout swipeRefresh;
    public final Button generalSave;
    public final TextView generalUserName;
    public final TextView infoOne;
    public final ImageView infoOneIcon;
    public final RelativeLayout infoOneLayout;
    public final TextView infoTwo;
    public final ImageView infoTwoIcon;
    public final RelativeLayout infoTwoLayout;
    public final RelativeLayout passwordLayout;
    public final TextView referrals;
    public final Button setupAadhar;
    public final TextView status;
    public final TextView updatePassword;
    public final TextView updateProfile;
    public final ImageView userIcon;
    public final ImageView userIcon2;
    public final ImageView userIcon3;
    public final ImageView userIcon4;
    public final ImageView userIcon5;
    public final RelativeLayout usernameLayout;

    public GeneralFragmentBinding(SwipeRefreshLayout root, LinearLayout aadharLayout, ImageView currencyIcon, RelativeLayout currencyLayout, Spinner currencySpinner, TextView developerAccess, TextView disableProfile, TextView district, ImageView districtIcon, RelativeLayout districtLayout, RelativeLayout emailLayout, TextView generalEmailId, LinearLayout generalLayout, TextView generalMobileNo, TextView generalName, RelativeLayout generalNoInternet, TextInputEditText generalPassword, SwipeRefreshLayout swipeRefresh, Button generalSave, TextView generalUserName, TextView infoOne, ImageView infoOneIcon, RelativeLayout infoOneLayout, TextView infoTwo, ImageView infoTwoIcon, RelativeLayout infoTwoLayout, RelativeLayout passwordLayout, TextView referrals, Button setupAadhar, TextView status, TextView updatePassword, TextView updateProfile, ImageView userIcon, ImageView userIcon2, ImageView userIcon3, ImageView userIcon4, ImageView userIcon5, RelativeLayout usernameLayout) {
        this.root = root;
        this.aadharLayout = aadharLayout;
        this.currencyIcon = currencyIcon;
        this.currencyLayout = currencyLayout;
        this.currencySpinner = currencySpinner;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.district = district;
        this.districtIcon = districtIcon;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.swipeRefresh = swipeRefresh;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.infoOne = infoOne;
        this.infoOneIcon = infoOneIcon;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoIcon = infoTwoIcon;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.userIcon = userIcon;
        this.userIcon2 = userIcon2;
        this.userIcon3 = userIcon3;
        this.userIcon4 = userIcon4;
        this.userIcon5 = userIcon5;
        this.usernameLayout = usernameLayout;
    }
}
