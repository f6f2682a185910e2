package com.tornevo.core.fragment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.tornevo.core.utils.AppUtils;

/**
 * Web view client of the fragments' web views. Kind 0 (WebViewFragment) keeps every page inside
 * the web view; kind 1 (a test series description) opens the links the description holds with
 * the app's link handling instead of inside the small description view.
 */
public final class FragmentWebViewClient extends WebViewClient {
    private final Fragment fragment;
    private final int kind;

    public FragmentWebViewClient(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (kind == 1) {
            AppUtils.openLink(fragment.getContext(), request.getUrl().toString());
            return true;
        }
        return false;
    }
}
