/*
 * Inflates the web view screen and binds its included toolbar and web view, throwing with the
 * missing id's resource name if either is absent. rootView and root refer to the same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class WebViewActivityBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarBinding;
    public final WebView webView;

    // The screens read these views under these names too.
    public final LinearLayout root;

    public WebViewActivityBinding(LinearLayout rootView, ToolbarBinding toolbarBinding, WebView webView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
        this.root = rootView;
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        int missingId = R.id.toolbar;

        View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar != null) {
            // The toolbar binding is built before web_view is checked, so when the web view is
            // missing it is created and then dropped as the exception is thrown.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            missingId = R.id.web_view;

            WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
            if (webView != null) {
                // The root must be a LinearLayout, or the cast throws.
                return new WebViewActivityBinding((LinearLayout) root, toolbarBinding, webView);
            }
        }

        String missingIdName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
