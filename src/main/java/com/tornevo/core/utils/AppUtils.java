package com.tornevo.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small static helpers the screens share: empty checks, preferences, network state, links,
 * formatting of prices, names and dates.
 */
public final class AppUtils {

    /** The preference file the app keeps its settings and cached data in. */
    public static final String PREFERENCES_NAME = "study_mantra";

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:[^/\\n\\s]+/\\S+/|(?:v|e(?:mbed)?|live|shorts)/|\\S*?[?&]v=)|youtu\\.be/)([a-zA-Z0-9_-]{11})");

    private AppUtils() {
    }

    /** Whether buying is off for a course: the configuration's buy-button switch applies to every item. */
    public static boolean isPaymentDisabled(com.tornevo.core.model.CourseModel course) {
        return app.config.AppConfig.isBuyButtonDisabled();
    }

    /** Course lists use the folder filter-one rows once the server names a filter-one key. */
    public static boolean isFilterOneEnabled() {
        return !isEmpty(app.config.AppConfig.getPaidCoursesFilterOneKey());
    }

    // ---- empty checks ----

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    /** Whether a value that is neither text nor a list is missing. */
    public static boolean isNullOrEmpty(Object value) {
        return value == null;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean hasItems(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> ArrayList<T> toArrayList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static <T> ArrayList<T> toTileList(List<T> tiles) {
        return toArrayList(tiles);
    }

    public static <T> ArrayList<T> toGridItems(List<T> tiles) {
        return toArrayList(tiles);
    }

    public static <T> ArrayList<T> getTilesList(List<T> tiles) {
        return toArrayList(tiles);
    }

    public static boolean isNumeric(String text) {
        if (isBlank(text)) {
            return false;
        }
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- string resources ----

    /** A string of the app's resources, read through the application context. */
    public static String getString(int resId) {
        return com.tornevo.core.Appx.context.getString(resId);
    }

    /** A string resource with its format arguments filled in. */
    public static String getFormattedString(int resId, Object... args) {
        return com.tornevo.core.Appx.context.getString(resId, args);
    }

    // ---- the logged-in user ----

    public static boolean isUserLoggedIn() {
        return LoginManager.getInstance(com.tornevo.core.Appx.context).isLoggedIn();
    }

    public static boolean isLoggedOut() {
        return !isUserLoggedIn();
    }

    // ---- configuration ----

    public static boolean isTabUiEnabled() {
        return app.config.AppConfig.isTabUiAsHome();
    }

    public static boolean isTestSeriesSearchEnabled() {
        return app.config.AppConfig.isSearchInTestListEnabled();
    }

    /** The website the web tests run on (its domain from the configuration), ending in "/". */
    public static String getBaseUrl() {
        String url = app.config.AppConfig.getWebsiteDomainUrl();
        return isEmpty(url) || url.endsWith("/") ? url : url + "/";
    }

    /** The address of the app's API, which the web tests are told to call. */
    public static String getLcAppApiUrl() {
        return app.api.ApiClient.getBaseUrl();
    }

    // ---- titles and names ----

    /** Tile titles are written over two lines; screens opened from a tile show them on one. */
    public static String formatTitle(String title) {
        if (title == null) {
            return "";
        }
        return title.replace("\n", " ").replaceAll(" {2,}", " ").trim();
    }

    public static String toTitleCase(String text) {
        if (isBlank(text)) {
            return text == null ? "" : text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toLowerCase(Locale.getDefault()).toCharArray()) {
            if (Character.isWhitespace(c)) {
                start = true;
                sb.append(c);
            } else if (start) {
                sb.append(Character.toUpperCase(c));
                start = false;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String capitalizeName(String name) {
        return toTitleCase(name == null ? "" : name.trim());
    }

    /** The first name, capitalized, for greetings. */
    public static String formatName(String name) {
        if (isBlank(name)) {
            return "";
        }
        String first = name.trim().split("\\s+")[0];
        return capitalizeName(first);
    }

    /** The user's name from the stored login data (the user object as JSON). */
    public static String getUserName(String loginData) {
        if (isBlank(loginData)) {
            return "";
        }
        try {
            return new org.json.JSONObject(loginData).optString("name", "");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    public static String trimSpaces(String text) {
        return text == null ? "" : text.replaceAll("\\s+", "");
    }

    public static String listToString(List<String> list) {
        if (isEmpty(list)) {
            return "";
        }
        return android.text.TextUtils.join(",", list);
    }

    public static String getMonthName(int month) {
        String[] months = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        if (month < 1 || month > 12) {
            return "";
        }
        return months[month - 1];
    }

    public static String getGenderLabel(String gender) {
        if (isBlank(gender)) {
            return "";
        }
        switch (gender.trim().toLowerCase(Locale.ROOT)) {
            case "m":
            case "male":
                return "Male";
            case "f":
            case "female":
                return "Female";
            default:
                return capitalizeName(gender);
        }
    }

    /** SHA-256 hex of the user id, so the raw id is not sent where only grouping is needed. */
    public static String hashUserId(String userId) {
        if (userId == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(userId.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return userId;
        }
    }

    // ---- numbers and prices ----

    public static double roundToTwoDecimals(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Cuts, without rounding, to two decimals: 66.669 gives 66.66. */
    public static double truncateDecimals(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    public static long roundPrice(double price) {
        return Math.round(price);
    }

    /** The given percent of an amount: percentOf(10, 250) is 25. */
    public static double percentOf(double percent, double amount) {
        return percent / 100.0d * amount;
    }

    private static double parsePrice(String price) {
        if (isBlank(price)) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(price.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /** Percent off the MRP, rounded to a whole number; 0 when there is no discount. */
    public static int calculatePercentOff(String mrp, String price) {
        double m = parsePrice(mrp);
        double p = parsePrice(price);
        if (m <= 0.0d || p >= m) {
            return 0;
        }
        return (int) Math.round((m - p) * 100.0d / m);
    }

    public static String getDiscountPercentage(String mrp, String price) {
        return calculatePercentOff(mrp, price) + "% OFF";
    }

    /** A price as shown in the app: the rupee sign, and no ".0" for whole amounts. */
    public static String formatPrice(String price) {
        if (isBlank(price)) {
            return "";
        }
        return "\u20b9" + formatAmount(parsePrice(price));
    }

    public static String formatAmount(double amount) {
        if (amount == Math.rint(amount)) {
            return String.valueOf((long) amount);
        }
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /** Whether a folder-wise flag from the server ("1") is set. */
    public static boolean parseFolderWise(String flag) {
        return "1".equals(flag);
    }

    /** The price shown for a course: with GST, or the price before GST when there is one. */
    public static String getUIPrice(String price, String priceWithoutGst, boolean withGst) {
        if (withGst || isBlank(priceWithoutGst)) {
            return price == null ? "" : price;
        }
        return priceWithoutGst;
    }

    // ---- courses ----

    /** Whether the course sells a study material (e-book) with it. */
    public static boolean hasStudyMaterial(com.tornevo.core.model.CourseModel course) {
        return course != null && course.getStudyMaterial() != null;
    }

    /** Whether the course sells a printed book with it. */
    public static boolean hasBook(com.tornevo.core.model.CourseModel course) {
        return course != null && course.getBookModel() != null;
    }

    public static String getCoursePrice(com.tornevo.core.model.CourseModel course) {
        return course.getPrice();
    }

    public static String getCourseAmount(com.tornevo.core.model.CourseModel course) {
        return course.getPrice();
    }

    public static String getCoursePriceAmount(com.tornevo.core.model.CourseModel course) {
        return course.getPrice();
    }

    /** The book's price as shown in the book popup. */
    public static String getBookPriceText(Context context, com.tornevo.core.model.CourseModel course) {
        return hasBook(course) ? formatPrice(course.getBookModel().getPrice()) : "";
    }

    /** The book's description, shown under its title in the book popup. */
    public static String getBookDetails(Context context, com.tornevo.core.model.CourseModel course) {
        return hasBook(course) && course.getBookModel().getDescription() != null
                ? course.getBookModel().getDescription() : "";
    }

    public static void setLikesText(android.widget.TextView textView, com.tornevo.core.model.CourseModel course) {
        String likes = course.getLikesCount();
        textView.setText(isBlank(likes) ? "0" : likes);
    }

    public static void setLikeCount(android.widget.TextView textView, com.tornevo.core.model.CourseModel course) {
        setLikesText(textView, course);
    }

    // ---- dates ----

    /** Milliseconds of a date read with the given format, or 0 when it cannot be read. */
    public static long toMillis(String date, SimpleDateFormat format) {
        if (isBlank(date)) {
            return 0L;
        }
        try {
            Date parsed = format.parse(date);
            return parsed == null ? 0L : parsed.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** True when the date, read with the pattern, has passed. */
    public static boolean isPastDate(String date, String pattern) {
        long millis = toMillis(date, new SimpleDateFormat(pattern, Locale.ENGLISH));
        return millis != 0L && millis < System.currentTimeMillis();
    }

    /** "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" as "dd MMM yyyy". */
    public static String formatDate(String date) {
        if (isBlank(date)) {
            return "";
        }
        String pattern = date.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        long millis = toMillis(date.trim(), new SimpleDateFormat(pattern, Locale.ENGLISH));
        if (millis == 0L) {
            return date;
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(millis));
    }

    /** "yyyy-MM-dd HH:mm:ss" as "dd MMM yyyy, hh:mm a". */
    public static String formatDateTime(String dateTime) {
        if (isBlank(dateTime)) {
            return "";
        }
        long millis = toMillis(dateTime.trim(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
        if (millis == 0L) {
            return dateTime;
        }
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    /** How long ago the first date was, seen from the second: "5 minutes ago", "2 days ago". */
    public static String getTimeDifference(Date from, Date to) {
        long diff = Math.max(0L, to.getTime() - from.getTime());
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        if (days > 0) {
            return days + (days == 1 ? " day ago" : " days ago");
        }
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours > 0) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        if (minutes > 0) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        }
        return "just now";
    }

    // ---- preferences ----

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The record video a player screen opens, kept as JSON for that screen to read. */
    public static final String KEY_SELECTED_RECORD_VIDEO = "SELECTED_RECORD_VIDEO";

    public static void saveRecordJson(Context context, String json) {
        getSharedPreferences(context).edit().putString(KEY_SELECTED_RECORD_VIDEO, json).apply();
    }

    // ---- network ----

    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /** Network state, read through the application context. */
    public static boolean isNetworkAvailable() {
        return isOnline(com.tornevo.core.Appx.context);
    }

    // ---- device and views ----

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static boolean isDarkModeEnabled() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isLightMode() {
        return !isDarkModeEnabled();
    }

    /** True when some part of the view is on screen. */
    public static boolean isViewVisible(View view) {
        if (view == null || !view.isShown()) {
            return false;
        }
        return view.getGlobalVisibleRect(new Rect());
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id of a resource by name: layouts first, then drawables and colors. */
    public static int getResourceIdByName(Context context, String name) {
        for (String type : new String[]{"layout", "drawable", "color"}) {
            int id = context.getResources().getIdentifier(name, type, context.getPackageName());
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    public static int getDrawableResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static <T> ArrayAdapter<T> createSpinnerAdapter(Context context, List<T> items, int itemLayout, int dropDownLayout) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, itemLayout, items);
        adapter.setDropDownViewResource(dropDownLayout);
        return adapter;
    }

    // ---- files and images ----

    /** A new, empty JPEG file in the app's pictures folder for the camera to write to. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    public static String getFileName(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return "";
        }
        String name = null;
        if (resolver != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name == null ? "" : name;
    }

    public static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        file.delete();
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static void loadImage(Context context, android.widget.ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    /** A player source for a plain (progressive) video file, read over HTTP or from disk. */
    public static com.google.android.exoplayer2.source.MediaSource buildMediaSource(Context context, Uri uri) {
        com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory =
                new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context);
        return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    // ---- links ----

    public static boolean isYoutubeUrl(String url) {
        return !isBlank(url) && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    /** The 11-character id of a YouTube link, or the text itself when it holds no link. */
    public static String getYoutubeVideoId(String url) {
        if (isBlank(url)) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url.trim();
    }

    /** Opens a link outside the app; an empty link does nothing. */
    public static void openUrl(Context context, String url) {
        if (context == null || isBlank(url)) {
            return;
        }
        String link = url.trim();
        if (!link.contains("://") && !link.startsWith("mailto:") && !link.startsWith("tel:")) {
            link = "https://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openSocialLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openSocialLinkInApp(Context context, String url) {
        openUrl(context, url);
    }

    public static void openSocialAppTag(Context context, String url) {
        openUrl(context, url);
    }

    public static void openExternalLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openOtherUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void openAppLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openTelegram(Context context, String url) {
        openUrl(context, url);
    }

    public static void openTelegramLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void joinTelegramGroup(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWhatsApp(Context context, String url) {
        openUrl(context, url);
    }

    /** Opens WhatsApp itself when no chat link is given. */
    public static void openWhatsApp(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        if (launch == null) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(launch);
    }

    public static void openWhatsappLink(Context context, String url) {
        openUrl(context, url);
    }

    public static void openMediaLink(Context context, String videoId) {
        if (isBlank(videoId)) {
            return;
        }
        openUrl(context, videoId.contains("://") ? videoId : "https://www.youtube.com/watch?v=" + videoId.trim());
    }

    /** Opens the dialer, with the number filled in when one is given. */
    public static void openContact(Context context, String number) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + (number == null ? "" : number.replaceAll("[^0-9+]", ""))));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to make a call", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openContact(Context context) {
        openContact(context, "");
    }

    public static void openContactApp(Context context) {
        openContact(context, "");
    }

    /** Opens an email app to write a new message. */
    public static void sendEmail(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openEmailIntent(Context context) {
        sendEmail(context);
    }

    /** The paid courses screen: the Exampur-style one when the configuration asks for it, as the courses tile opens. */
    public static Class<? extends Activity> getCourseActivityClass() {
        return app.config.AppConfig.isExampurStylePaidCourse()
                ? com.tornevo.core.activity.ExampurStyleCourseActivity.class
                : com.tornevo.core.activity.CourseActivity.class;
    }

    /** A message to share, followed by the app's store link. */
    public static String getShareMessage(String message) {
        String link = "https://play.google.com/store/apps/details?id="
                + com.tornevo.core.Appx.context.getPackageName();
        return isBlank(message) ? link : message + "\n" + link;
    }

    /** Shares plain text through the system chooser. */
    public static void shareText(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(intent, "Share via");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    // ---- text as HTML ----

    /** Wraps an HTML fragment in a page that scales to the screen. */
    public static String wrapHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "</head><body>" + (body == null ? "" : body) + "</body></html>";
    }

    /** Math text is shown by a TeX view; the HTML line breaks of the server text become spaces. */
    public static String formatMathText(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("(?i)<br\\s*/?>", " ").replace("&nbsp;", " ");
    }

    // ---- prices in a currency, display currency, test pass, purchase notification ----

    /** The key under which the item of the purchase notification to show is kept. */
    public static final String KEY_PURCHASE_NOTIFICATION_INFO = "PURCHASE_NOTIFICATION_INFO";

    /**
     * A price as the payment dialog shows it: the currency's symbol, a space and the amount (no
     * ".0" for whole amounts), so that the dialog can read the amount back.
     */
    public static String formatPrice(double price, String folderWiseCourse, String enableInternationalPrice, String currency, Context context) {
        return getCurrencySymbol(context, currency) + " " + formatAmount(price);
    }

    /** The symbol of a currency code ("INR" when none): the rupee sign for INR. */
    public static String getCurrencySymbol(Context context, String currency) {
        String code = isBlank(currency) ? "INR" : currency.trim().toUpperCase(Locale.ENGLISH);
        if ("INR".equals(code)) {
            return "\u20b9";
        }
        try {
            return java.util.Currency.getInstance(code).getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            return code;
        }
    }

    /** The currency the user chose to see prices in (DISPLAY_CURRENCY), or null. */
    public static String getDisplayCurrency() {
        return getSharedPreferences(com.tornevo.core.Appx.appContext).getString("DISPLAY_CURRENCY", null);
    }

    /** Rupees to the display currency (DISPLAY_CURRENCY_RATE); 1 when none is kept. */
    public static Double getDisplayCurrencyRate() {
        String rate = getSharedPreferences(com.tornevo.core.Appx.appContext).getString("DISPLAY_CURRENCY_RATE", null);
        try {
            return isBlank(rate) ? 1.0 : Double.valueOf(rate.trim());
        } catch (NumberFormatException e) {
            return 1.0;
        }
    }

    public static String getDisplayCurrencySymbol() {
        return getCurrencySymbol(com.tornevo.core.Appx.appContext, getDisplayCurrency());
    }

    /** Whether the user holds a paid test pass (TESTPASS_SUBSCRIPTION, set when the subscription is paid). */
    public static boolean isTestPassActive() {
        return getSharedPreferences(com.tornevo.core.Appx.appContext).getBoolean("TESTPASS_SUBSCRIPTION", false);
    }

    /**
     * No item is kept out of the test pass: the configuration has no exclusion list, so the test
     * pass is offered wherever it is enabled and not yet bought.
     */
    public static boolean isTestPassExcluded() {
        return false;
    }

    /**
     * Play Billing stays off: the configuration has no switch for it, and PlayBillingHelper sells
     * fixed products ("course_one", "course_two") that are not the item on the sheet.
     */
    public static boolean isPlayBillingEnabled() {
        return false;
    }

    /**
     * Draws the price rows of the payment sheet for an item: its price before GST and the GST in
     * it, the kicker (a percent of the price, rounded up, plus the UHS price), the book and the
     * test pass when chosen, an applied upgrade discount, and the total.
     */
    public static void setPaymentPrices(app.binding.DialogPaymentsBinding binding, com.tornevo.core.model.PaymentDetailsModel details,
                                        String title, double price, int testPassSelected, String enableInternationalPrice,
                                        String folderWiseCourse, String currency, boolean discountApplied,
                                        String discountPercent, String bookPrice) {
        Context context = binding.root.getContext();
        binding.title.setText(title);
        double withoutGst = parsePrice(details.getPriceWithoutGst());
        double base = withoutGst > 0.0d && withoutGst <= price ? withoutGst : price;
        double gst = price - base;
        binding.priceText.setText(formatPrice(base, folderWiseCourse, enableInternationalPrice, currency, context));
        binding.gstLayout.setVisibility(gst > 0.0d ? View.VISIBLE : View.GONE);
        binding.gstValueText.setText(formatPrice(gst, folderWiseCourse, enableInternationalPrice, currency, context));
        double total = price;
        double kicker = kickerAmount(price, details.getKicker(), details.getUhsPrice());
        binding.kickerLayout.setVisibility(kicker > 0.0d ? View.VISIBLE : View.GONE);
        binding.kickerValueText.setText("+ " + formatPrice(kicker, folderWiseCourse, enableInternationalPrice, currency, context));
        total += kicker;
        double book = details.isBookSelected() == 1 ? parsePrice(bookPrice) : 0.0d;
        binding.addOnsLayout.setVisibility(book > 0.0d ? View.VISIBLE : View.GONE);
        binding.addOnsValue.setText("+ " + formatPrice(book, folderWiseCourse, enableInternationalPrice, currency, context));
        total += book;
        if (testPassSelected == 1 && !isTestPassActive()) {
            double testPass = parsePrice(app.config.AppConfig.getTestPassPrice());
            binding.testPassValue.setText("+ " + formatPrice(testPass, folderWiseCourse, enableInternationalPrice, currency, context));
            total += testPass;
        }
        binding.testPassCheckBox.setChecked(testPassSelected == 1);
        if (discountApplied && !isBlank(discountPercent)) {
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.discountAmountText.setText(discountPercent + "% OFF");
        }
        binding.totalAmountLayout.setVisibility(View.VISIBLE);
        binding.totalAmountText.setText(formatPrice(total, folderWiseCourse, enableInternationalPrice, currency, context));
    }

    /** The total the payment sheet shows for the item (setPaymentPrices): price, kicker, book and test pass. */
    public static double getPaymentTotal(com.tornevo.core.model.DialogPaymentModel item) {
        double price = parsePrice(isBlank(item.getExtendedValidityPrice()) ? item.getPrice() : item.getExtendedValidityPrice());
        double total = price + kickerAmount(price, item.getPriceKicker(), item.getUhsPrice());
        if (item.isBookSelected() == 1) {
            total += parsePrice(item.getBookPrice());
        }
        if (item.isTestPassSelected() == 1 && !isTestPassActive()) {
            total += parsePrice(app.config.AppConfig.getTestPassPrice());
        }
        return total;
    }

    /** The kicker (a percentage of the price, rounded up) with the UHS price, as the payment sheet adds them. */
    private static double kickerAmount(double price, String kickerPercent, String uhsPrice) {
        return Math.ceil(parsePrice(kickerPercent) * price / 100) + parsePrice(uhsPrice);
    }

    /** The item the purchase notification tells about, kept under {@link #KEY_PURCHASE_NOTIFICATION_INFO}, or null. */
    public static com.tornevo.core.model.PurchaseNotificationModel getPurchaseNotificationInfo() {
        String json = getSharedPreferences(com.tornevo.core.Appx.appContext).getString(KEY_PURCHASE_NOTIFICATION_INFO, null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, com.tornevo.core.model.PurchaseNotificationModel.class);
    }

    /** Keeps the item the purchase notification will name, once the purchase goes through. */
    public static void sendPurchaseNotification(Context context, com.tornevo.core.model.PurchaseNotificationModel purchase) {
        getSharedPreferences(context).edit()
                .putString(KEY_PURCHASE_NOTIFICATION_INFO, new com.google.gson.Gson().toJson(purchase)).apply();
    }

    /** Razorpay is off when the loaded configuration gives no Razorpay key. */
    public static boolean isRazorpayDisabled() {
        return app.config.AppConfig.isConfigurationUpdated()
                && isEmpty(app.config.AppConfig.getConfiguration().getBasic().getRAZORPAY_KEY());
    }

    /** The study pass the user opened (SELECTED_STUDYPASS), or null. */
    public static com.tornevo.core.model.StudyPassDataModel getSelectedStudyPass() {
        String json = getSharedPreferences(com.tornevo.core.Appx.appContext).getString("SELECTED_STUDYPASS", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, com.tornevo.core.model.StudyPassDataModel.class);
    }

    // ---- test solutions and subjective test times ----

    /**
     * Opens a test's solution PDF in the PDF viewer; with a second one, the user picks which.
     * Nothing opens without a first PDF.
     */
    public static void openSolutionPdf(Context context, String pdf, String pdf2, String title, String saveFlag) {
        if (isNullOrEmpty(pdf)) {
            return;
        }
        java.util.function.Consumer<String> open = url -> {
            Intent intent = new Intent(context, com.tornevo.core.activity.PdfViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.putExtra("save_flag", saveFlag);
            context.startActivity(intent);
        };
        if (isNullOrEmpty(pdf2)) {
            open.accept(pdf);
            return;
        }
        // Two answer keys: the answer-key sheet asks which one.
        new app.config.SheetActionDialog(context, () -> open.accept(pdf), () -> open.accept(pdf2)).show();
    }

    /**
     * A date-time as "yyyy-MM-dd HH:mm:ss", from that form or the 12-hour "yyyy-MM-dd hh:mm:ss AM"
     * one; unchanged when it is neither.
     */
    public static String normalizeDateTime(String dateTime) {
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        for (String pattern : new String[]{"yyyy-MM-dd hh:mm:ss a", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
                in.setLenient(false);
                return out.format(in.parse(dateTime));
            } catch (ParseException | NullPointerException e) {
                // next pattern
            }
        }
        return dateTime;
    }

    /** Whether two date-times (see normalizeDateTime) stand for the same moment. */
    public static boolean isDateTimeMatching(String dateTime, String other) {
        String first = normalizeDateTime(dateTime);
        return first != null && first.equals(normalizeDateTime(other));
    }

    /** Whether the moment a date-time and its normalized form stand for has passed. */
    public static boolean isDateTimeOver(String dateTime, String normalized) {
        if (!isDateTimeMatching(dateTime, normalized)) {
            return false;
        }
        long end = toMillis(normalizeDateTime(normalized), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
        return System.currentTimeMillis() > end;
    }

    /**
     * Cuts a long text view down to maxLines, ending in "... " and the label; when expandable,
     * tapping the label shows the full text again.
     */
    public static void setExpandableText(android.widget.TextView textView, int maxLines, String label, boolean expandable) {
        CharSequence fullText = textView.getText();
        textView.post(() -> {
            android.text.Layout layout = textView.getLayout();
            if (layout == null || layout.getLineCount() <= maxLines) {
                return;
            }
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - label.length() - 4);
            android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(fullText.subSequence(0, end)).append("... ");
            int start = text.length();
            text.append(label);
            if (expandable) {
                text.setSpan(new android.text.style.ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        textView.setText(fullText);
                    }
                }, start, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
            }
            textView.setText(text);
        });
    }

    /** The link to download: the page link without its "&save_flag" parameter. */
    public static String toDownloadUrl(String url) {
        return url.replaceAll("&save_flag(=[^&#]*)?", "");
    }

    /** The symbol of the currency the course is priced in. */
    public static String getCurrencySymbol(Context context, com.tornevo.core.model.CourseModel course) {
        return getCurrencySymbol(context, course.getCurrency());
    }

    /** Whether the newer endpoints are asked on the shared API (see app.api.ApiConfig). */
    public static boolean useLcAppApi() {
        return !isEmpty(getApiConfig().getApiUrl());
    }

    public static app.api.ApiConfig getApiConfig() {
        return app.api.ApiConfig.fromSettings();
    }

    /**
     * The pattern a date-time from the server is written in: "yyyy-MM-dd hh:mm:ss a" when it
     * carries AM/PM, "yyyy-MM-dd HH:mm:ss" when it has a time, else "yyyy-MM-dd".
     */
    public static String getDateFormatPattern(String dateTime) {
        String value = dateTime == null ? "" : dateTime.trim().toUpperCase(Locale.ENGLISH);
        if (value.endsWith("AM") || value.endsWith("PM")) {
            return "yyyy-MM-dd hh:mm:ss a";
        }
        return value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
    }

    /**
     * Whether the folder course the user opened (SELECTED_FOLDER_COURSE) is sold through a linked
     * course, i.e. names one.
     */
    public static boolean isLinkedCourse() {
        String json = getSharedPreferences(com.tornevo.core.Appx.appContext)
                .getString(com.tornevo.core.viewmodel.FolderCourseViewModel.KEY_SELECTED_FOLDER_COURSE, null);
        com.tornevo.core.model.CourseModel course = json == null ? null
                : new com.google.gson.Gson().fromJson(json, com.tornevo.core.model.CourseModel.class);
        return course != null && !isBlank(course.getLinkedCourseId()) && !"0".equals(course.getLinkedCourseId().trim());
    }

    /** A screen's data has arrived: the host's please-wait dialog, if it shows one, goes away. */
    public static void onDataLoaded(Activity activity) {
        if (activity instanceof com.tornevo.core.activity.CustomAppCompatActivity) {
            ((com.tornevo.core.activity.CustomAppCompatActivity) activity).dismissPleaseWaitDialog();
        }
    }

    /** Whether test series are bought in stacks: their purchase status is then the stack's (STACK_PURCHASE_STATUS). */
    public static boolean isStackPurchaseEnabled() {
        return app.config.AppConfig.isConfigurationUpdated()
                && "1".equals(app.config.AppConfig.getConfiguration().getBasic().getSTACK_PURCHASE());
    }

    public static boolean isUnlockAllTestSeriesEnabled() {
        return app.config.AppConfig.isConfigurationUpdated()
                && "1".equals(app.config.AppConfig.getConfiguration().getBasic().getUNLOCK_ALL_TEST_SERIES());
    }

    /** Lists the social links by title; the chosen one opens. With none, says so. */
    public static void showSocialLinks(Activity activity, List<com.tornevo.core.model.SocialLinksModel> links) {
        if (activity == null) {
            return;
        }
        if (isEmpty(links)) {
            Toast.makeText(activity, "No links", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] titles = new String[links.size()];
        for (int i = 0; i < titles.length; i++) {
            com.tornevo.core.model.SocialLinksModel link = links.get(i);
            titles[i] = isBlank(link.getTitle()) ? link.getLink() : link.getTitle();
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> openUrl(activity, links.get(which).getLink()))
                .show();
    }

    public static void openSocialLinks(Activity activity, List<com.tornevo.core.model.SocialLinksModel> links) {
        showSocialLinks(activity, links);
    }

    /** The WhatsApp links among the social links (all of them when none is one), to choose from. */
    public static void openSupportLinks(Activity activity, List<com.tornevo.core.model.SocialLinksModel> links) {
        List<com.tornevo.core.model.SocialLinksModel> support = new java.util.ArrayList<>();
        if (links != null) {
            for (com.tornevo.core.model.SocialLinksModel link : links) {
                String url = link.getLink() == null ? "" : link.getLink().toLowerCase();
                if (url.contains("wa.me") || url.contains("whatsapp")) {
                    support.add(link);
                }
            }
        }
        showSocialLinks(activity, support.isEmpty() ? links : support);
    }

    /** Dials the first phone link among the social links; the dialer opens empty when there is none. */
    public static void callPhone(Activity activity, List<com.tornevo.core.model.SocialLinksModel> links) {
        if (links != null) {
            for (com.tornevo.core.model.SocialLinksModel link : links) {
                if (link.getLink() != null && link.getLink().startsWith("tel:")) {
                    openContact(activity, link.getLink().substring(4));
                    return;
                }
            }
        }
        openContact(activity);
    }

    /**
     * The Facebook page link: in the Facebook app when it is installed (a facewebmodal link from
     * version code 3002850 on, the page-id link before), else the page's web address.
     */
    public static String getFacebookPageUrl(Context context) {
        try {
            int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            return versionCode >= 3002850
                    ? "fb://facewebmodal/f?href=" + com.tornevo.core.activity.MainActivity.FACEBOOK_URL
                    : "fb://page/" + com.tornevo.core.activity.MainActivity.FACEBOOK_PAGE_ID;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return com.tornevo.core.activity.MainActivity.FACEBOOK_URL;
        }
    }

    /**
     * Whether the test series screen shows only its list of all test series: while a test pass
     * flow is on (TEST_PASS_FLOW_ON, which the home tiles clear before opening the test series).
     */
    public static boolean isSingleTabMode() {
        return getSharedPreferences(com.tornevo.core.Appx.appContext).getBoolean("TEST_PASS_FLOW_ON", false);
    }

    /**
     * The image of a link: a YouTube video link becomes its thumbnail; any other link (an image
     * already, or a converted one) stays as it is.
     */
    public static String convertLink(String url) {
        Matcher matcher = isBlank(url) ? null : YOUTUBE_ID.matcher(url);
        if (matcher == null || url.contains("img.youtube.com") || !matcher.find()) {
            return url;
        }
        return "https://img.youtube.com/vi/" + matcher.group(1) + "/hqdefault.jpg";
    }

    /** Whether the videos opened from a home screen are a folder course's, as stored in the given preferences. */
    public static boolean getStoredValue(SharedPreferences preferences) {
        return preferences != null && preferences.getBoolean("isFolderCourse", false);
    }

    /**
     * The SEBI flow of a course that needs it (isSebiFlowEnabled and folder-wise): the user's
     * verification (KYC) screen, which the SEBI prompt of a course opens too; the course is not
     * bought from here.
     */
    public static void openSebiFlow(Context context, com.tornevo.core.model.CourseModel course) {
        context.startActivity(new Intent(context, com.tornevo.core.activity.AadhaarActivity.class));
    }

    /**
     * The tabs of a course opened from My courses, when the course does not take them from the
     * configuration: the demo first for a course not bought ("0"), then Content, Live and the
     * course's test series (when it has one, testID other than "0"), and the course's Telegram
     * group for a bought course ("1") when the Telegram tab is on and the user is signed in.
     */
    public static com.tornevo.core.model.PurchasedTabOrderingClass getTabOrdering(com.tornevo.core.model.CourseModel course,
                                                                                String testID, String isPurchased) {
        com.tornevo.core.model.PurchasedTabOrderingClass ordering = new com.tornevo.core.model.PurchasedTabOrderingClass();
        ordering.setDemoAsFirst("0".equals(isPurchased));
        ordering.setRecorded(true);
        ordering.setLiveAndUpcoming(true);
        ordering.setTest(!isEmpty(testID) && !"0".equals(testID));
        ordering.setTelegram(app.config.AppConfig.isTelegramTab() && "1".equals(isPurchased) && !isLoggedOut());
        return ordering;
    }

    /**
     * Keeps the videos the user marked as complete, by video id (of a folder course when
     * isFolder), in the app's preferences opened in the given mode, for the screens that show them.
     */
    public static void markAsCompleted(Context context, boolean isFolder, Map<String, Integer> markedAsCompleteID, int mode) {
        context.getSharedPreferences(PREFERENCES_NAME, mode).edit()
                .putString(isFolder ? "FOLDER_VIDEO_MARKED_AS_COMPLETE" : "VIDEO_MARKED_AS_COMPLETE",
                        new com.google.gson.Gson().toJson(markedAsCompleteID))
                .apply();
    }
}
