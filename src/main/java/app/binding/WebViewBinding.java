/*
 * Holds a web content screen's root, its loading ProgressBar, a toolbar binding and the WebView.
 * All four are final and set by the constructor, in that order, from views its caller found.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class WebViewBinding {
    public final LinearLayout rootLayout;

    public final ProgressBar loadingBar;

    public final ToolbarBinding toolbarBinding;

    public final WebView contentWebView;

    public WebViewBinding(LinearLayout rootLayout, ProgressBar loadingBar,
            ToolbarBinding toolbarBinding, WebView contentWebView) {
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.toolbarBinding = toolbarBinding;
        this.contentWebView = contentWebView;
    }
}
