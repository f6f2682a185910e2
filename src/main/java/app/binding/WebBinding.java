package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Holds the single WebView, stored as passed with no null check.
 */
public final class WebBinding {
    public final WebView webView;
    public WebBinding(LinearLayout root, WebView webView) { this.webView = webView; }
}
