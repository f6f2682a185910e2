/*
 * Lets the user change their password. On view creation it shows the please-wait dialog and
 * requests the user's details through FragmentCallback with code 7. The static accessors let
 * callback classes reach the host activity and binding and set isBlank; this class never assigns
 * isBlank itself, so it stays false until setBlank is called. isBlank decides whether the current
 * password is needed. The click handler checks the fields, then update checks the network and the
 * password rules before sending changeSecurity with an UpdateProfileCallback.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.api.ApiClient;

import app.config.AppConfig;

import databinding.SecurityBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.classcast.studymantra.R;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Pattern;

public class SecurityFragment extends CustomFragment {

    private SecurityBinding binding;

    /**
     * The three strings are captured on each click and read later by update, so the request sends
     * the values exactly as they stood at that click.
     */
    private String cuString;
    private String nString;
    private String coString;
    private boolean isBlank;
    private Activity activity;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once per instance, this chooses between the pattern rule and the plain six-character
     * rule in validatePassword, and picks the matching error text in update.
     */
    private boolean advancePasswordValidation = AppConfig.isAdvancePasswordValidation();

    private void fetch() {
        showPleaseWaitDialog();
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer.
        ApiClient.getInstance(Appx.appContext).getApi().getUserDt(Integer.parseInt(loginManager.getUserId())).enqueue(new FragmentCallback(this, 7));
    }

    // Accessors for callback classes outside this fragment.
    public static Activity getHostActivity(SecurityFragment fragment) {
        return fragment.activity;
    }

    public static SecurityBinding getBinding(SecurityFragment fragment) {
        return fragment.binding;
    }

    public static boolean isBlank(SecurityFragment fragment) {
        return fragment.isBlank;
    }

    public static void setBlank(SecurityFragment fragment, boolean isBlank) {
        fragment.isBlank = isBlank;
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View inflate = inflater.inflate(R.layout.fragment_security, (ViewGroup)null, false);
        int i = 0;
        // Uses the same id-tracking check as the binding: formPassword, formPassword2,
        // formPassword3 and pf must all exist, even though the binding does not keep them.
        if (((i = R.id.current_password_layout) != 0 && (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.current_password_layout) != null) && ((i = R.id.formPassword) != 0 && (TextView)ViewBindings.findChildViewById(inflate, R.id.formPassword) != null) && ((i = R.id.formPassword2) != 0 && (TextView)ViewBindings.findChildViewById(inflate, R.id.formPassword2) != null) && ((i = R.id.formPassword3) != 0 && (TextView)ViewBindings.findChildViewById(inflate, R.id.formPassword3) != null) && ((i = R.id.passIcon) != 0 && (ImageView)ViewBindings.findChildViewById(inflate, R.id.passIcon) != null) && ((i = R.id.passIcon2) != 0 && (ImageView)ViewBindings.findChildViewById(inflate, R.id.passIcon2) != null) && ((i = R.id.passIcon3) != 0 && (ImageView)ViewBindings.findChildViewById(inflate, R.id.passIcon3) != null) && ((i = R.id.pf) != 0 && (TextView)ViewBindings.findChildViewById(inflate, R.id.pf) != null) && ((i = R.id.security_change_btn) != 0 && (Button)ViewBindings.findChildViewById(inflate, R.id.security_change_btn) != null) && ((i = R.id.security_confirm_password) != 0 && (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.security_confirm_password) != null) && ((i = R.id.security_current_password) != 0 && (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.security_current_password) != null) && ((i = R.id.security_new_password) != 0 && (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.security_new_password) != null)) {
            this.binding = new SecurityBinding((LinearLayout)inflate, (RelativeLayout)ViewBindings.findChildViewById(inflate, R.id.current_password_layout), (ImageView)ViewBindings.findChildViewById(inflate, R.id.passIcon), (ImageView)ViewBindings.findChildViewById(inflate, R.id.passIcon2), (ImageView)ViewBindings.findChildViewById(inflate, R.id.passIcon3), (Button)ViewBindings.findChildViewById(inflate, R.id.security_change_btn), (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.security_confirm_password), (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.security_current_password), (TextInputEditText)ViewBindings.findChildViewById(inflate, R.id.security_new_password));
            return inflate;
        } else {
            String s = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        fetch();
        binding.changeButton.setOnClickListener(view1 -> {
            cuString = binding.currentPassword.getText().toString(); //current
            nString = binding.newPassword.getText().toString(); //new
            coString = binding.confirmPassword.getText().toString(); //confirm

            // With isBlank true only the new and confirm fields count. Any failure here, including
            // empty fields, shows the not-matched message.
            if (isBlank) {
                if (!AppUtils.isEmpty(nString) && !AppUtils.isEmpty(coString) && nString.equals(coString))
                    update();
                else
                    Toast.makeText(activity, activity.getResources().getString(R.string.new_passwords_not_matched), Toast.LENGTH_LONG).show();
            } else {
                // Otherwise all three fields are required. If all are filled but new and confirm
                // differ, the not-matched message shows; any empty field shows the empty-field
                // message. For example, an empty current password with new and confirm both
                // "Abc@12" gives the empty-field message.
                if (!cuString.isEmpty() && !nString.isEmpty() && !coString.isEmpty() && coString.equals(nString))
                    update();
                else if (!cuString.isEmpty() && !nString.isEmpty() && !coString.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.new_passwords_not_matched), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(activity, activity.getResources().getString(R.string.password_field_is_empty), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Needs at least one capital letter, at least one of @ # $ % ^ & + ! -, and at least six
     * characters. "Secret!1" matches, "secret!1" fails for lacking a capital, and "Abc@1" fails
     * for being five long.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

    private boolean validatePassword() {
        // Checks the trimmed text, so " Abc@12 " passes. update still sends nString exactly as it
        // was captured in the click handler.
        String password = binding.newPassword.getText().toString().trim();
        if (advancePasswordValidation) {
            return !AppUtils.isEmpty(password) && PASSWORD_PATTERN.matcher(password).matches();
        } else {
            return !AppUtils.isEmpty(password) && password.length() >= 6;
        }
    }

    private Boolean isInternet() {
        // Returns true whenever the system reports an active network.
        return ((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    private void update(){
        // Checks run in this order: network first, then the password rules, and only then are the
        // progress dialog and the request created.
        if (isInternet()){
            if (validatePassword()) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getResources().getString(R.string.updating_password));
                progressDialog.setMessage(activity.getResources().getString(R.string.please_wait_));
                progressDialog.show();
                // Arguments go in the order user id, new, current, confirm. The progress dialog is
                // handed to UpdateProfileCallback with code 3, together with this fragment.
                ApiClient.getInstance(this.getContext()).getApi().changeSecurity(LoginManager.getInstance(activity).getUserId(), nString, cuString, coString).enqueue(new UpdateProfileCallback(this, progressDialog, 3));
            }
            else {
                // The message shown depends on which rule set rejected the password.
                if (advancePasswordValidation)
                    Toast.makeText(activity, activity.getResources().getString(R.string.password_validation_extra), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(activity, activity.getResources().getString(R.string.password_validation), Toast.LENGTH_LONG).show();
            }
        }
        else {
            // When offline, a cancellable alert is shown whose OK button just dismisses it;
            // nothing is sent.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage(activity.getResources().getString(R.string.no_internet_connection));
            alertDialogBuilder.setCancelable(true).setPositiveButton(activity.getResources().getString(R.string.OK), (dialog, id ) -> dialog.dismiss()).create().show();
        }
    }
}
