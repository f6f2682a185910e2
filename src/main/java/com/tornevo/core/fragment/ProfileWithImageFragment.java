/*
 * Shows the user's profile with an avatar that can be replaced, and sends taps to screens for
 * editing the profile, the password, Aadhaar and referrals. onCreateView builds the binding.
 * onViewCreated wires the views, creates the view models and requests the user's details, which
 * come back through setProfile or noData. A new avatar passes from a chooser through
 * onActivityResult and startCrop to the crop launcher; the crop result is shown and uploaded, and
 * the upload's path reaches updateProfile through uploadedSuccessfully. ClickListener and
 * FragmentListener forward taps, the crop result and pull to refresh to static handlers that share
 * the binding, container and nameDialog fields.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.canhub.cropper.CropImageContract;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.DashboardBinding2;
import app.callback.ProfileView;
import app.callback.UploadView;
import app.config.AppConfig;
import reporting.ErrorReporter;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CancelClickListener;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.UserProfileViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.classcast.studymantra.R;

import de.hdodenhof.circleimageview.CircleImageView;

import logging.DebugLog;

import androidx.core.content.ContextCompat;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import helpers.PreferenceUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the ProfileView that UserProfileViewModel.getUserDetails answers and as the UploadView
 * that ImageHelperViewModel.uploadByApi answers. Both calls receive this fragment itself as the
 * callback, so their results land in setProfile, noData and uploadedSuccessfully.
 */
public final class ProfileWithImageFragment extends CustomFragment implements ProfileView, UploadView {
    
