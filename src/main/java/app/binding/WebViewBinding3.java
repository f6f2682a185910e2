/*
 * Holds a WebView, the nested toolbar binding and the LinearLayout root of a web page screen.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding3 {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public WebViewBinding3(LinearLayout linearLayout, ToolbarBinding toolbarBinding, WebView webView2) {
        this.root = linearLayout;
        this.toolbar = toolbarBinding;
        this.webView = webView2;
    }
}
