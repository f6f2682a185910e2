/*
 * Pairs a web view with a nested toolbar binding. The constructor stores both as given.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

public final class WebBinding2 {
  public final ToolbarBinding toolbarBinding;

  public final WebView webView;

  public WebBinding2(LinearLayout rootView, ToolbarBinding toolbarBinding,
      WebView webView) {
    this.toolbarBinding = toolbarBinding;
    this.webView = webView;
  }

}
