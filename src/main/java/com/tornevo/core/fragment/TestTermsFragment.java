/*
 * Shows the terms screen for the test held as the selected title in TestViewModel. It binds the
 * layout's views by hand, then fills in the test name, total duration and maximum marks. It then
 * requests the terms from the API while a spinner and status text are visible. loadLayout picks
 * one of two endpoints and hands the reply to ResponseCallback; with no connection it shows a
 * no-internet message instead. The agree button and the refresh listener go to listener classes
 * that call back into the fragment through the static entry points at the end. onCreateView must
 * finish before onViewCreated runs, because everything after it reads binding.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestPassTestActivity;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestViewModel;
import com.classcast.studymantra.R;

import app.binding.TestTermsBinding;
import logging.DebugLog;
import app.api.ApiClient;

import java.util.HashMap;

public class TestTermsFragment extends CustomFragment {

    /**
     * Set only when onCreateView finds every required view; getBinding returns null before that.
     */
    private TestTermsBinding binding;
    /**
     * Taken from TestViewModel in onViewCreated; loadLayout parses its id with Integer.parseInt,
     * so a non-numeric id throws NumberFormatException there.
     */
    private TestTitleModel testTitleModel;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with attachToRoot false, so the fragment framework attaches the root to
        // container itself.
        View root = inflater.inflate(R.layout.fragment_test_terms, container, false);
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // missing view's id for the exception message at the end.
        int id = R.id.test_term_duration;
        TextView durationText = ViewBindings.findChildViewById(root, id);
        if (durationText != null) {
            id = R.id.test_term_marks;
            TextView marksText = ViewBindings.findChildViewById(root, id);
            if (marksText != null) {
                id = R.id.testTerms_agree_btn;
                Button agreeButton = ViewBindings.findChildViewById(root, id);
                if (agreeButton != null) {
                    id = R.id.test_terms_duration_layout;
                    LinearLayout durationLayout = ViewBindings.findChildViewById(root, id);
                    if (durationLayout != null) {
                        id = R.id.test_terms_internet;
                        ConstraintLayout internetLayout = ViewBindings.findChildViewById(root, id);
                        if (internetLayout != null) {
                            id = R.id.test_terms_name;
                            TextView nameText = ViewBindings.findChildViewById(root, id);
                            if (nameText != null) {
                                id = R.id.testTermsNoData;
                                TextView statusText = ViewBindings.findChildViewById(root, id);
                                if (statusText != null) {
                                    id = R.id.testTermsNoInternet;
                                    TextView noInternetText = ViewBindings.findChildViewById(root, id);
                                    if (noInternetText != null) {
                                        // The inflated root itself must be a SwipeRefreshLayout;
                                        // any other root type throws ClassCastException here.
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) root;
                                        id = R.id.webView;
                                        WebView webView = ViewBindings.findChildViewById(root, id);
                                        if (webView != null) {
                                            // Reached only when every lookup succeeded; the root
                                            // is passed both as the binding's root and as its
                                            // swipe-refresh view.
                                            binding = new TestTermsBinding(
                                                    (SwipeRefreshLayout) root,
                                                    durationText,
                                                    marksText,
                                                    agreeButton,
                                                    internetLayout,
                                                    nameText,
                                                    statusText,
                                                    noInternetText,
                                                    swipeRefresh,
                                                    webView);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through the nested ifs to here, e.g. a layout without
        // test_term_marks produces "Missing required view with ID: " followed by that resource's
        // full name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requires onCreateView to have set binding, and requires the view model's selected title to
     * be non-null, or the title line throws.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // ViewModelProvider(this) scopes the view model to this fragment as its
        // ViewModelStoreOwner.
        this.testTitleModel = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        this.binding.nameText.setText(this.testTitleModel.getTitle());

        // A time string can list several values, which are summed so the label shows one total;
        // "+" is tested first, so "30+20" shows 50.
        if (this.testTitleModel.getTime().contains("+")) {
            String[] parts = this.testTitleModel.getTime().split("\\+");
            int total = 0;
            for (String part : parts) {
                total += Integer.parseInt(part);
            }
            this.binding.durationText.setText(AppUtils.getString(R.string.duration_colon) + " " + total + " " + AppUtils.getString(R.string.mins));
        } else if (this.testTitleModel.getTime().contains(",")) {
            String[] parts = this.testTitleModel.getTime().split(",");
            int total = 0;
            for (String part : parts) {
                total += Integer.parseInt(part);
            }
            this.binding.durationText.setText(AppUtils.getString(R.string.duration_colon) + " " + total + " " + AppUtils.getString(R.string.mins));
        } else {
            // A single value is shown as given, without parsing, so any text in it appears
            // unchanged.
            this.binding.durationText.setText(AppUtils.getString(R.string.duration_colon) + " " + this.testTitleModel.getTime() + " " + AppUtils.getString(R.string.mins));
        }
        this.binding.marksText.setText(AppUtils.getString(R.string.maximum_marks) + " " + this.testTitleModel.getMarks());

        // Turns off only the pull gesture; loadLayout can still show the spinner through
        // setRefreshing.
        this.binding.swipeRefresh.setEnabled(false);
        this.binding.agreeButton.setOnClickListener(view2 -> {
            try {
                if (getActivity() instanceof TestActivity) {
                    ((TestActivity) getActivity()).killFragment();
                } else if (getActivity() instanceof TestPassTestActivity) {
                    ((TestPassTestActivity) getActivity()).killFragment();
                }
            } catch (Exception e) {
                DebugLog.e();
            }
        });

        this.binding.agreeButton.setOnClickListener(new TestTermsClickListener(this, 1));
        // Starts the first terms request as soon as the labels are set; later requests come
        // through the static reload entry point.
        loadLayout();
        this.binding.swipeRefresh.setOnRefreshListener(new FragmentRefreshListener(this, 24));
    }

    private void loadLayout() {
        // Connectivity decides between starting a request and showing the offline state; offline,
        // nothing is requested.
        if (AppUtils.isOnline(requireContext())) {
            // Spinner on and "please wait" status visible, with the internet and no-internet views
            // hidden, until ResponseCallback handles the reply.
            this.binding.swipeRefresh.setRefreshing(true);
            this.binding.statusText.setText(AppUtils.getString(R.string.please_wait_));
            this.binding.internetLayout.setVisibility(View.GONE);
            this.binding.noInternetText.setVisibility(View.GONE);
            this.binding.statusText.setVisibility(View.VISIBLE);
            // With the LC app API enabled, the terms come from the configured base URL plus
            // "get/get_test_termsv2", with the LC app API URL sent in a map; otherwise
            // getTestTerms is called with the id alone. The two paths give ResponseCallback
            // different second arguments, 0 and 1.
            if (AppUtils.useLcAppApi()) {
                HashMap map = new HashMap();
                map.put("lc_app_api_url", AppUtils.getLcAppApiUrl());
                ApiClient.getInstance(requireContext()).getApi().getTestTermsByUrl(AppUtils.getApiConfig().getApiUrl() + "get/get_test_termsv2", Integer.parseInt(this.testTitleModel.getId()), map).enqueue(new ResponseCallback(this, 0));
                // Returning here keeps the offline views below from being applied after a request
                // has started.
                return;
            }
            ApiClient.getInstance(requireContext()).getApi().getTestTerms(Integer.parseInt(this.testTitleModel.getId())).enqueue(new ResponseCallback(this, 1));
            return;
        }
        // Offline: spinner off, status hidden, and only the no-internet message visible.
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.noInternetText.setText(AppUtils.getString(R.string.no_internet_));
        this.binding.statusText.setVisibility(View.GONE);
        this.binding.noInternetText.setVisibility(View.VISIBLE);
        this.binding.internetLayout.setVisibility(View.GONE);
    }

    /**
     * Asks the hosting activity to remove this fragment; a host other than TestActivity or
     * TestPassTestActivity gets no call, and any exception is logged and swallowed.
     */
    private void onAgreeClick(View view) {
        try {
            if (getActivity() instanceof TestActivity) {
                ((TestActivity) getActivity()).killFragment();
            } else if (getActivity() instanceof TestPassTestActivity) {
                ((TestPassTestActivity) getActivity()).killFragment();
            }
        } catch (Exception e) {
            DebugLog.e();
        }
    }

    /**
     * Same as onAgreeClick but checks connectivity first; offline, it applies the same no-internet
     * views as loadLayout and leaves the fragment in place.
     */
    private void lambda$onViewCreated$1(View view) {
        if (AppUtils.isOnline(getContext())) {
            try {
                if (getActivity() instanceof TestActivity) {
                    ((TestActivity) getActivity()).killFragment();
                } else if (getActivity() instanceof TestPassTestActivity) {
                    ((TestPassTestActivity) getActivity()).killFragment();
                }
            } catch (Exception e) {
                DebugLog.e();
            }
            return;
        }
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.noInternetText.setText(AppUtils.getString(R.string.no_internet_));
        this.binding.statusText.setVisibility(View.GONE);
        this.binding.noInternetText.setVisibility(View.VISIBLE);
        this.binding.internetLayout.setVisibility(View.GONE);
    }

    // Entry points used by the listener and callback classes of this fragment.
    public static void agreeIfOnline(TestTermsFragment fragment, View view) {
        fragment.lambda$onViewCreated$1(view);
    }

    public static void reload(TestTermsFragment fragment) {
        // Repeats the whole online check and request, so each call resets the status views before
        // the new reply arrives.
        fragment.loadLayout();
    }

    public static void agree(TestTermsFragment fragment, View view) {
        fragment.onAgreeClick(view);
    }

    public static TestTermsBinding getBinding(TestTermsFragment fragment) {
        // Returns null if called before onCreateView has bound the views.
        return fragment.binding;
    }

}
