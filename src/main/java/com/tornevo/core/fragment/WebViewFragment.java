/*
 * Shows one web page in a WebView with JavaScript and DOM storage on, the cache cleared before
 * loading and long presses swallowed. newInstance stores the URL, and onViewCreated resolves it
 * and loads it.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import app.binding.WebBinding;

import logging.DebugLog;

public class WebViewFragment extends CustomFragment {

    public static final String TAG = "WebViewFragment";

    private WebBinding binding;
    private String url;

    /**
     * The URL goes into both the arguments and the field. onViewCreated loads the field, or the
     * argument in an instance the system re-created.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        fragment.url = url;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebBinding.inflate(inflater);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DebugLog.log();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Passing true clears the disk cache as well as memory, so the page is fetched again each
        // time the view is created.
        binding.webView.clearCache(true);
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        binding.webView.loadUrl(url);
        // The listener returns true, which consumes the long press so the WebView's own long-press
        // handling, such as text selection, does not start.
        binding.webView.setOnLongClickListener(WebViewFragment::handleLongClick);
        binding.webView.setLongClickable(false);
        binding.webView.setWebViewClient(new FragmentWebViewClient(this, 0));
    }

    private static boolean handleLongClick(View view) {
        return true;
    }

}
