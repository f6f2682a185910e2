// Stand-in for MathView (io.github.kexanie.library, not served by Maven): a WebView that typesets TeX and
// MathML in its text with MathJax.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows {@link #setText(String)} as an HTML page that runs MathJax. MathJax is loaded from the app's
 * assets (assets/MathJax/MathJax.js); without it the text shows as it is.
 */
public class MathView extends WebView {
    private String text = "";
    private String config = "";

    public MathView(Context context) {
        this(context, null);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setBackgroundColor(0);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        render();
    }

    /** A MathJax.Hub.Config(...) script run before the text is typeset. */
    public void config(String config) {
        this.config = config == null ? "" : config;
        render();
    }

    private void render() {
        String page = "<html><head>"
                + "<script type=\"text/x-mathjax-config\">"
                + "MathJax.Hub.Config({tex2jax: {inlineMath: [['$','$'],['\\\\(','\\\\)']], displayMath: [['$$','$$'],['\\\\[','\\\\]']]}});"
                + config
                + "</script>"
                + "<script type=\"text/javascript\" src=\"MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>"
                + "</head><body>" + text + "</body></html>";
        loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
    }
}
