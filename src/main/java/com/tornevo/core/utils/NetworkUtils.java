package com.tornevo.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Network state and the Android System WebView the web tests run in.
 */
public final class NetworkUtils {

    /** Web tests need a WebView of at least this major version. */
    private static final int MIN_WEBVIEW_MAJOR_VERSION = 90;

    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isOnline(context);
    }

    /** True when the installed WebView is older than the web tests need, or cannot be found. */
    public static boolean isWebviewUpdateNeeded(Context context) {
        PackageInfo info = WebView.getCurrentWebViewPackage();
        if (info == null || info.versionName == null) {
            return true;
        }
        try {
            int major = Integer.parseInt(info.versionName.split("\\.")[0]);
            return major < MIN_WEBVIEW_MAJOR_VERSION;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isWebviewUpdateRequired(Context context) {
        return isWebviewUpdateNeeded(context);
    }

    public static boolean isWebViewUpdateRequired(Context context) {
        return isWebviewUpdateNeeded(context);
    }

    /** Opens the store page of the installed WebView package. */
    public static void openWebviewUpdate(Context context) {
        PackageInfo info = WebView.getCurrentWebViewPackage();
        String pkg = info != null ? info.packageName : "com.google.android.webview";
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            AppUtils.openUrl(context, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    public static void openWebViewUpdate(Context context) {
        openWebviewUpdate(context);
    }
}
