/*
 * Serves as the WebChromeClient for the DoubtBuddy WebView, sending the page's permission and
 * file-upload requests to the owning fragment. Permission requests are handled on the UI thread.
 * Requests from any other scheme or host are denied, and a camera request waits on the fragment's
 * cameraPermissionLauncher. File-chooser requests store their callback in the fragment's
 * filePathCallback and open its picker, and the picker result later answers and clears that
 * callback.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.config.AppConfig;
import kotlin.collections.ArraysKt;
import androidx.core.content.ContextCompat;

public final class DoubtBuddyNewFragment$setupWebView$1$1 extends WebChromeClient {
    
    /**
     * Owning fragment whose filePathCallback, pendingPermissionRequest and launchers this client
     * reads and writes.
     */
    final /* synthetic */ DoubtBuddyNewFragment this$0;
    
    public DoubtBuddyNewFragment$setupWebView$1$1(DoubtBuddyNewFragment fragment) {
        super();
        this.this$0 = fragment;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        Activity activity = this.this$0.requireActivity();
        DoubtBuddyNewFragment fragment = this.this$0;
        // runOnUiThread keeps the permission check and launcher call on the UI thread, where the
        // fragment's launchers are used.
        activity.runOnUiThread(() -> handlePermissionRequest(request, fragment));
    }
    
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> newFilePathCallback, FileChooserParams fileChooserParams) {
        // An earlier chooser still waiting is answered with null, which cancels that upload before
        // its callback is overwritten.
        if (this.this$0.filePathCallback != null) {
            ValueCallback pendingCallback = this.this$0.filePathCallback;
            pendingCallback.onReceiveValue(null);
        }
        this.this$0.filePathCallback = newFilePathCallback;
        this.this$0.openFilePicker();
        // Returning true tells the WebView the callback will be answered later by the picker
        // result.
        return true;
    }
    
    /**
     * Denies requests from origins other than the DoubtBuddy site. Otherwise grants
     * video capture only once the CAMERA permission is held, asking for it first if
     * needed; any other requested resources are granted directly.
     */
    public static void handlePermissionRequest(PermissionRequest $request, DoubtBuddyNewFragment this$0) {
        if (!isFromDoubtBuddySite($request)) {
            $request.deny();
            return;
        }
        String[] resources = $request.getResources();
        // For example, resources {VIDEO_CAPTURE, AUDIO_CAPTURE} give true here and go through the
        // CAMERA check.
        boolean needsCamera = ArraysKt.contains(resources, PermissionRequest.RESOURCE_VIDEO_CAPTURE);

        if (!needsCamera) {
            $request.grant($request.getResources());
        } else {
            boolean cameraGranted = ContextCompat.checkSelfPermission(this$0.requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            if (cameraGranted) {
                // All requested resources are granted, not only video capture.
                $request.grant($request.getResources());
            } else {
                // Kept so the launcher result can grant only RESOURCE_VIDEO_CAPTURE or deny the
                // request and then clear it.
                this$0.pendingPermissionRequest = $request;
                this$0.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
            }
        }
    }

    private static boolean isFromDoubtBuddySite(PermissionRequest request) {
        Uri origin = request.getOrigin();
        String siteUrl = AppConfig.getDoubtBuddyUrl();
        // A request with no origin, or with no configured site URL, is treated as foreign and
        // denied.
        if (origin == null || siteUrl == null) {
            return false;
        }
        Uri site = Uri.parse(siteUrl);
        // Only scheme and host are compared, ignoring case, so an origin on the same host with a
        // different port or path still passes.
        return origin.getScheme() != null && origin.getHost() != null
                && origin.getScheme().equalsIgnoreCase(site.getScheme())
                && origin.getHost().equalsIgnoreCase(site.getHost());
    }
}
