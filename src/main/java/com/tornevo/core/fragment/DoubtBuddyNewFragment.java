package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.DoubtBuddyViewModel;

import app.config.AppConfig;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import app.binding.DoubtBuddyBinding;

/**
 * Fragment that loads the DoubtBuddy page inside a WebView.
 * Supports file uploads through the system file picker and camera
 * permission requests from the WebView.
 */
public final class DoubtBuddyNewFragment extends CustomFragment {

    /**
     * Value is 8 and is not read anywhere in this class.
     */
    public static final int $stable = 8;

    private DoubtBuddyBinding binding;

    /** Stores the pending PermissionRequest until CAMERA is granted/denied. */
    PermissionRequest pendingPermissionRequest;

    /** Stores the pending file-chooser callback until the picker returns a result. */
    ValueCallback<Uri[]> filePathCallback;

    /** Launcher that requests the CAMERA permission for a pending WebView request. */
    final ActivityResultLauncher cameraPermissionLauncher =
            registerForActivityResult(
                    new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        // The launcher's result arrives untyped and is cast to Boolean. A grant
                        // passes only video capture, so any other resource asked for in the same
                        // pending request is left out.
                        if ((Boolean) isGranted) {
                            if (pendingPermissionRequest != null) {
                                pendingPermissionRequest.grant(
                                        new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                            }
                        } else {
                            if (pendingPermissionRequest != null) {
                                pendingPermissionRequest.deny();
                            }
                        }
                        // Cleared on both outcomes so a later permission result cannot answer a
                        // request that was already granted or denied.
                        pendingPermissionRequest = null;
                    });

    /**
     * Launcher that opens a system file picker and delivers the selected URI(s)
     * back to the WebView via the stored [filePathCallback].
     */
    private ActivityResultLauncher filePickerLauncher;

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        WebView webView = binding.webView;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        // Custom WebChromeClient handles both permission requests and file uploads.
        webView.setWebChromeClient(new DoubtBuddyNewFragment$setupWebView$1$1(this));

        // The same URL also decides which origins may get permissions, so changing it changes who
        // is granted the camera.
        webView.loadUrl(AppConfig.getDoubtBuddyUrl());
    }

    /**
     * Opens a generic file picker that supports any file type (image, PDF, video,
     * all files). The result Uri(s) are routed back to the WebView.
     */
    final void openFilePicker() {
        // With EXTRA_ALLOW_MULTIPLE, several picks come back as ClipData, and a single pick may
        // come back only through getData(). The result handler reads both.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        filePickerLauncher.launch(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before setupWebView(), which reads binding.webView.
        binding = DoubtBuddyBinding.inflate(inflater, container);

        // Registered on this fragment: an activity that is already started can no longer
        // register launchers, as when this screen is opened from the bottom navigation.
        filePickerLauncher = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // With no pending WebView callback there is nobody to answer, so the result is
                    // dropped.
                    if (filePathCallback == null) return;

                    ActivityResult launchResult = result;
                    // Stays null on cancel, on a non-OK result, or when no URI came back. The
                    // WebView reads null as a cancelled upload.
                    Uri[] results = null;
                    if (launchResult.getResultCode() == Activity.RESULT_OK) {
                        Intent data = launchResult.getData();
                        if (data != null) {
                            // Handle multiple selected files
                            if (data.getClipData() != null) {
                                ClipData clipData = data.getClipData();
                                int count = clipData.getItemCount();
                                results = new Uri[count];
                                for (int i = 0; i < count; i++) {
                                    results[i] = clipData.getItemAt(i).getUri();
                                }
                            } else if (data.getData() != null) {
                                results = new Uri[]{data.getData()};
                            }
                        }
                    }

                    // Each callback is answered once and then cleared, so the next file chooser
                    // starts with no pending callback.
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
        );

        // A bought course's own tab opens the page; elsewhere (the bottom tab) it opens only for a
        // user who bought the premium course, and that course is offered otherwise.
        Bundle args = getArguments();
        if (args != null && "1".equals(args.getString("isPurchased"))) {
            setupWebView();
        } else {
            DoubtBuddyViewModel viewModel = new ViewModelProvider(this).get(DoubtBuddyViewModel.class);
            // Observed before the check is asked, so the answer is not dropped.
            FlowLiveDataConversions.asLiveData(viewModel.isPremiumUser()).observe(getViewLifecycleOwner(), course -> {
                if (course != null && "1".equals(course.getIsPaid())) {
                    setupWebView();
                } else if (course != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showBottomPaymentDialog(course, 0, 0, null);
                } else {
                    Toast.makeText(getContext(), R.string.no_data_available, Toast.LENGTH_SHORT).show();
                }
            });
            viewModel.checkForPremiumUser();
        }

        ConstraintLayout root = binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed while the binding still exists, before the base class tears the
        // view down.
        binding.webView.destroy();
        super.onDestroyView();
    }
}
