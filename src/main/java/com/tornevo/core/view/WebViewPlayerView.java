package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The player view of the screens that play a video in a web page. */
public class WebViewPlayerView extends WebView {
    public WebViewPlayerView(Context context) {
        super(context);
    }

    public WebViewPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
