/*
 * Shows a test's terms page in a rounded dialog, loaded into a WebView from a URL that the API
 * returns. newInstance stores isNav in the arguments, onCreate reads it, onCreateView binds the
 * views, onStart sizes the window, and onViewCreated wires the buttons and starts
 * loadWebViewContent. The request reports back through FragmentCallback, which reaches
 * setupWebView or showError through the static entry points. Three panels (message text,
 * no-internet text, web content) are switched so that the helpers each leave exactly one of them
 * visible. Pulling to refresh reruns the same load.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.api.ApiClient;
import databinding.TestTermsSscBinding;
import app.ui.handlers.SwitchWebViewClient;

import com.tornevo.core.activity.TestPassTestActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.classcast.studymantra.R;

import java.util.HashMap;

public class TestTermsDialogFragmentSSC extends DialogFragment {

    private TestTitleModel testTitleModel;
    /**
     * Chooses which button row onViewCreated reveals: the close row when true, the next row
     * otherwise.
     */
    private Boolean isNav = false;

    private TestPassTestActivity activity;
    private TestTermsSscBinding binding;

    // Entry points used by the listener and callback classes.
    public static void handleDismissClick(TestTermsDialogFragmentSSC fragment, View view) {
        fragment.dismissClick(view);
    }

    public static void reloadWebViewContent(TestTermsDialogFragmentSSC fragment) {
        fragment.loadWebViewContent();
    }

    public static void handleCloseActivityClick(TestTermsDialogFragmentSSC fragment, View view) {
        fragment.closeActivityClick(view);
    }

    /**
     * Exposes the binding to the callback classes; it is null until onCreateView succeeds.
     */
    public static TestTermsSscBinding bindingOf(TestTermsDialogFragmentSSC fragment) {
        return fragment.binding;
    }

    public static void callSetupWebView(TestTermsDialogFragmentSSC fragment, String url) {
        fragment.setupWebView(url);
    }

    public static void callShowError(TestTermsDialogFragmentSSC fragment, String message) {
        fragment.showError(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style must be set in onCreate, before the dialog is built, for the no-title rounded
        // theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.RoundedTopDialog1);

        if (getArguments() != null) {
            isNav = getArguments().getBoolean("isNav", false);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_terms_ssc, container, false);
        // missingId always holds the id of the view being looked up, so the exception names the
        // first one that is absent.
        int missingId = R.id.close;
        ImageView close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.close_parent;
            ConstraintLayout closeParent = ViewBindings.findChildViewById(view, R.id.close_parent);
            if (closeParent != null) {
                missingId = R.id.next;
                Button next = ViewBindings.findChildViewById(view, R.id.next);
                if (next != null) {
                    missingId = R.id.next_parent;
                    ConstraintLayout nextParent = ViewBindings.findChildViewById(view, R.id.next_parent);
                    if (nextParent != null) {
                        missingId = R.id.test_terms_internet;
                        ConstraintLayout testTermsInternet = ViewBindings.findChildViewById(view, R.id.test_terms_internet);
                        if (testTermsInternet != null) {
                            missingId = R.id.testTermsNoData;
                            TextView testTermsNoData = ViewBindings.findChildViewById(view, R.id.testTermsNoData);
                            if (testTermsNoData != null) {
                                missingId = R.id.testTermsNoInternet;
                                TextView testTermsNoInternet = ViewBindings.findChildViewById(view, R.id.testTermsNoInternet);
                                if (testTermsNoInternet != null) {
                                    // The root itself is the refresh layout; the cast throws
                                    // ClassCastException if the layout's root is another type.
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                    missingId = R.id.view4;
                                    View view4 = ViewBindings.findChildViewById(view, R.id.view4);
                                    if (view4 != null) {
                                        missingId = R.id.webView;
                                        WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
                                        if (webView != null) {
                                            // The root is passed twice, once as the binding's root
                                            // and once as its swipeRefresh field.
                                            binding = new TestTermsSscBinding(swipeRefresh, close, closeParent, next,
                                                    nextParent, testTermsInternet, testTermsNoData, testTermsNoInternet,
                                                    swipeRefresh, view4, webView);
                                            return swipeRefresh;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The dialog is made 90% of the screen width, for example 972 px on a 1080 px screen;
            // its height wraps the content.
            int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            getDialog().getWindow().setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TestViewModel testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The host is the test screen (TestActivity or the test pass test, whose instructions
        // button opens this dialog too); close relies on its killFragment().
        activity = (TestPassTestActivity) getActivity();
        // The terms request below parses this title's id, so a view model with no selected test
        // fails at loadWebViewContent.
        testTitleModel = testViewModel.getSelectedTestTitle();

        if(isNav){
            binding.closeParent.setVisibility(View.VISIBLE);
        }
        else{
            binding.nextParent.setVisibility(View.VISIBLE);
        }
        // Both buttons are wired regardless of isNav; only their parent rows' visibility differs.
        binding.next.setOnClickListener(new TermsClickListener(this, 0));
        binding.close.setOnClickListener(new TermsClickListener(this, 1));

        // Pull-to-refresh goes back to this fragment, where reloadWebViewContent calls
        // loadWebViewContent again.
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener2(this, 23));
        loadWebViewContent();
    }
    public static TestTermsDialogFragmentSSC newInstance(boolean isNav) {
        TestTermsDialogFragmentSSC fragment = new TestTermsDialogFragmentSSC();
        Bundle args = new Bundle();
        args.putBoolean("isNav", isNav);
        fragment.setArguments(args);
        return fragment;
    }
    private void loadWebViewContent(){
        // When offline, no request is made and only the no-internet panel is shown.
        if (!AppUtils.isOnline(requireContext())) {
            showNoInternet();
            return;
        }
        binding.swipeRefresh.setRefreshing(true);
        showLoading();
        // The map carries the configured base URL in the request data.
        HashMap data = new HashMap<>();
        // When useLcAppApi is true, the request goes to get_test_termsv2 under the configured API
        // URL; otherwise the default terms endpoint is used. Either way the id is parsed with
        // Integer.parseInt, which throws NumberFormatException on a non-numeric id.
        data.put("lc_app_api_url", AppUtils.getLcAppApiUrl());
        (AppUtils.useLcAppApi()
                ? ApiClient.getInstance(requireContext()).getApiService().getTestTermsByUrl(AppUtils.getApiConfig().getApiUrl()+"get/get_test_termsv2", Integer.parseInt(testTitleModel.getId()), data)
                : ApiClient.getInstance(requireContext()).getApiService().getTestTerms(Integer.parseInt(testTitleModel.getId())))
                .enqueue(new FragmentCallback(this, 21));
    }
    /**
     * Runs when the terms request succeeds. The URL is loaded first and then the content panel is
     * revealed, hiding both message panels.
     */
    private void setupWebView(final String str) {
        final WebSettings wvSettings = binding.webView.getSettings();
        wvSettings.setJavaScriptEnabled(true);
        wvSettings.setDomStorageEnabled(true);
        wvSettings.setLoadWithOverviewMode(true);
        wvSettings.setUseWideViewPort(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired, so an updated
        // terms page may not show until the cache is cleared.
        wvSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new SwitchWebViewClient(2));
        binding.webView.loadUrl(str);

        binding.testTermsNoData.setVisibility(View.GONE);
        binding.testTermsNoInternet.setVisibility(View.GONE);
        binding.testTermsInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Goes through the host activity's killFragment instead of dismissing the dialog itself;
     * activity is set in onViewCreated.
     */
    private void closeActivityClick(View view){
        activity.killFragment();
    }
    private void dismissClick(View v){
        dismiss();
    }

    /**
     * Reuses the no-data text view for the message and hides the other two panels.
     */
    private void showError(String message) {
        binding.testTermsNoData.setText(message);
        binding.testTermsNoData.setVisibility(View.VISIBLE);
        binding.testTermsInternet.setVisibility(View.GONE);
        binding.testTermsNoInternet.setVisibility(View.GONE);
    }

    /**
     * Shares the no-data view with showError, showing a please-wait text until setupWebView or
     * showError replaces it.
     */
    private void showLoading() {
        binding.testTermsNoData.setText(AppUtils.getString(R.string.please_wait_));
        binding.testTermsNoData.setVisibility(View.VISIBLE);
        binding.testTermsInternet.setVisibility(View.GONE);
        binding.testTermsNoInternet.setVisibility(View.GONE);
    }

    /**
     * Uses its own text view, so the no-data message is hidden rather than overwritten.
     */
    private void showNoInternet() {
        binding.testTermsNoInternet.setText(AppUtils.getString(R.string.no_internet_));
        binding.testTermsNoInternet.setVisibility(View.VISIBLE);
        binding.testTermsNoData.setVisibility(View.GONE);
        binding.testTermsInternet.setVisibility(View.GONE);
    }
}
