/*
 * Inflates the web-view screen and binds its single WebView together with the root. inflate
 * creates the layout without a parent and passes it to bind, which throws naming web_view if that
 * child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import com.classcast.studymantra.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

public final class WebBinding {
    public final WebView webView;
    public final LinearLayout root;
    public WebBinding(LinearLayout root, WebView webView) { this.webView = webView; this.root = root; }

    public static WebBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must add root to a container.
        View root = inflater.inflate(R.layout.fragment_web_view, null, false);
        return bind(root);
    }

    public static WebBinding bind(View rootView) {
        int id;
        // The labeled block is left by break when the WebView is missing, with id still naming
        // R.id.web_view.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // This assumes the layout's root is a LinearLayout.
            return new WebBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
