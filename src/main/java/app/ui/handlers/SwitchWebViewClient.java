/*
 * Routes each WebView callback by the kind given at construction. Kinds 1 and 2 load overridden
 * URLs in the same view, and kind 2 logs SSL, HTTP and resource errors. Kind 4 blocks navigation
 * and shows a fixed notice on a failed load. Kinds 0 and 3 post a BackgroundTask one second after
 * a page finishes. A kind with no case in a callback gets the plain WebViewClient behaviour.
 */
package app.ui.handlers;

import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchWebViewClient extends WebViewClient {
    public static final int ZERO_CODE = 0;
    /**
     * Read by BackgroundTask kinds 0 and 3 and assigned 0 in the static initializer.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Selects the branch in every overridden callback; values without a case fall to the
     * superclass.
     */
    public final int kind;

    public SwitchWebViewClient(int kind) {
        this.kind = kind;
    }

    private void handlePage(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
            // Returning true tells the WebView the host handled the URL. Here the host reloads it
            // in the same view, and a null URL or view is consumed without loading anything.
            case 1: {
                if (url != null && view != null) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
            case 2: {
                view.loadUrl(url);
                return true;
            }
            // Returning true without loading keeps the view on its current page.
            case 4: {
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // The main-looper Handler runs BackgroundTask kind 0 after 1000 ms; that task only
                // reads DEFAULT_CODE.
                new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(0), 1000L);
                return;
            }
            case 3: {
                new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(3), 1000L);
                return;
            }
            case 4: {
                return;
            }
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 2: {
                DebugLog.logError();
                break;
            }
            default:
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind) {
            case 2: {
                DebugLog.logError();
                break;
            }
            default:
                super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            // For this older error callback, kind 4 replaces the view's content with a plain
            // notice in place of the error page.
            case 4: {
                view.getSettings();
                view.loadData("Please try after some time.", "text/html", "UTF-8");
                return;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind) {
            case 2: {
                DebugLog.logError();
                break;
            }
            default:
                super.onReceivedError(view, request, error);
        }
    }
}
