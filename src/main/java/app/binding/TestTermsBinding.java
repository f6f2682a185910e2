package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TestTermsBinding {
    public final SwipeRefreshLayout root;
    public final TextView durationText;
    public final TextView marksText;
    public final Button agreeButton;
    public final ConstraintLayout internetLayout;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView noInternetText;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public TestTermsBinding(SwipeRefreshLayout root, TextView durationText, TextView marksText, Button agreeButton, ConstraintLayout internetLayout, TextView nameText, TextView statusText, TextView noInternetText, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.root = root;
        this.durationText = durationText;
        this.marksText = marksText;
        this.agreeButton = agreeButton;
        this.internetLayout = internetLayout;
        this.nameText = nameText;
        this.statusText = statusText;
        this.noInternetText = noInternetText;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
}
