/*
 * Runs a support form: the user picks an issue, edits name, email and phone prefilled from
 * loginManager, describes the problem and may attach one image. The image is uploaded first
 * through ImageHelperViewModel, and the returned link waits in imageUrl until the form is sent
 * through HelpViewModel.callHelp. The result launchers are registered in onCreate, and the views
 * and listeners are wired in onViewCreated. The image path is the system photo picker when
 * FragmentUtils.isPhotoPickerAvailable() is true, otherwise a camera/gallery chooser behind the
 * camera permission. onSuccess and onFailure close the progress dialog that submitting opens.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.AppTutorialActivity;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.HelpViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.classcast.studymantra.R;

import binding.FragmentHelpBinding;
import app.callback.CallbackResultView;
import app.callback.UploadView;
import app.config.AppConfig;
import helpers.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class HelpFragment extends CustomFragment implements CallbackResultView, UploadView {
    public static final String TAG = "HelpFragment";
    /**
     * Read from the "paymentFailed" argument; it preselects the first real issue and makes a
     * successful submit finish the host activity.
     */
    boolean isPaymentFailed;
    private FragmentHelpBinding binding;
    private HelpFragment helpFragment;
    /**
     * Index 0 holds the "select issue" prompt, so spinner position 0 means no issue chosen and
     * submitting is refused.
     */
    private final ArrayList<String> issueList = new ArrayList<>();
    /**
     * Set by ChooseImageFromCamera before the camera starts; TakePicture writes the photo to this
     * Uri and onCameraImageCaptured uploads from it.
     */
    private Uri imageToUploadUri;
    private HelpViewModel helpViewModel;
    private ImageHelperViewModel imageHelperViewModel;
    private Dialog chooseImage;

    private ActivityResultLauncher<String> cameraPermissionLauncher;
    private ActivityResultLauncher<Uri> cameraLauncher;
    private ActivityResultLauncher<String> galleryLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private ProgressDialog pDialog;
    /**
     * Stays empty until an upload reports a link, and is sent with every submit, so a form sent
     * without a finished upload carries "".
     */
    private String imageUrl="";
    private AppConfig configHelper=AppConfig.INSTANCE;
    /**
     * Each flag is read once when the fragment is constructed and is true only if the
     * configuration has been updated and the value is exactly "1". The && skips getConfiguration()
     * while no configuration has loaded, and any other value hides the button.
     */
    private boolean  whatsappSupportInHelpFragment=AppConfig.isConfigurationUpdated()&&"1".equals(AppConfig.getConfiguration().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT());
    private boolean  telegramSupportInHelpFragment=AppConfig.isConfigurationUpdated()&&"1".equals(AppConfig.getConfiguration().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT());
    private boolean  watchAppTutorialInHelpFragment=AppConfig.isConfigurationUpdated()&&"1".equals(AppConfig.getConfiguration().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT());
    private boolean callUsInHelpFragment=AppConfig.isConfigurationUpdated()&&"1".equals(AppConfig.getConfiguration().getSocial().getCALL_US_IN_HELP_FRAGMENT());

    /**
     * Always writes to the same issue.jpg, so a new capture overwrites the last one; the authority
     * must match a FileProvider declared in the manifest or getUriForFile throws.
     */
    private void ChooseImageFromCamera() {
        File outputFile = new File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "issue.jpg");
        imageToUploadUri = FileProvider.getUriForFile(requireActivity(), "com.classcast.studymantra.provider", outputFile);
        cameraLauncher.launch(imageToUploadUri);
    }

    private boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email)
                && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isPhoneNumberValid(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber)
                && android.util.Patterns.PHONE.matcher(phoneNumber).matches();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the fragment reaches STARTED, so registration
        // happens here rather than when a button is clicked.
        launchers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onSuccess() {
        // A successful submit closes the progress dialog and clears the form for the next issue.
        // After a failed payment it also finishes the host activity.
        pDialog.dismiss();
        // resetView also refills the user's stored name, email and phone after clearing the form.
        resetView();
        if (isPaymentFailed) {
            getActivity().finish();
        }
    }

    @Override
    public void onFailure() {
        // The form is left as it was, so the user can correct it and submit again.
        pDialog.dismiss();
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ViewModels are scoped to this fragment and live until it is destroyed.
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Passed to callHelp as the CallbackResultView that receives onSuccess or onFailure.
        helpFragment = this;
        // The paymentFailed argument preselects an issue and makes a successful submit finish the
        // host activity.
        if (getArguments() != null) {
            try {
                // getBoolean falls back to false when the key is absent; the catch also forces
                // false on any error.
                isPaymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                isPaymentFailed = false;
            }
        }
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.GONE);
        pDialog = new ProgressDialog(getActivity());
        issueList.clear();
        issueList.add(getActivity().getResources().getString(R.string.select_issue));
        // Issue names follow the prompt, so R.array.issue_list item k appears at spinner position
        // k + 1.
        issueList.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        ArrayAdapter adapter = new ArrayAdapter(
                getActivity(), R.layout.spinner_item, issueList);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.issueSpinner.setAdapter(adapter);
        if (isPaymentFailed) {
            // Position 1 is the first entry of R.array.issue_list.
            binding.issueSpinner.setSelection(1);
        }
        binding.submitIssue.setOnClickListener(v -> {
            // The checks run in order: every field filled and an issue chosen, then email format,
            // then phone format. Only the first failure shows a toast, so "x@y" with an empty
            // phone reports the mandatory-field message.
            if (PreferenceUtils.getTextLength(binding. name) == 0 || PreferenceUtils.getTextLength(binding. email) == 0 || PreferenceUtils.getTextLength(binding. phone) == 0 || PreferenceUtils.getTextLength(binding. problem) == 0 || binding.issueSpinner.getSelectedItemPosition() == 0) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
            } else if(!isEmailValid(binding. email.getText().toString())){
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
            }
            else if(!isPhoneNumberValid(binding. phone.getText().toString())) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
            }
            else {
                pDialog.show();
                pDialog.setMessage(getActivity().getResources().getString(R.string.submit_issue));
                // Not cancelable, so the dialog stays up until onSuccess or onFailure dismisses
                // it.
                pDialog.setCancelable(false);
                // Arguments go in the order email, problem, phone, issue text, name, image link;
                // the issue is the spinner's displayed string, not its index.
                helpViewModel.callHelp(helpFragment, binding.email.getText().toString(), binding.problem.getText().toString(), binding.phone.getText().toString(), binding.issueSpinner.getSelectedItem().toString(), binding.name.getText().toString(), imageUrl);
            }

        });

        binding.uploadImage.setOnClickListener(v -> {
            // The photo picker needs no camera permission and uploads straight from its callback.
            if (FragmentUtils.isPhotoPickerAvailable()) {
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());

            } else {
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openChooseImageDialog();
                } else {
                    // When permission is granted from here, onCameraPermissionResult opens the
                    // camera directly and the chooser dialog is skipped.
                    cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
                }
            }
        });
        binding.whatsappSupport.setVisibility(whatsappSupportInHelpFragment ? View.VISIBLE : View.GONE);
        binding.telegramSupport.setVisibility(telegramSupportInHelpFragment ? View.VISIBLE : View.GONE);
        binding.appTutorial.setVisibility(watchAppTutorialInHelpFragment?View.VISIBLE:View.GONE);
        binding.call.setVisibility(callUsInHelpFragment?View.VISIBLE:View.GONE);

        // Both buttons pass the same dashboardViewModel.getSocialLinks() value to different
        // AppUtils helpers.
        binding.whatsappSupport.setOnClickListener(v -> AppUtils.openSupportLinks(getActivity(), dashboardViewModel.getSocialLinks()));

        binding.telegramSupport.setOnClickListener(v -> AppUtils.openUrl(context, ""));

        binding.call.setOnClickListener(v -> AppUtils.openSocialLinks(getActivity(), dashboardViewModel.getSocialLinks()));

        binding.appTutorial.setOnClickListener(v -> startActivity(new Intent(getActivity(), AppTutorialActivity.class)));
        // The contact fields start with the logged-in user's stored values, which the user may
        // edit before submitting.
        binding.name.setText(loginManager.getName());
        binding.email.setText(loginManager.getEmail());
        binding.phone.setText(loginManager.getPhone());

        
    }

    /**
     * Shows a title-less dialog with camera and gallery options. id always holds the last
     * looked-up id, so if either view is missing the NullPointerException names that resource. The
     * root view is cast to LinearLayout, so the layout's root must be one.
     */
    public void openChooseImageDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);

            int id = R.id.choose_image_camera;
            TextView camera = view.findViewById(id);
            if (camera != null) {
                id = R.id.choose_image_gallery;
                TextView gallery = view.findViewById(id);
                if (gallery != null) {

                    LinearLayout root = (LinearLayout) view;
                    chooseImage = new Dialog(getActivity());
                    chooseImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    PreferenceUtils.setWindowFlags(chooseImage.getWindow(), 0);
                    chooseImage.setContentView(root);
                    chooseImage.show();

                    camera.setOnClickListener(v -> {
                        // Handle camera option click
                        cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
                        chooseImage.dismiss();
                    });

                    gallery.setOnClickListener(v -> {
                        // Handle gallery option click
                        galleryLauncher.launch("image/*");
                        chooseImage.dismiss();
                    });
                    return;
                }
            }
        // Reached only when one of the two option views was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private void launchers(){
        // Each launcher hands its result to one private handler; pickMedia's handler is inline.
        cameraPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), this::onCameraPermissionResult);

        cameraLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.TakePicture(), this::onCameraImageCaptured);

        galleryLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), this::onGalleryImagePicked);

        pickMedia = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), uri -> {
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                binding.image.setVisibility(View.GONE);
                binding.newImage.setVisibility(View.VISIBLE);
                // This fragment is passed as the UploadView, so uploadedSuccessfully receives the
                // link. The same ".png" and "help_chat" arguments are used by all three upload
                // paths.
                imageHelperViewModel.uploadByApi(HelpFragment.this, ".png", uri, null, "help_chat");
            }
        });
    }

    private void onCameraPermissionResult(Boolean isGranted) {
        if (isGranted) {
            ChooseImageFromCamera();
        } else {
            // Denial only shows a toast; the upload button can ask again.
            Toast.makeText(getContext(), "Camera permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCameraImageCaptured(Boolean isImageSuccessfullyCaptured) {
        // TakePicture returns false when the user backs out, and the stored Uri is also checked in
        // case it was never set.
        if (isImageSuccessfullyCaptured && imageToUploadUri != null) {
            binding.image.setVisibility(View.GONE);
            binding.newImage.setVisibility(View.VISIBLE);
            imageHelperViewModel.uploadByApi(HelpFragment.this, ".png", imageToUploadUri, null, "help_chat");
        }
    }

    private void onGalleryImagePicked(Uri imageUri) {
        if (imageUri != null) {
            binding.image.setVisibility(View.GONE);
            binding.newImage.setVisibility(View.VISIBLE);
            imageHelperViewModel.uploadByApi(HelpFragment.this, ".png", imageUri, null, "help_chat");
        }
    }

    @Override
    public void uploadedSuccessfully(String link) {
        // Replaces any earlier link; only the last finished upload is sent with the form.
        imageUrl = link;
    }

    /**
     * Clearing imageUrl here keeps the next issue from reusing this attachment; the contact fields
     * are emptied and then refilled from loginManager.
     */
    public void resetView() {
        binding.name.setText("");
        binding.email.setText("");
        binding.phone.setText("");
        binding.problem.setText("");
        binding.issueSpinner.setSelection(0);
        binding.image.setVisibility(View.GONE);
        binding.newImage.setVisibility(View.GONE);
        imageUrl="";
        binding.name.setText(loginManager.getName());
        binding.email.setText(loginManager.getEmail());
        binding.phone.setText(loginManager.getPhone());

    }
}
