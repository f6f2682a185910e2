/*
 * Hosts the test pass home screen: it inflates a layout with a container, marks the test pass flow
 * as on in the inherited sharedPreferences, and puts TestSeriesParentCategoriesFragment into that
 * container. On each resume, when the tab UI shows the home tab, a test pass is active or a
 * subscription flag is stored, it takes focus on its root view and installs a key listener. That
 * listener finishes the app on a second back press within two seconds; otherwise it shows a hint.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.classcast.studymantra.R;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import app.binding.FragmentTestPassHomeBinding;

public final class TestPassHomeFragment extends CustomFragment {

    public static final int $stable = 8;
    public static final TestPassHomeCompanion Companion = new TestPassHomeCompanion();
    private final AppConfig configHelper;
    /**
     * Read once when the fragment is constructed; later config changes do not affect this
     * instance.
     */
    private final boolean tabUiAsHome = AppConfig.isTabUiAsHome();
    private FragmentTestPassHomeBinding binding;

    public TestPassHomeFragment() {
        AppConfig appConfig = AppConfig.INSTANCE;
        this.configHelper = appConfig;
    }

    // Finishes the app on a second back press within the interval, otherwise shows a hint.
    private static boolean onBackKey(LongRef lastBackPress, long interval, TestPassHomeFragment fragment, View view,
            int keyCode, KeyEvent event) {
        // Only ACTION_UP of the back key counts, so one press is not treated as two (down and up).
        // Returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long currentTimeMillis = System.currentTimeMillis();
            // The LongRef starts at 0, so the first press is always far outside the interval and
            // only records its time. A second press 1500 ms later, below 2000, finishes the task's
            // activities via finishAffinity.
            if (currentTimeMillis - lastBackPress.element < interval) {
                fragment.requireActivity().finishAffinity();
            } else {
                Toast.makeText(fragment.requireContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
                lastBackPress.element = currentTimeMillis;
            }
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_test_pass_home_layout, (ViewGroup) null, false);
        int id = R.id.fragment_container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.fragment_container);
        if (frameLayout != null) {
            id = R.id.scroll;
            // The scroll view must exist for the layout to be accepted, though only the root and
            // the frame layout are kept in the binding.
            if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll)) != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                binding = new FragmentTestPassHomeBinding(linearLayout, frameLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // && binds tighter than ||, so tabUiAsHome only gates the home-tab check; either of the
        // other two conditions alone installs the listener.
        if (this.tabUiAsHome && FragmentUtils.isHomeTabVisible() || AppUtils.isTestPassActive()
                || this.sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION_FOUND", false)) {
            // A fresh LongRef on each resume means a press recorded before the fragment paused
            // never counts toward the double press.
            LongRef longRef = new LongRef();
            View requireView = requireView();
            Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
            // The root view must be focusable in touch mode and hold focus, or its OnKeyListener
            // receives no key events.
            requireView.setFocusableInTouchMode(true);
            requireView.requestFocus();
            TestPassHomeFragment fragment = this;
            requireView.setOnKeyListener((keyView, keyCode, event) -> onBackKey(longRef, 2000L, fragment, keyView, keyCode, event));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The flag is written each time the view is created; apply() persists it asynchronously.
        this.sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
        Context requireContext = requireContext();
        FragmentTestPassHomeBinding fragmentTestPassHomeBinding = this.binding;
        // binding is assigned in onCreateView, which the fragment lifecycle runs before
        // onViewCreated.
        if (fragmentTestPassHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int id2 = fragmentTestPassHomeBinding.fragmentContainer.getId();
        // The child fragment goes into the frame layout found in onCreateView, under a tag equal
        // to its class name.
        FragmentUtils.replaceFragment(requireContext, id2, new TestSeriesParentCategoriesFragment(), "TestSeriesParentCategoriesFragment");
    }
}
