package com.tornevo.core.activity;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of WebViewActivityCustomized: links open in the same view and become the screen's
 * address; a page that fails to load shows the screen's error page instead.
 */
public final class CustomWebViewClient extends WebViewClient {
    private final WebViewActivityCustomized activity;

    public CustomWebViewClient(WebViewActivityCustomized activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        WebViewActivityCustomized.setUrl(activity, url);
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            WebViewActivityCustomized.showErrorPage(activity,
                    WebViewActivityCustomized.getErrorMessage(activity, error.getErrorCode()));
        }
    }
}
