package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class SecurityBinding {
    public final LinearLayout root;
    public final RelativeLayout currentPasswordLayout;
    public final ImageView passIcon;
    public final ImageView passIcon2;
    public final ImageView passIcon3;
    public final Button changeButton;
    public final TextInputEditText confirmPassword;
    public final TextInputEditText currentPassword;
    public final TextInputEditText newPassword;

    public SecurityBinding(LinearLayout root, RelativeLayout currentPasswordLayout, ImageView passIcon, ImageView passIcon2, ImageView passIcon3, Button changeButton, TextInputEditText confirmPassword, TextInputEditText currentPassword, TextInputEditText newPassword) {
        this.root = root;
        this.currentPasswordLayout = currentPasswordLayout;
        this.passIcon = passIcon;
        this.passIcon2 = passIcon2;
        this.passIcon3 = passIcon3;
        this.changeButton = changeButton;
        this.confirmPassword = confirmPassword;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
