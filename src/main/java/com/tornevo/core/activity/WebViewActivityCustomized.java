/*
 * Shows a URL passed in the launching intent in a full-screen WebView, or hands some links to
 * other apps through ACTION_VIEW. onCreate copies intent extras into fields (url, isNotification,
 * goBack, rotate, hideToolbar), and these later drive loading, orientation and back navigation.
 * The WebChromeClient opens a system file picker, and onActivityResult answers the WebView through
 * the stored filePathCallback. Downloads are queued with DownloadManager. Load errors can be
 * mapped to a message and shown on a bundled error page. Static helpers let outside code, such as
 * the web view client built with this activity, reach the url and those error helpers.
 */
package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.binding.WebViewActivityBinding;
import app.config.AppConfig;
import logging.DebugLog;
import com.classcast.studymantra.R;

import java.util.HashMap;

public class WebViewActivityCustomized extends CustomAppCompatActivity {
    /**
     * Taken from the "url" extra. onCreate calls endsWith on it with no null check, so the
     * launching intent must supply it.
     */
    private String url;
    /**
     * These flags come from intent extras and are read again in onBackPressed and at the end of
     * onCreate.
     */
    private boolean isNotification;
    private boolean rotate;
    private boolean goBack, hideToolbar;
    private CustomAppCompatActivity mainActivity = this;
    private WebViewActivityBinding binding;
    /**
     * Held from onShowFileChooser until onActivityResult answers it. It is then set back to null,
     * so each chooser request is answered once.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public static String getUrl(WebViewActivityCustomized activity) {
        return activity.url;
    }

    public static void setUrl(WebViewActivityCustomized activity, String url) {
        activity.url = url;
    }

    public static String getErrorMessage(WebViewActivityCustomized activity, int errorCode) {
        return activity.getErrorMessageFor(errorCode);
    }

    public static void showErrorPage(WebViewActivityCustomized activity, String errorMessage) {
        activity.displayErrorPage(errorMessage);
    }

    /**
     * For example, ERROR_TIMEOUT and ERROR_CONNECT both give "No internet connection". Any code
     * not listed falls through to the generic message.
     */
    private String getErrorMessageFor(int errorCode) {
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT) {
            return "No internet connection";
        } else if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            return "Unsupported link";
        } else if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
            return "Secure connection failed";
        } else if (errorCode == WebViewClient.ERROR_BAD_URL) {
            return "Invalid URL";
        } else {
            return "Something went wrong";
        }
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }



    /**
     * The parameters match WebView's DownloadListener, so onCreate can pass this method as a
     * method reference. The file name is guessed from the URL, Content-Disposition and MIME type,
     * and is used both as the title and as the file name under the public Downloads folder.
     */
    private void startDownload(String url, String useragent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
        req.setDescription("Downloading file");
        req.setMimeType(mimetype);
        // The WebView's user agent is forwarded so the server sees the same client that asked for
        // the file.
        req.addRequestHeader("User-Agent", useragent);
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype));

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadManager.enqueue(req);
        Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show();
    }

    private void displayErrorPage(String errorMessage) {
        // Encoding keeps the message intact as a query value; for example, "No internet
        // connection" becomes "No%20internet%20connection".
        String encodedError = Uri.encode(errorMessage);
        String url = "file:///android_asset/error.html?msg=" + encodedError;
        binding.webView.loadUrl(url);
    }

    /**
     * Returning true consumes the long press, so the WebView never starts its own long-press
     * handling.
     */
    private static boolean consumeLongClick(View v) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1001 matches the request started in onShowFileChooser. The result from parseResult
        // is passed on even when the user cancels, and the callback is then cleared.
        if (requestCode == 1001 && filePathCallback != null) {
            Uri[] result;
            result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A notification launch reopens SplashActivity. Otherwise, unless rotate is set, goBack
     * decides whether MainActivity is opened. The final finish runs in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (!rotate) {
            if (goBack) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        // The toolbar starts hidden; its real visibility is set once hideToolbar has been read
        // from the intent.
        binding.toolbarBinding.toolbar.setVisibility(View.GONE);
        setContentView(binding.rootView);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        this.url = intent.getStringExtra("url");
        DebugLog.trace();
        this.isNotification = intent.getBooleanExtra("is_notification", false);
        boolean screenshotEnabled = intent.getBooleanExtra("enableScreenshot", false);
        this.goBack = intent.getBooleanExtra("goBack", false);
        this.rotate = intent.getBooleanExtra("rotate", false);
        this.hideToolbar = intent.getBooleanExtra("hideToolbar", false);

        // FLAG_SECURE is cleared only when the extra is true; otherwise the window flags are left
        // as they are.
        if (screenshotEnabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding.toolbarBinding.toolbar.setVisibility(this.hideToolbar ? View.GONE : View.VISIBLE);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> fPathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this callback will be answered later, in
                // onActivityResult.
                filePathCallback = fPathCallback;
                Intent intentz = new Intent(Intent.ACTION_GET_CONTENT);
                intentz.addCategory(Intent.CATEGORY_OPENABLE);
                intentz.setType("*/*");
                startActivityForResult(Intent.createChooser(intentz, "Select file"), 1001);
                return true;
            }
        });

        binding.webView.getSettings().setDomStorageEnabled(true);
        if (url.endsWith(".zip") || url.contains("whatsapp") || url.contains(".pptx")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
            finish();
            return;
        } else if (url.contains("instagram") || url.contains("t.me") || url.contains("https://api.whatsapp.com/") || url.contains("https://whatsapp.com/") || url.contains("https://www.whatsapp.com/") || url.contains("https://www.facebook.com/")|| url.contains("https://play.google.com/")||  url.contains("drive.google.com")) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
            if (url.contains("drive.google.com")){
                finish();
                return;
            }
        } else {
            // Only ordinary pages get zoom turned off and the CustomWebViewClient that can route
            // errors through the static helpers.
            binding.webView.getSettings().setSupportZoom(false);
            binding.webView.getSettings().setBuiltInZoomControls(false);
            binding.webView.getSettings().setDisplayZoomControls(false);
            binding.webView.setWebViewClient(new CustomWebViewClient(this));
        }
        // The Referer header from AppConfig goes out with this first load request.
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", AppConfig.getPlayerReferralCode());
        binding.webView.loadUrl(url, extraHeaders);

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(this::handleBackClick);
        binding.webView.setDownloadListener(this::startDownload);

        // Long presses are blocked only when the URL contains "blog" and the app config turns
        // selection off.
        if (url.contains("blog") && AppConfig.isBlogSelectionDisabled()) {
            binding.webView.setOnLongClickListener(WebViewActivityCustomized::consumeLongClick);
        }

        // Rotate mode overrides hideToolbar and forces a sensor-driven landscape orientation.
        if (this.rotate) {
            binding.toolbarBinding.toolbar.setVisibility(View.GONE);
            // The toolbar is hidden for this landscape view.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

}
