/*
 * Holds a WebView and the nested toolbar binding for a screen whose root is a LinearLayout. Each
 * is set once in the constructor.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebViewBinding2 {
  public final ToolbarBinding toolbarBinding;

  public final WebView webView;

  public WebViewBinding2(LinearLayout rootLayout, ToolbarBinding toolbarBinding, WebView webView) {
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }
}
