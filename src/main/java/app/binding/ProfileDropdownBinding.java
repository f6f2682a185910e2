package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProfileDropdownBinding {
    public final SwipeRefreshLayout root;
    public final Spinner batchSpinner;
    public final Spinner collegeYearSpinner;
    public final Spinner countrySpinner;
    public final Spinner districtSpinner;
    public final EditText emailEditText;
    public final ImageView emailIcon;
    public final RelativeLayout emailLayout;
    public final EditText mobileNoEditText;
    public final EditText nameEditText;
    public final Spinner collegeNameSpinner;
    public final Spinner programSpinner;
    public final Spinner stateSpinner;
    public final Button submitButton;
    public final ImageView userIcon;
    public final ImageView userIcon2;

    public ProfileDropdownBinding(SwipeRefreshLayout root, Spinner batchSpinner, Spinner collegeYearSpinner, Spinner countrySpinner, Spinner districtSpinner, EditText emailEditText, ImageView emailIcon, RelativeLayout emailLayout, EditText mobileNoEditText, EditText nameEditText, Spinner collegeNameSpinner, Spinner programSpinner, Spinner stateSpinner, Button submitButton, ImageView userIcon, ImageView userIcon2) {
        this.root = root;
        this.batchSpinner = batchSpinner;
        this.collegeYearSpinner = collegeYearSpinner;
        this.countrySpinner = countrySpinner;
        this.districtSpinner = districtSpinner;
        this.emailEditText = emailEditText;
        this.emailIcon = emailIcon;
        this.emailLayout = emailLayout;
        this.mobileNoEditText = mobileNoEditText;
        this.nameEditText = nameEditText;
        this.collegeNameSpinner = collegeNameSpinner;
        this.programSpinner = programSpinner;
        this.stateSpinner = stateSpinner;
        this.submitButton = submitButton;
        this.userIcon = userIcon;
        this.userIcon2 = userIcon2;
    }
}