    public static final int $stable = 8;
    public static final ProfileWithImageFragmentCompanion Companion = new ProfileWithImageFragmentCompanion();
    /**
     * Request code for the image chooser. onActivityResult starts a crop only for results that
     * carry this code, so other results reaching the fragment are ignored there.
     */
    private static final int PICK_IMAGE_REQUEST = 2271;
    /**
     * Set once in onCreateView. Most handlers and callbacks read their views through it, so none
     * of them may run before the view has been created.
     */
    private DashboardBinding2 binding;
    /**
     * Content URI of the last successful crop, set in handleCropResult and passed to both Glide
     * and the upload.
     */
    private Uri imageUri;
    /**
     * Created in onViewCreated. The name update, pull to refresh and the profile update all go
     * through it, so the taps and the refresh that use it are wired only after it exists.
     */
    private UserProfileViewModel viewModel;
    /**
     * The Aadhaar views below are found by id in onViewCreated rather than taken from the binding,
     * and each may be null; aadhaarSetup checks every one before use.
     */
    private Button setupAadhar;
    private TextView status;
    private LinearLayout aadharLayout;
    /**
     * Progress dialog of the latest name update, kept so onDestroy can dismiss it if the fragment
     * is destroyed while the request is still running.
     */
    private ProgressDialog nameDialog;
    /**
     * Id of the view that ProfileFragment and SecurityFragment are placed into. It stays -1 until
     * onViewCreated reads the "container" argument, and the tap handlers that use it are attached
     * after that read.
     */
    private int container = -1;
    /**
     * Read from AppConfig.isAadhaarEnabled once, in the constructor; when false, aadhaarSetup
     * hides the whole Aadhaar block whatever the model holds.
     */
    private final boolean enableAadhar;
    /**
     * True only when the configuration has been updated and its HIDE_UPDATE_PROFILE value is
     * exactly "1"; "1".equals gives false for a null value. It is computed once when the fragment
     * is constructed, so a later configuration change does not affect an existing instance.
     */
    private final boolean hideUpdateProfile = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getBasic().getHIDE_UPDATE_PROFILE()) : false;
    /**
     * The current currency and the currency list, both read from dashboardViewModel in
     * onViewCreated.
     */
    String selectedCurrency;
    List<String> curriences;
    private final boolean enableMultiCurrency = false;
    /**
     * Created in onViewCreated and used by handleCropResult to upload the cropped avatar.
     */
    private ImageHelperViewModel imageHelperViewModel;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Launches the crop screen. Its result goes to FragmentListener.onActivityResult and from
     * there to handleCropResult.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage;

    /**
     * Reads the Aadhaar flag and registers the crop launcher, so both are ready before any view
     * exists.
     */
    public ProfileWithImageFragment() {
        this.enableAadhar = AppConfig.isAadhaarEnabled();
        // AndroidX requires registerForActivityResult to be called before the fragment reaches the
        // created state, and a later call throws IllegalStateException. For this reason the
        // launcher is registered in the constructor rather than when a crop is first needed.
        ActivityResultLauncher<CropImageContractOptions> registerForActivityResult = registerForActivityResult(new CropImageContract(), new FragmentListener(this));
        this.cropImage = registerForActivityResult;
    }

    /**
     * Chooses the Aadhaar block's state from the model's image and status. An empty image with
     * status 0 shows only the setup button. A non-empty image with status 0 shows yellow
     * in-progress text, and a non-empty image with status 1 shows green approved text. Any other
     * pair, such as a non-empty image with status 2 or an empty image with status 1, shows the
     * status text but leaves its words and colour as they were.
     */
    private final void aadhaarSetup(GeneralModel model) {
        // A disabled feature, or a null image or status, hides the whole block. Only null takes
        // this branch: an empty image string goes on to the checks below.
        if (!this.enableAadhar || model.getAadharImage() == null || model.getAadharStatus() == null) {
            LinearLayout linearLayout = this.aadharLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            return;
        }
        // From here the block is visible, and the button and status text decide what it shows.
        LinearLayout linearLayout2 = this.aadharLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
        // An empty image at status 0 means no document has been sent yet. Only the setup button is
        // shown, and the method stops.
        if (AppUtils.isNullOrEmpty(model.getAadharImage())) {
            Integer aadharStatus = model.getAadharStatus();
            if (aadharStatus != null && aadharStatus.intValue() == 0) {
                Button button = this.setupAadhar;
                if (button != null) {
                    button.setVisibility(View.VISIBLE);
                }
                TextView textView = this.status;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                    return;
                }
                return;
            }
        }
        // Every remaining case shows the status text in place of the setup button.
        Button button2 = this.setupAadhar;
        if (button2 != null) {
            button2.setVisibility(View.GONE);
        }
        TextView textView2 = this.status;
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
        // A non-empty image still at status 0 is awaiting review, which gives the in-progress
        // message.
        if (!AppUtils.isNullOrEmpty(model.getAadharImage())) {
            Integer aadharStatus2 = model.getAadharStatus();
            if (aadharStatus2 != null && aadharStatus2.intValue() == 0) {
                TextView textView3 = this.status;
                if (textView3 != null) {
                    textView3.setText("Aadhaar Verification is in Progress");
                }
                TextView textView4 = this.status;
                if (textView4 != null) {
                    // The colour is resolved through ContextCompat against the fragment's context,
                    // so it follows the app's theme resources.
                    textView4.setTextColor(ContextCompat.getColor(this.context, R.color.yellow_800));
                    return;
                }
                return;
            }
        }
        // Past this point, only a non-empty image with status 1 changes the text; every other pair
        // returns with the text untouched.
        if (AppUtils.isNullOrEmpty(model.getAadharImage())) {
            return;
        }
        Integer aadharStatus3 = model.getAadharStatus();
        if (aadharStatus3 == null || aadharStatus3.intValue() != 1) {
            return;
        }
        TextView textView5 = this.status;
        if (textView5 != null) {
            textView5.setText("Aadhaar Approved");
        }
        TextView textView6 = this.status;
        if (textView6 != null) {
            textView6.setTextColor(ContextCompat.getColor(this.context, R.color.green_800));
        }
    }

    /**
     * On success, records the cropped URI and shows it in the avatar at once through Glide. It
     * then starts the upload with this fragment as the UploadView, so the server's answer arrives
     * later in uploadedSuccessfully. Nothing in this method waits for the upload, so the avatar
     * already shows the new image while the upload is still running.
     */
    private static final void handleCropResult(ProfileWithImageFragment fragment, CropImageView.CropResult cropResult) {
        if (cropResult.isSuccessful()) {
            fragment.imageUri = cropResult.getUriContent();
            fragment.binding.avatar.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> load = Glide.with(fragment.binding.root.getContext()).load(fragment.imageUri);
            load.into(fragment.binding.avatar);
            fragment.imageHelperViewModel.uploadByApi(fragment, ".jpg", fragment.imageUri, null, "profile");
            return;
        }
        // A failed crop only raises a toast. imageUri and the avatar keep their previous values,
        // and no upload starts.
        Throwable error = cropResult.getError();
        // When the result carries no Throwable, the message ends in the text "null".
        Toast.makeText(fragment.requireActivity(), "Failed to crop image: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
    }

    /**
     * Attaches the taps for the avatar (kind 2), update profile (3), update password (4), save
     * name (5) and developer access (6). It runs at the end of onViewCreated, after viewModel and
     * container are set, because the save-name and navigation handlers read them.
     */
    private final void onClicks() {
        this.binding.avatar.setOnClickListener(new ClickListener(this, 2));
        this.binding.updateProfile.setOnClickListener(new ClickListener(this, 3));
        this.binding.text1.setOnClickListener(new ClickListener(this, 4));
        this.binding.button.setOnClickListener(new ClickListener(this, 5));
        // The developer-access entry is visible only when the ACTIVATE_SCREENSHOT preference is
        // true, and it is hidden when the key is absent. Its listener is set either way, but a
        // view that is gone receives no taps.
        this.binding.title.setVisibility(this.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);
        this.binding.title.setOnClickListener(new ClickListener(this, 6));
    }

    /**
     * Avatar tap; it starts the chooser that begins the pick, crop and upload chain.
     */
    private static final void handlePickImageClick(ProfileWithImageFragment fragment, View view) {
        fragment.pickNewImage();
    }

    /**
     * Replaces whatever fills the container view with a ProfileFragment that receives the same
     * container id, so it can navigate within the same view. The step is added to the back stack
     * under "UpdateProfile", so Back returns to this screen.
     */
    private static final void handleUpdateProfileClick(ProfileWithImageFragment fragment, View view) {
        // This is the activity's fragment manager, so container must be the id of a view in the
        // activity's layout. A fragment transaction also throws if committed after the activity
        // has saved its state.
        FragmentManager parentFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
        beginTransaction.addToBackStack("UpdateProfile");
        beginTransaction.replace(fragment.container, new ProfileFragment(fragment.container), null);
        beginTransaction.commit();
    }

    /**
     * Works like the profile transaction but shows SecurityFragment under the back-stack name
     * "Security"; the underlined Update Password text leads here.
     */
    private static final void handleSecurityClick(ProfileWithImageFragment fragment, View view) {
        FragmentManager parentFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
        beginTransaction.addToBackStack("Security");
        beginTransaction.replace(fragment.container, new SecurityFragment(), null);
        beginTransaction.commit();
    }

    /**
     * Checks connectivity first: when offline, an alert with a single Ok button appears and
     * nothing is sent. Otherwise the handler rejects an empty name, shows a progress dialog and
     * asks the view model to save the name the user typed.
     */
    private static final void handleUpdateNameClick(ProfileWithImageFragment fragment, View view) {
        if (!AppUtils.isOnline(fragment.context)) {
            // The alert is built on getActivity and is cancelable, so Back closes it as well as
            // Ok.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setMessage("No Internet Connection");
            builder.setCancelable(true).setPositiveButton("Ok", new CancelClickListener(12)).create().show();
            return;
        }
        // The cursor is hidden before validation, so it stays hidden even when the blank-name
        // toast follows.
        fragment.binding.label5.setCursorVisible(false);
        String name = fragment.binding.label5.getText().toString();
        // Only a zero-length name is refused; a name made only of spaces passes this check.
        if (name.length() == 0) {
            Toast.makeText(fragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is owned by the activity's window and stays up until it is dismissed.
        ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
        progressDialog.setTitle("Updating Name");
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The reference is stored before the request starts so that onDestroy can reach the
        // dialog. A second save replaces the reference, and after that onDestroy dismisses only
        // the newest dialog.
        fragment.nameDialog = progressDialog;
        // The name is sent as typed, with no trimming. The view model dismisses the progress
        // dialog when the server answers, and onDestroy if the screen goes first.
        fragment.viewModel.updateName(fragment.context, name, progressDialog);
    }

    /**
     * Closes the dialog it is given and ignores which button was pressed.
     */
    private static final void handleNameDialogDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens DeveloperAccessActivity from the developer-access entry, which onClicks shows only
     * when the ACTIVATE_SCREENSHOT preference is set.
     */
    private static final void handleDeveloperAccessClick(ProfileWithImageFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), DeveloperAccessActivity.class));
    }

    /**
     * Opens AadhaarActivity from the setup button. No result is read back here.
     */
    private static final void handleAadhaarClick(ProfileWithImageFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), AadhaarActivity.class));
    }

    /**
     * Pull-to-refresh handler. The answer comes back in setProfile or noData, and both stop the
     * refresh spinner.
     */
    private static final void handleRefreshUserDetails(ProfileWithImageFragment fragment) {
        fragment.viewModel.getUserDetails(fragment);
    }

    /**
     * Opens ReferralActivity from the "Refer and Earn" text, which onViewCreated sets to gone.
     */
    private static final void handleReferralClick(ProfileWithImageFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), ReferralActivity.class));
    }

    /**
     * Asks for an image through a system chooser titled "Select Image from here...". The chosen
     * item's URI comes back to onActivityResult under PICK_IMAGE_REQUEST, which passes it to the
     * crop step.
     */
    private final void pickNewImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), PICK_IMAGE_REQUEST);
    }

    /**
     * The nested listener classes call these public static entry points, and each one forwards its
     * arguments unchanged to its private handler.
     */
    public static void onPickImageClick(ProfileWithImageFragment fragment, View view) {
        handlePickImageClick(fragment, view);
    }

    public static void onReferralClick(ProfileWithImageFragment fragment, View view) {
        handleReferralClick(fragment, view);
    }

    public static void onUpdateNameClick(ProfileWithImageFragment fragment, View view) {
        handleUpdateNameClick(fragment, view);
    }

    /**
     * Opens the crop screen on the picked image; a null URI does nothing. The outcome comes back
     * through the launcher registered in the constructor.
     */
    private final void startCrop(Uri uri) {
        if (uri != null) {
            ActivityResultLauncher<CropImageContractOptions> activityResultLauncher = this.cropImage;
            // With guidelines set to ON, the grid is drawn over the crop area the whole time, and
            // PNG output writes the cropped image without lossy compression.
            CropImageView.Guidelines cropGuidelines = CropImageView.Guidelines.ON;
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.guidelines = cropGuidelines;
            cropImageOptions.outputCompressFormat = compressFormat;
            // The picked URI and the options travel together in one CropImageContractOptions.
            activityResultLauncher.launch(new CropImageContractOptions(uri, cropImageOptions));
            return;
        }
    }

    public static void onAadhaarClick(ProfileWithImageFragment fragment, View view) {
        handleAadhaarClick(fragment, view);
    }

    public static void onRefreshUserDetails(ProfileWithImageFragment fragment) {
        handleRefreshUserDetails(fragment);
    }

    public static void onUpdateProfileClick(ProfileWithImageFragment fragment, View view) {
        handleUpdateProfileClick(fragment, view);
    }

    public static void onSecurityClick(ProfileWithImageFragment fragment, View view) {
        handleSecurityClick(fragment, view);
    }

    public static void onDeveloperAccessClick(ProfileWithImageFragment fragment, View view) {
        handleDeveloperAccessClick(fragment, view);
    }

    public static void onCropResult(ProfileWithImageFragment fragment, CropImageView.CropResult cropResult) {
        handleCropResult(fragment, cropResult);
    }

    public static void onDialogDismiss(DialogInterface dialog, int which) {
        handleNameDialogDismiss(dialog, which);
    }

    /**
     * Switches the screen to its empty state: it stops the refresh spinner, hides the profile
     * container, shows row5 and hides the save-name button. setProfile does the reverse for
     * container and row5.
     */
    @Override
    public void noData() {
        // Without this step, a pull to refresh that ends with no data would leave the spinner
        // turning, because SwipeRefreshLayout keeps spinning until it is told to stop.
        if (this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.setRefreshing(false);
        }
        this.binding.container.setVisibility(View.GONE);
        this.binding.row5.setVisibility(View.VISIBLE);
        this.binding.button.setVisibility(View.GONE);
    }

    /**
     * Dismisses the last name-update dialog so it does not outlive its activity. On Android, a
     * dialog still showing when its activity goes away leaks its window, and dismissing a dialog
     * that is no longer showing does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.nameDialog != null) {
            this.nameDialog.dismiss();
        }
    }

    /**
     * Takes the chooser's result from pickNewImage and hands the chosen URI to the crop step.
     */
    @Override
    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String.valueOf(resultCode);
        String.valueOf(data);
        DebugLog.flush();
        // A cancelled picker, or a result with no data URI, never reaches the crop step.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The URI is read again and checked again, so startCrop is never called with null from
            // here.
            Uri data2 = data.getData();
            if (data2 != null) {
                startCrop(data2);
            }
        }
    }

    /**
     * Inflates the profile layout, checks in order that every required child view exists, and
     * builds DashboardBinding2 from the views it found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container2, Bundle savedInstanceState) {
        // The layout is inflated without a parent and is not attached. The fragment host adds the
        // returned root itself.
        View inflate = getLayoutInflater().inflate(R.layout.profile_with_image_fragment_layout, null, false);
        // Every required view must be present; the id looked up last is reported when one is missing
        int i = R.id.aadhar_layout;
        // Some lookups only check that a view is present and do not pass it to the binding:
        // aadhar_layout, currency_text, district_text, formDob, formGender, formHeight, formUser
        // to formUser5, formWeight, general_password, general_user_name, the five info_*_text
        // views, setup_aadhar and status. onViewCreated later finds aadhar_layout, setup_aadhar
        // and status again by id.
        if (ViewBindings.findChildViewById(inflate, R.id.aadhar_layout) != null) {
            i = R.id.content_layout;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.content_layout);
            if (linearLayout2 != null) {
                i = R.id.currency_icon;
                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.currency_icon);
                if (imageView != null) {
                    i = R.id.currency_layout;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.currency_layout);
                    if (relativeLayout != null) {
                        i = R.id.currency_spinner;
                        Spinner spinner = ViewBindings.findChildViewById(inflate, R.id.currency_spinner);
                        if (spinner != null) {
                            i = R.id.currency_text;
                            if (ViewBindings.findChildViewById(inflate, R.id.currency_text) != null) {
                                i = R.id.developer_access;
                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.developer_access);
                                if (textView2 != null) {
                                    i = R.id.district;
                                    TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.district);
                                    if (textView3 != null) {
                                        i = R.id.district_icon;
                                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.district_icon);
                                        if (imageView2 != null) {
                                            i = R.id.district_layout;
                                            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.district_layout);
                                            if (relativeLayout2 != null) {
                                                i = R.id.district_text;
                                                if (ViewBindings.findChildViewById(inflate, R.id.district_text) != null) {
                                                    i = R.id.dob;
                                                    TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.dob);
                                                    if (textView5 != null) {
                                                        i = R.id.dobIcon;
                                                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.dobIcon);
                                                        if (imageView3 != null) {
                                                            i = R.id.dob_layout;
                                                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, R.id.dob_layout);
                                                            if (relativeLayout3 != null) {
                                                                i = R.id.formDob;
                                                                if (ViewBindings.findChildViewById(inflate, R.id.formDob) != null) {
                                                                    i = R.id.formGender;
                                                                    if (ViewBindings.findChildViewById(inflate, R.id.formGender) != null) {
                                                                        i = R.id.formHeight;
                                                                        if (ViewBindings.findChildViewById(inflate, R.id.formHeight) != null) {
                                                                            i = R.id.formUser;
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.formUser) != null) {
                                                                                i = R.id.formUser2;
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.formUser2) != null) {
                                                                                    i = R.id.formUser3;
                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.formUser3) != null) {
                                                                                        i = R.id.formUser4;
                                                                                        if (ViewBindings.findChildViewById(inflate, R.id.formUser4) != null) {
                                                                                            i = R.id.formUser5;
                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.formUser5) != null) {
                                                                                                i = R.id.formWeight;
                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.formWeight) != null) {
                                                                                                    i = R.id.gender;
                                                                                                    TextView textView15 = ViewBindings.findChildViewById(inflate, R.id.gender);
                                                                                                    if (textView15 != null) {
                                                                                                        i = R.id.genderIcon;
                                                                                                        ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.genderIcon);
                                                                                                        if (imageView4 != null) {
                                                                                                            i = R.id.gender_layout;
                                                                                                            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(inflate, R.id.gender_layout);
                                                                                                            if (relativeLayout4 != null) {
                                                                                                                i = R.id.general_email_id;
                                                                                                                TextView textView16 = ViewBindings.findChildViewById(inflate, R.id.general_email_id);
                                                                                                                if (textView16 != null) {
                                                                                                                    i = R.id.general_mobile_no;
                                                                                                                    TextView textView17 = ViewBindings.findChildViewById(inflate, R.id.general_mobile_no);
                                                                                                                    if (textView17 != null) {
                                                                                                                        i = R.id.general_name;
                                                                                                                        TextView textView18 = ViewBindings.findChildViewById(inflate, R.id.general_name);
                                                                                                                        if (textView18 != null) {
                                                                                                                            i = R.id.general_no_internet;
                                                                                                                            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(inflate, R.id.general_no_internet);
                                                                                                                            if (relativeLayout5 != null) {
                                                                                                                                i = R.id.general_password;
                                                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.general_password) != null) {
                                                                                                                                    i = R.id.general_save;
                                                                                                                                    Button button = ViewBindings.findChildViewById(inflate, R.id.general_save);
                                                                                                                                    if (button != null) {
                                                                                                                                        i = R.id.general_user_name;
                                                                                                                                        if (ViewBindings.findChildViewById(inflate, R.id.general_user_name) != null) {
                                                                                                                                            i = R.id.height;
                                                                                                                                            TextView textView20 = ViewBindings.findChildViewById(inflate, R.id.height);
                                                                                                                                            if (textView20 != null) {
                                                                                                                                                i = R.id.heightIcon;
                                                                                                                                                ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.heightIcon);
                                                                                                                                                if (imageView5 != null) {
                                                                                                                                                    i = R.id.height_layout;
                                                                                                                                                    RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(inflate, R.id.height_layout);
                                                                                                                                                    if (relativeLayout6 != null) {
                                                                                                                                                        i = R.id.info_five;
                                                                                                                                                        TextView textView21 = ViewBindings.findChildViewById(inflate, R.id.info_five);
                                                                                                                                                        if (textView21 != null) {
                                                                                                                                                            i = R.id.info_five_icon;
                                                                                                                                                            ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.info_five_icon);
                                                                                                                                                            if (imageView6 != null) {
                                                                                                                                                                i = R.id.info_five_layout;
                                                                                                                                                                RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(inflate, R.id.info_five_layout);
                                                                                                                                                                if (relativeLayout7 != null) {
                                                                                                                                                                    i = R.id.info_five_text;
                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.info_five_text) != null) {
                                                                                                                                                                        i = R.id.info_four;
                                                                                                                                                                        TextView textView23 = ViewBindings.findChildViewById(inflate, R.id.info_four);
                                                                                                                                                                        if (textView23 != null) {
                                                                                                                                                                            i = R.id.info_four_icon;
                                                                                                                                                                            ImageView imageView7 = ViewBindings.findChildViewById(inflate, R.id.info_four_icon);
                                                                                                                                                                            if (imageView7 != null) {
                                                                                                                                                                                i = R.id.info_four_layout;
                                                                                                                                                                                RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(inflate, R.id.info_four_layout);
                                                                                                                                                                                if (relativeLayout8 != null) {
                                                                                                                                                                                    i = R.id.info_four_text;
                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.info_four_text) != null) {
                                                                                                                                                                                        i = R.id.info_one;
                                                                                                                                                                                        TextView textView25 = ViewBindings.findChildViewById(inflate, R.id.info_one);
                                                                                                                                                                                        if (textView25 != null) {
                                                                                                                                                                                            i = R.id.info_one_icon;
                                                                                                                                                                                            ImageView imageView8 = ViewBindings.findChildViewById(inflate, R.id.info_one_icon);
                                                                                                                                                                                            if (imageView8 != null) {
                                                                                                                                                                                                i = R.id.info_one_layout;
                                                                                                                                                                                                RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(inflate, R.id.info_one_layout);
                                                                                                                                                                                                if (relativeLayout9 != null) {
                                                                                                                                                                                                    i = R.id.info_one_text;
                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.info_one_text) != null) {
                                                                                                                                                                                                        i = R.id.info_three;
                                                                                                                                                                                                        TextView textView27 = ViewBindings.findChildViewById(inflate, R.id.info_three);
                                                                                                                                                                                                        if (textView27 != null) {
                                                                                                                                                                                                            i = R.id.info_three_icon;
                                                                                                                                                                                                            ImageView imageView9 = ViewBindings.findChildViewById(inflate, R.id.info_three_icon);
                                                                                                                                                                                                            if (imageView9 != null) {
                                                                                                                                                                                                                i = R.id.info_three_layout;
                                                                                                                                                                                                                RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(inflate, R.id.info_three_layout);
                                                                                                                                                                                                                if (relativeLayout10 != null) {
                                                                                                                                                                                                                    i = R.id.info_three_text;
                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.info_three_text) != null) {
                                                                                                                                                                                                                        i = R.id.info_two;
                                                                                                                                                                                                                        TextView textView29 = ViewBindings.findChildViewById(inflate, R.id.info_two);
                                                                                                                                                                                                                        if (textView29 != null) {
                                                                                                                                                                                                                            i = R.id.info_two_icon;
                                                                                                                                                                                                                            ImageView imageView10 = ViewBindings.findChildViewById(inflate, R.id.info_two_icon);
                                                                                                                                                                                                                            if (imageView10 != null) {
                                                                                                                                                                                                                                i = R.id.info_two_layout;
                                                                                                                                                                                                                                RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(inflate, R.id.info_two_layout);
                                                                                                                                                                                                                                if (relativeLayout11 != null) {
                                                                                                                                                                                                                                    i = R.id.info_two_text;
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.info_two_text) != null) {
                                                                                                                                                                                                                                        i = R.id.password_layout;
                                                                                                                                                                                                                                        RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(inflate, R.id.password_layout);
                                                                                                                                                                                                                                        if (relativeLayout12 != null) {
                                                                                                                                                                                                                                            i = R.id.profile_image;
                                                                                                                                                                                                                                            CircleImageView circleImageView = ViewBindings.findChildViewById(inflate, R.id.profile_image);
                                                                                                                                                                                                                                            if (circleImageView != null) {
                                                                                                                                                                                                                                                i = R.id.referrals;
                                                                                                                                                                                                                                                TextView textView31 = ViewBindings.findChildViewById(inflate, R.id.referrals);
                                                                                                                                                                                                                                                if (textView31 != null) {
                                                                                                                                                                                                                                                    i = R.id.setup_aadhar;
                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.setup_aadhar) != null) {
                                                                                                                                                                                                                                                        i = R.id.status;
                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(inflate, R.id.status) != null) {
                                                                                                                                                                                                                                                            i = R.id.swipe_refresh;
                                                                                                                                                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                                                                                                                                                                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                                                                                                                                                                i = R.id.updatePassword;
                                                                                                                                                                                                                                                                TextView textView33 = ViewBindings.findChildViewById(inflate, R.id.updatePassword);
                                                                                                                                                                                                                                                                if (textView33 != null) {
                                                                                                                                                                                                                                                                    i = R.id.update_profile;
                                                                                                                                                                                                                                                                    TextView textView34 = ViewBindings.findChildViewById(inflate, R.id.update_profile);
                                                                                                                                                                                                                                                                    if (textView34 != null) {
                                                                                                                                                                                                                                                                        i = R.id.userIcon;
                                                                                                                                                                                                                                                                        ImageView imageView11 = ViewBindings.findChildViewById(inflate, R.id.userIcon);
                                                                                                                                                                                                                                                                        if (imageView11 != null) {
                                                                                                                                                                                                                                                                            i = R.id.userIcon2;
                                                                                                                                                                                                                                                                            ImageView imageView12 = ViewBindings.findChildViewById(inflate, R.id.userIcon2);
                                                                                                                                                                                                                                                                            if (imageView12 != null) {
                                                                                                                                                                                                                                                                                i = R.id.userIcon3;
                                                                                                                                                                                                                                                                                ImageView imageView13 = ViewBindings.findChildViewById(inflate, R.id.userIcon3);
                                                                                                                                                                                                                                                                                if (imageView13 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.userIcon4;
                                                                                                                                                                                                                                                                                    ImageView imageView14 = ViewBindings.findChildViewById(inflate, R.id.userIcon4);
                                                                                                                                                                                                                                                                                    if (imageView14 != null) {
                                                                                                                                                                                                                                                                                        i = R.id.userIcon5;
                                                                                                                                                                                                                                                                                        ImageView imageView15 = ViewBindings.findChildViewById(inflate, R.id.userIcon5);
                                                                                                                                                                                                                                                                                        if (imageView15 != null) {
                                                                                                                                                                                                                                                                                            i = R.id.username_layout;
                                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(inflate, R.id.username_layout);
                                                                                                                                                                                                                                                                                            if (relativeLayout13 != null) {
                                                                                                                                                                                                                                                                                                i = R.id.weight;
                                                                                                                                                                                                                                                                                                TextView textView35 = ViewBindings.findChildViewById(inflate, R.id.weight);
                                                                                                                                                                                                                                                                                                if (textView35 != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.weightIcon;
                                                                                                                                                                                                                                                                                                    ImageView imageView16 = ViewBindings.findChildViewById(inflate, R.id.weightIcon);
                                                                                                                                                                                                                                                                                                    if (imageView16 != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.weight_layout;
                                                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(inflate, R.id.weight_layout);
                                                                                                                                                                                                                                                                                                        if (relativeLayout14 != null) {
                                                                                                                                                                                                                                                                                                            // The constructor takes the root and the kept views
                                                                                                                                                                                                                                                                                                            // in the order they were looked up, skipping the
                                                                                                                                                                                                                                                                                                            // presence-only checks. A new view therefore needs
                                                                                                                                                                                                                                                                                                            // both a lookup here and an argument at the matching
                                                                                                                                                                                                                                                                                                            // position of DashboardBinding2's constructor.
                                                                                                                                                                                                                                                                                                            this.binding = new DashboardBinding2((RelativeLayout) inflate, linearLayout2, imageView, relativeLayout, spinner, textView2, textView3, imageView2, relativeLayout2, textView5, imageView3, relativeLayout3, textView15, imageView4, relativeLayout4, textView16, textView17, textView18, relativeLayout5, button, textView20, imageView5, relativeLayout6, textView21, imageView6, relativeLayout7, textView23, imageView7, relativeLayout8, textView25, imageView8, relativeLayout9, textView27, imageView9, relativeLayout10, textView29, imageView10, relativeLayout11, relativeLayout12, circleImageView, textView31, swipeRefreshLayout, textView33, textView34, imageView11, imageView12, imageView13, imageView14, imageView15, relativeLayout13, textView35, imageView16, relativeLayout14);
                                                                                                                                                                                                                                                                                                            // The binding's root is the inflated RelativeLayout
                                                                                                                                                                                                                                                                                                            // itself, and that is the view the fragment
                                                                                                                                                                                                                                                                                                            // displays.
                                                                                                                                                                                                                                                                                                            RelativeLayout root = binding.getRoot();
                                                                                                                                                                                                                                                                                                            return root;
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds the id that failed, and its full
        // resource name, in the form package:id/name, goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // The exception ends view creation, so a layout that lacks any required id fails as soon
        // as the screen opens.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the created view and starts the first load. Its order matters: view models and the
     * container id are set before the listeners that need them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dashboardViewModel, context, loginManager and sharedPreferences are used in this class
        // without being declared in it, so they come from CustomFragment. The currencies read here
        // matter only in the currency branch further down.
        List<String> curriences2 = this.dashboardViewModel.getCurrencies();
        this.curriences = curriences2;
        String currency = this.dashboardViewModel.getCurrency();
        this.selectedCurrency = currency;
        // The Aadhaar views are looked up on the created view, and each may be null. The listener
        // line below and aadhaarSetup both check for that.
        this.aadharLayout = (LinearLayout) view.findViewById(R.id.aadhar_layout);
        this.status = (TextView) view.findViewById(R.id.status);
        Button button = (Button) view.findViewById(R.id.setup_aadhar);
        this.setupAadhar = button;
        if (button != null) {
            // Kind 0 opens AadhaarActivity.
            button.setOnClickListener(new ClickListener(this, 0));
        }
        // These six rows are hidden each time the view is created, before any data arrives, and
        // setProfile never shows them again.
        this.binding.row9.setVisibility(View.GONE);
        this.binding.row11.setVisibility(View.GONE);
        this.binding.row10.setVisibility(View.GONE);
        this.binding.row8.setVisibility(View.GONE);
        this.binding.row7.setVisibility(View.GONE);
        this.binding.row2.setVisibility(View.GONE);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. A bundle that lacks the "container" key yields 0.
        this.container = requireArguments().getInt("container");
        // Each label is drawn underlined by a span that covers its whole text, from 0 to its
        // length, with no span flags.
        SpannableString spannableString = new SpannableString("Update Password");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        this.binding.text1.setText(spannableString);
        // This label's text comes from the update_profile_text string resource, while the other
        // two labels are fixed English text.
        SpannableString spannableString2 = new SpannableString(AppUtils.getString(R.string.update_profile_text));
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        this.binding.updateProfile.setText(spannableString2);
        // Hidden when the HIDE_UPDATE_PROFILE flag, read when the fragment was constructed, is
        // set.
        this.binding.updateProfile.setVisibility(this.hideUpdateProfile ? View.GONE : View.VISIBLE);
        SpannableString spannableString3 = new SpannableString("Refer and Earn");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        this.binding.name.setText(spannableString3);
        // Both view models are scoped to this fragment, so they live as long as it does and
        // survive configuration changes together with it.
        this.viewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // Starts the first load immediately. The answer arrives in setProfile or noData, which
        // fill the rows or show the empty state.
        this.viewModel.getUserDetails(this);
        // The refresh listener is set only now, after viewModel exists, because each refresh calls
        // getUserDetails on it.
        this.binding.refreshLayout.setOnRefreshListener(new FragmentListener(this));
        this.dashboardViewModel.getConfigurationModel();
        // The Refer and Earn text is hidden here. The click listener set next responds only if
        // that view becomes visible.
        this.binding.name.setVisibility(View.GONE);
        this.binding.name.setOnClickListener(new ClickListener(this, 1));
        // The currency row is shown only when the list has entries and enableMultiCurrency is
        // true; otherwise row1 is hidden. Inserting the "Select Currency" prompt at index 0 moves
        // every currency up one place, so a currency that was at index 2 is now at index 3, which
        // is where indexOf finds it.
        if (!AppUtils.isEmpty(this.curriences) && this.enableMultiCurrency) {
            this.curriences.add(0, "Select Currency");
            this.binding.row1.setVisibility(View.VISIBLE);
            Context context = this.context;
            // The adapter uses the platform's standard spinner item and dropdown layouts over the
            // list, which now starts with the prompt.
            this.binding.spinner.setAdapter(AppUtils.createSpinnerAdapter(context, this.curriences, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
            // An empty or missing selected currency leaves the spinner on the prompt at position
            // 0.
            if (!AppUtils.isNullOrEmpty(this.selectedCurrency)) {
                this.binding.spinner.setSelection(this.curriences.indexOf(this.selectedCurrency));
            }
            try {
                // A failure while attaching the selection listener is logged through
                // ErrorReporter, and the rest of the setup still runs.
                this.binding.spinner.setOnItemSelectedListener(new CurrencySelectionListener(this, 1));
            } catch (Exception e) {
                ErrorReporter.getInstance().log(e.toString());
            }
        } else {
            this.binding.row1.setVisibility(View.GONE);
        }
        // Tap handlers are attached last, once the view models and container id they depend on
        // exist.
        onClicks();
    }

    /**
     * Fills the screen from the user model and moves it from the empty state to the content state.
     * The Aadhaar block is updated at the end. Rows whose values are empty are hidden, except
     * name, phone and email, which are always set.
     */
    @Override
    public void setProfile(GeneralModel userModel) {
        // Stops the pull-to-refresh spinner, whether the load came from a refresh or from
        // onViewCreated.
        if (this.binding.refreshLayout.isRefreshing()) {
            this.binding.refreshLayout.setRefreshing(false);
        }
        // Only the avatar load depends on the fragment being attached; every step after this block
        // runs either way.
        if (isAdded()) {
            Context context2 = this.context;
            CircleImageView avatar = this.binding.avatar;
            String photo = userModel.getPhoto();
            DiskCacheStrategy cachePolicy = DiskCacheStrategy.ALL;
            // A stored photo URL is loaded with full disk caching, and the app logo serves as both
            // placeholder and error image. With no photo, the logo resource itself is loaded.
            if (!AppUtils.isNullOrEmpty(photo)) {
                Glide.with(context2).load(photo).diskCacheStrategy(cachePolicy).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(avatar);
            } else {
                Glide.with(context2).load(Integer.valueOf(R.drawable.app_logo)).diskCacheStrategy(cachePolicy).into(avatar);
            }
        }
        View dobLayout = this.binding.row3;
        int dobVisibility;
        // Date of birth is shown only when it is present and is not "0000-00-00"; otherwise row3
        // is hidden.
        if (!AppUtils.isNullOrEmpty(userModel.getDob()) && !userModel.getDob().equals("0000-00-00")) {
            TextView textView = this.binding.label1;
            String dob = userModel.getDob();
            String formattedDob = "";
            try {
                // The stored value must be exactly yyyy-MM-dd. Both formatters use English, whatever
                // the device locale, so the day and month names have the lengths that the position
                // cuts below depend on.
                Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob);
                formattedDob = new SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).format(parse);
            } catch (ParseException unused) {
            }
            // The part after the comma is " d MMM yyyy"; day, month and year are cut out of it by position
            String[] split = formattedDob.split(",");
            // Day: the last 9 characters, " MMM yyyy", are dropped. For the date 2001-03-05 the
            // formatter gives "Mon, 5 Mar 2001", and the part after the comma is " 5 Mar 2001" (11
            // characters), so " 5" remains. For the 15th, " 15 Mar 2001" (12 characters) leaves "
            // 15".
            String substring = split[1].substring(0, split[1].length() - 9);
            String trimSpaces = AppUtils.trimSpaces(substring);
            // Month: the characters from index 3 up to the length minus 5. " 5 Mar 2001" gives
            // "Mar", and " 15 Mar 2001" gives " Mar", whose leading space the trim removes.
            String substring2 = split[1].substring(3, split[1].length() - 5);
            String trimSpaces2 = AppUtils.trimSpaces(substring2);
            // Year: everything from index 7 on. " 5 Mar 2001" gives "2001", and " 15 Mar 2001"
            // gives " 2001" before trimming.
            String trimSpaces3 = AppUtils.trimSpaces(split[1].substring(7));
            // parseInt turns the trimmed day into a number, so the label reads "5 Mar 2001" or "15
            // Mar 2001"; the weekday before the comma is dropped.
            textView.setText(Integer.parseInt(trimSpaces) + " " + trimSpaces2 + " " + trimSpaces3);
            dobVisibility = View.VISIBLE;
        } else {
            dobVisibility = View.GONE;
        }
        dobLayout.setVisibility(dobVisibility);
        View heightLayout = this.binding.row6;
        int heightVisibility;
        // Height and weight rows are shown only when they have a value, which is written with a "
        // CM" or " KG" suffix through PreferenceUtils.setTextWithSuffix. An empty value hides the
        // row.
        if (AppUtils.isNullOrEmpty(userModel.getHeight())) {
            heightVisibility = View.GONE;
        } else {
            PreferenceUtils.setTextWithSuffix(this.binding.label6, userModel.getHeight(), " CM");
            heightVisibility = View.VISIBLE;
        }
        heightLayout.setVisibility(heightVisibility);
        View weightLayout = this.binding.footer;
        int weightVisibility;
        if (AppUtils.isNullOrEmpty(userModel.getWeight())) {
            weightVisibility = View.GONE;
        } else {
            PreferenceUtils.setTextWithSuffix(this.binding.label12, userModel.getWeight(), " KG");
            weightVisibility = View.VISIBLE;
        }
        weightLayout.setVisibility(weightVisibility);
        View genderLayout = this.binding.row4;
        int genderVisibility;
        // The gender row shows the label that AppUtils.getGenderLabel returns for the stored
        // value, and it is hidden when there is no value.
        if (AppUtils.isNullOrEmpty(userModel.getGender())) {
            genderVisibility = View.GONE;
        } else {
            this.binding.label2.setText(AppUtils.getGenderLabel(userModel.getGender()));
            genderVisibility = View.VISIBLE;
        }
        genderLayout.setVisibility(genderVisibility);
        // Name, phone and email are set every time, even when empty. The save-name handler reads
        // the name back from label5.
        this.binding.label5.setText(userModel.getName());
        this.binding.label4.setText(userModel.getPhone());
        this.binding.label3.setText(userModel.getEmail());
        // Switches to the content state by showing the container and hiding row5, the reverse of
        // noData. row12 and panel are hidden on every call.
        this.binding.row12.setVisibility(View.GONE);
        this.binding.panel.setVisibility(View.GONE);
        this.binding.container.setVisibility(View.VISIBLE);
        this.binding.row5.setVisibility(View.GONE);
        // The district and the five info values overwrite their labels only when non-empty, so an
        // empty value leaves whatever text the label already had.
        if (!AppUtils.isNullOrEmpty(userModel.getDistrict())) {
            this.binding.subtitle.setText(userModel.getDistrict());
        }
        if (!AppUtils.isNullOrEmpty(userModel.getInfoOne())) {
            // The first info value is saved through loginManager.saveInfoOne, and the other four
            // go straight into loginManager.preferences under the keys "info_2" to "info_5". Each
            // one is saved before it is shown.
            this.loginManager.saveInfoOne(userModel.getInfoOne());
            this.binding.label9.setText(userModel.getInfoOne());
        }
        if (!AppUtils.isNullOrEmpty(userModel.getInfoTwo())) {
            LoginManager loginManager = this.loginManager;
            String infoTwo = userModel.getInfoTwo();
            ActivityUtils.saveString(loginManager.preferences, "info_2", infoTwo);
            this.binding.label11.setText(userModel.getInfoTwo());
        }
        if (!AppUtils.isNullOrEmpty(userModel.getInfoThree())) {
            LoginManager loginManager = this.loginManager;
            String infoThree = userModel.getInfoThree();
            ActivityUtils.saveString(loginManager.preferences, "info_3", infoThree);
            this.binding.label10.setText(userModel.getInfoThree());
        }
        if (!AppUtils.isNullOrEmpty(userModel.getInfofour())) {
            LoginManager loginManager = this.loginManager;
            String infofour = userModel.getInfofour();
            ActivityUtils.saveString(loginManager.preferences, "info_4", infofour);
            this.binding.label8.setText(userModel.getInfofour());
        }
        if (!AppUtils.isNullOrEmpty(userModel.getInfofive())) {
            LoginManager loginManager = this.loginManager;
            String infofive = userModel.getInfofive();
            ActivityUtils.saveString(loginManager.preferences, "info_5", infofive);
            this.binding.label7.setText(userModel.getInfofive());
        }
        // Asks the home screen's settings, through the static MainHomeFragment.settingsInterface,
        // to refresh once the profile is filled in. When that field is null, nothing happens.
        SettingsInterface settingsInterface = MainHomeFragment.settingsInterface;
        if (settingsInterface != null) {
            settingsInterface.refresh();
        }
        // The Aadhaar state is applied last, from the same model.
        aadhaarSetup(userModel);
    }

    /**
     * The image upload calls this with the stored path, and the path is handed to
     * viewModel.updateProfile. The avatar is not reloaded here, because handleCropResult already
     * shows the new image.
     */
    @Override
    public void uploadedSuccessfully(String path) {
        this.viewModel.updateProfile(path);
    }

    /**
     * Taps on the profile screen (ProfileWithImageFragment); the kind is the entry tapped:
     * 0 Aadhaar setup, 1 refer and earn, 2 avatar (pick a new image), 3 update profile,
     * 4 update password (security), 5 save the name, 6 developer access.
     */
    static final class ClickListener implements View.OnClickListener {
        /**
         * The fragment the tap acts on. Each listener belongs to exactly one fragment instance.
         */
        private final ProfileWithImageFragment fragment;
        /**
         * Fixed for the listener's lifetime. onViewCreated creates kinds 0 and 1, and onClicks
         * creates kinds 2 to 6.
         */
        private final int kind;

        public ClickListener(ProfileWithImageFragment fragment, int kind) {
            this.fragment = fragment;
            this.kind = kind;
        }

        @Override
        public void onClick(View v) {
            // Each kind calls one public entry point and returns.
            switch (kind) {
                case 0:
                    ProfileWithImageFragment.onAadhaarClick(fragment, v);
                    return;
                case 1:
                    ProfileWithImageFragment.onReferralClick(fragment, v);
                    return;
                case 2:
                    ProfileWithImageFragment.onPickImageClick(fragment, v);
                    return;
                case 3:
                    ProfileWithImageFragment.onUpdateProfileClick(fragment, v);
                    return;
                case 4:
                    ProfileWithImageFragment.onSecurityClick(fragment, v);
                    return;
                case 5:
                    ProfileWithImageFragment.onUpdateNameClick(fragment, v);
                    return;
                case 6:
                    ProfileWithImageFragment.onDeveloperAccessClick(fragment, v);
                    return;
                default:
                    // Reached only for a kind outside 0 to 6, and no listener created in this
                    // class uses such a kind.
                    throw new IllegalArgumentException("ClickListener kind " + kind);
            }
        }
    }

    /**
     * The profile screen's (ProfileWithImageFragment) crop result, which shows and uploads the new
     * avatar, and its pull to refresh, which fetches the user's details again.
     */
    static final class FragmentListener implements ActivityResultCallback<CropImageView.CropResult>, SwipeRefreshLayout.OnRefreshListener {
        /**
         * The constructor creates one of these for the crop launcher, and onViewCreated creates
         * another for the refresh layout, so each instance serves only one of its two roles.
         */
        private final ProfileWithImageFragment fragment;

        public FragmentListener(ProfileWithImageFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Every crop outcome, success or failure, is passed on, and handleCropResult tells them
         * apart.
         */
        @Override
        public void onActivityResult(CropImageView.CropResult result) {
            ProfileWithImageFragment.onCropResult(fragment, result);
        }

        /**
         * Pull to refresh. Whichever of setProfile or noData answers stops the spinner.
         */
        @Override
        public void onRefresh() {
            ProfileWithImageFragment.onRefreshUserDetails(fragment);
        }
    }
}
