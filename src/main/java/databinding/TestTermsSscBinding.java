package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TestTermsSscBinding {
    public final SwipeRefreshLayout root;
    public final ImageView close;
    public final ConstraintLayout closeParent;
    public final Button next;
    public final ConstraintLayout nextParent;
    public final ConstraintLayout testTermsInternet;
    public final TextView testTermsNoData;
    public final TextView testTermsNoInternet;
    public final SwipeRefreshLayout swipeRefresh;
    public final View view4;
    public final WebView webView;

    public TestTermsSscBinding(SwipeRefreshLayout root, ImageView close, ConstraintLayout closeParent, Button next, ConstraintLayout nextParent, ConstraintLayout testTermsInternet, TextView testTermsNoData, TextView testTermsNoInternet, SwipeRefreshLayout swipeRefresh, View view4, WebView webView) {
        this.root = root;
        this.close = close;
        this.closeParent = closeParent;
        this.next = next;
        this.nextParent = nextParent;
        this.testTermsInternet = testTermsInternet;
        this.testTermsNoData = testTermsNoData;
        this.testTermsNoInternet = testTermsNoInternet;
        this.swipeRefresh = swipeRefresh;
        this.view4 = view4;
        this.webView = webView;
    }
}
