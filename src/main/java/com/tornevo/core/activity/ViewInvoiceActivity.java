package com.tornevo.core.activity;

/** The in-app web page (extras "url", "title", ...) as WebViewActivity shows it. */
public class ViewInvoiceActivity extends WebViewActivity {
}
