/*
 * Holds a WebView and a ToolbarBinding named includedA for a layout whose root is a LinearLayout;
 * the constructor takes includedA before the web view.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class WebFooterBinding {
    @NonNull
    public final ToolbarBinding includedA;

    @NonNull
    public final WebView webView;

    public WebFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull ToolbarBinding includedA,
            @NonNull WebView webView) {
        this.includedA = includedA;
        this.webView = webView;
    }

}
