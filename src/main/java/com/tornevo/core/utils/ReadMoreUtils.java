package com.tornevo.core.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Long descriptions: HTML goes to the web view when there is one; plain text is cut at the limit
 * with a "Read More" link that shows the rest.
 */
public final class ReadMoreUtils {

    public static final boolean ENABLED = true;
    public static final boolean enabled = ENABLED;

    private static final String READ_MORE = " Read More";

    private ReadMoreUtils() {
    }

    public static void setReadMoreText(String text, TextView textView, int limit, WebView webView) {
        if (text == null) {
            text = "";
        }
        if (webView != null && text.contains("<")) {
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL(null, AppUtils.wrapHtml(text), "text/html", "UTF-8", null);
            return;
        }
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        textView.setVisibility(View.VISIBLE);
        final Spanned full = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        if (full.length() <= limit) {
            textView.setText(full);
            return;
        }
        SpannableStringBuilder shortText = new SpannableStringBuilder(full.subSequence(0, limit)).append("...");
        int start = shortText.length();
        shortText.append(READ_MORE);
        shortText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                textView.setText(full);
            }
        }, start, shortText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shortText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void applyReadMore(String text, TextView textView, int limit, WebView webView) {
        setReadMoreText(text, textView, limit, webView);
    }

    public static void setupReadMoreText(String text, TextView textView, int limit, WebView webView) {
        setReadMoreText(text, textView, limit, webView);
    }

    public static void showDescription(String text, TextView textView, int limit, WebView webView) {
        setReadMoreText(text, textView, limit, webView);
    }
}
