package com.tornevo.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Helpers the screens share for fragments, tabs, sizes, input checks and small dialogs.
 */
public final class FragmentUtils {

    /** Whether the device has a large screen; read once from the system resources. */
    public static final boolean isTablet = (Resources.getSystem().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    /** The two test interfaces a student can pick for an SSC-style test. */
    private static final String[] TEST_INTERFACES = {"New Pattern (Eduquity)", "Old Pattern (TCS)"};

    private static final int REQUEST_STORAGE_PERMISSION = 1001;

    /** The reCAPTCHA token the video calls send, as checkRecaptcha last got it. */
    public static final String KEY_RECAPTCHA_TOKEN = "RECAPTCHA_TOKEN";
    /** What is sent when no token could be had; the server decides what to allow. */
    public static final String NO_RECAPTCHA = "NO_RECAPTCHA";
    /** The system property naming the reCAPTCHA site key. */
    public static final String RECAPTCHA_SITE_KEY_PROPERTY = "recaptcha.site.key";

    private FragmentUtils() {
    }

    /**
     * Whether buying is off for a test series: the configuration's buy-button switch applies to
     * every item.
     */
    public static boolean isPaymentDisabled(com.tornevo.core.model.TestSeriesModel testSeries) {
        return app.config.AppConfig.isBuyButtonDisabled();
    }

    /** Asks reCAPTCHA for a token for the video calls and keeps it (or NO_RECAPTCHA on failure). */
    public static void checkRecaptcha(FragmentActivity activity) {
        SharedPreferences preferences = AppUtils.getSharedPreferences(activity);
        Recaptcha.getTasksClient(activity.getApplication(), System.getProperty(RECAPTCHA_SITE_KEY_PROPERTY, ""))
                .continueWithTask(client -> client.getResult().executeTask(RecaptchaAction.custom("video")))
                .addOnCompleteListener(task -> preferences.edit()
                        .putString(KEY_RECAPTCHA_TOKEN, task.isSuccessful() ? task.getResult() : NO_RECAPTCHA)
                        .apply());
    }

    // ---- fragments ----

    /** Runs the task on the activity's main thread, unless the activity is already finishing. */
    public static void runWhenReady(Activity activity, Runnable task) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(task);
        }
    }

    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }

    public static void openFragment(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .commit();
    }

    // ---- tabs ----

    /**
     * The custom tab look: the selected tab gets a filled background, round for "CIRCLE" and with
     * small corners for any other type.
     */
    public static void applyCustomTabLayout(TabLayout tabLayout, String type) {
        if (tabLayout == null) {
            return;
        }
        GradientDrawable indicator = new GradientDrawable();
        indicator.setShape(GradientDrawable.RECTANGLE);
        indicator.setCornerRadius(dpToPx(tabLayout.getContext(), "CIRCLE".equalsIgnoreCase(type) ? 50 : 8));
        // TabLayout tints the indicator with its indicator color.
        indicator.setColor(android.graphics.Color.WHITE);
        tabLayout.setSelectedTabIndicator(indicator);
        tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH);
        tabLayout.setTabIndicatorFullWidth(true);
    }

    public static void setCustomTabLayout(TabLayout tabLayout, String type) {
        applyCustomTabLayout(tabLayout, type);
    }

    public static void applyTabStyle(TabLayout tabLayout, String type) {
        applyCustomTabLayout(tabLayout, type);
    }

    // ---- sizes ----

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getDimensionPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getPixelSize(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** The tile span the server sends as text; two columns when it is missing or not a number. */
    public static int getSpanCount(String span) {
        try {
            int count = Integer.parseInt(span.trim());
            return count > 0 ? count : 2;
        } catch (RuntimeException e) {
            return 2;
        }
    }

    public static int toSpanCount(String span) {
        return getSpanCount(span);
    }

    // ---- numbers ----

    public static double parseDouble(String value) {
        return parseDoubleOrZero(value);
    }

    public static double parseDoubleOrZero(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }

    // ---- input checks ----

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.trim().matches("[6-9][0-9]{9}");
    }

    public static boolean isValidMobile(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidName(String name) {
        return name != null && name.trim().matches("[\\p{L} .'-]{2,}");
    }

    public static boolean isValidText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    // ---- network ----

    public static boolean isOnline(Context context) {
        return AppUtils.isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isOnline(context);
    }

    public static boolean isInternetAvailable(Context context) {
        return AppUtils.isOnline(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return AppUtils.isOnline(context);
    }

    public static boolean isInternetConnected(Context context) {
        return AppUtils.isOnline(context);
    }

    // ---- permissions and window ----

    /** The system photo picker needs no storage permission; it is there from Android 13. */
    public static boolean isPhotoPickerAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static void setSecureWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
    }

    public static boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(com.tornevo.core.Appx.context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- clicks ----

    /** A click listener that ignores clicks closer together than the interval. */
    public static void setDebouncedClickListener(View view, long intervalMs, View.OnClickListener listener) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < intervalMs) {
                return;
            }
            last[0] = now;
            listener.onClick(v);
        });
    }

    public static void setThrottledClickListener(View view, long intervalMs, View.OnClickListener listener) {
        setDebouncedClickListener(view, intervalMs, listener);
    }

    // ---- dialogs ----

    public static void showConfirmationDialog(Context context, Runnable onConfirm) {
        new AlertDialog.Builder(context)
                .setMessage("Are you sure?")
                .setPositiveButton("Yes", (dialog, which) -> onConfirm.run())
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** Lets the student pick the test interface; the picked option's text is passed on. */
    public static void showTestInterfaceDialog(Context context, Consumer<String> onSelected) {
        new AlertDialog.Builder(context)
                .setTitle("Select test interface")
                .setItems(TEST_INTERFACES, (dialog, which) -> onSelected.accept(TEST_INTERFACES[which]))
                .show();
    }

    public static void showTestInterfaceOptionDialog(Context context, Consumer<String> onSelected) {
        showTestInterfaceDialog(context, onSelected);
    }

    public static void showPaymentUpgrade(Context context, Consumer<String> onSelected) {
        showTestInterfaceDialog(context, onSelected);
    }

    /** Tells the student the WebView is out of date: update it, or go on with the old one. */
    public static void showWebviewUpdateDialog(Context context, Runnable onUpdate, Runnable onContinue) {
        new AlertDialog.Builder(context)
                .setTitle("Update Android System WebView")
                .setMessage("Tests open best with the latest Android System WebView. Update it now?")
                .setPositiveButton("Update", (dialog, which) -> onUpdate.run())
                .setNegativeButton("Continue", (dialog, which) -> onContinue.run())
                .show();
    }

    public static void showUpdateWebViewDialog(Context context, Runnable onUpdate, Runnable onContinue) {
        showWebviewUpdateDialog(context, onUpdate, onContinue);
    }

    public static void showWebviewUpdate(Context context, Runnable onUpdate, Runnable onContinue) {
        showWebviewUpdateDialog(context, onUpdate, onContinue);
    }

    public static void showInvalidBrokerDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("The broker code is not valid.")
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Decrypts a downloaded file: in place, or into a copy beside it (name + ".decrypted"), which
     * is returned.
     */
    public static java.io.File decryptFile(String password, java.io.File file, boolean inPlace)
            throws java.io.IOException, java.security.GeneralSecurityException {
        java.io.File target = file;
        if (!inPlace) {
            target = new java.io.File(file.getParentFile(), file.getName() + ".decrypted");
            java.nio.file.Files.copy(file.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        FileEncryptionHelper.getInstance().decryptFile(target, password);
        return target;
    }

    public static void openVideo(Context context, String link) {
        AppUtils.openMediaLink(context, link);
    }

    /** Sets on textView the bundled face of the first font (of R.array.fonts_type) that text names. */
    public static void applyFontToText(String text, android.widget.TextView textView, Context context) {
        if (text == null) {
            return;
        }
        for (String font : context.getResources().getStringArray(com.classcast.studymantra.R.array.fonts_type)) {
            if (text.contains(font)) {
                app.config.TypefaceHelper.applyFont(font, textView, context);
                return;
            }
        }
    }

    /**
     * Whether the tabbed home shows its tab bar: MainHomeTabFragment stores TEST_PASS_FLOW_ON when
     * the test pass tab joins the main tab.
     */
    public static boolean isHomeTabVisible() {
        return AppUtils.getSharedPreferences(com.tornevo.core.Appx.appContext).getBoolean("TEST_PASS_FLOW_ON", false);
    }
}
