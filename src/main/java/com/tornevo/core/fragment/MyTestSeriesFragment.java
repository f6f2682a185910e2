/*
 * Lists the user's test series and starts the purchase flow for one of them. onCreateView binds
 * the layout by hand and throws if a required child view is missing. onViewCreated creates the
 * ViewModel and billing helper and asks for the series with this fragment as the view. Answers
 * arrive through setTestSeries or setLayoutForNoConnection, and onResume redraws from the
 * ViewModel's cached list. startPayment chooses between the offline form, a disabled message, the
 * plan picker and the payment dialog. Coupon and billing results come back through the CouponView
 * and BillingView callbacks, which act on the last dialog binding built.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.DialogPaymentsBinding;
import app.binding.NoNetworkLayoutBinding;
import app.binding.SwipeRefreshBinding;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import app.config.AppConfig;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;
import v9.EmptyStateBinding;
import helpers.PreferenceUtils;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.adapter.TestSeriesActionListener;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class MyTestSeriesFragment extends CustomFragment implements TestSeriesView, TestSeriesActionListener, CouponView, BillingView {

    private SwipeRefreshBinding binding;
    public MyTestSeriesFragment(TestSeriesFragment testSeriesFragment) {
        this.testSeriesFragment = testSeriesFragment;
    }

    /**
     * Used when the system recreates the fragment; testSeriesFragment then stays null.
     */
    public MyTestSeriesFragment() {
    }

    private TestSeriesFragment testSeriesFragment;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Self reference set in onViewCreated and passed as the view to every fetchMyTestSeries call.
     */
    private MyTestSeriesFragment myTestSeriesFragment;
    /**
     * Set each time showBottomPaymentDialog runs and read by showCouponMessage, so a coupon result
     * before any payment dialog passes null to setDiscountView.
     */
    private DialogPaymentsBinding paymentsBinding;
    private PlayBillingHelper playBillingHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_test_series, null, false);
        // id always holds the last view looked up, so the exception names the first missing one.
        // For example, if the list is absent, it names test_series_list.
        int id = R.id.no_data_layout;
        View noDataLayout = ViewBindings.findChildViewById(root, id);
        if (noDataLayout != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataLayout);
            id = R.id.no_network_layout;
            View noNetworkLayout = ViewBindings.findChildViewById(root, id);
            if (noNetworkLayout != null) {
                NoNetworkLayoutBinding noNetwork = NoNetworkLayoutBinding.bind(noNetworkLayout);
                id = R.id.test_series_list;
                RecyclerView itemList = ViewBindings.findChildViewById(root, id);
                if (itemList != null) {
                    id = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(root, id);
                    if (swipeRefresh != null) {
                        this.binding = new SwipeRefreshBinding((ConstraintLayout) root, emptyState, noNetwork, itemList, swipeRefresh);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on onViewCreated having created testSeriesViewModel, which the fragment
        // lifecycle runs first. It redraws from the cached list without fetching again.
        setTestSeries(testSeriesViewModel.getMyTestSeries());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        myTestSeriesFragment = this;

        // The host activity must be a CustomAppCompatActivity, or this cast throws a
        // ClassCastException.
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);

        // Scoped to this fragment, so the cached list survives configuration changes but is not
        // shared with other fragments.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With the progress dialog enabled, the fragment always fetches and waits. Otherwise it
        // fetches only when the cache is empty and draws the cached list right away, possibly
        // empty until the answer arrives.
        if (!AppConfig.isHideProgressDialog()) {
            showPleaseWaitDialog();
            testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment);
        } else {
            if (testSeriesViewModel.getMyTestSeries().isEmpty()) {
                testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment);
            }
            setTestSeries(testSeriesViewModel.getMyTestSeries());
        }


        // A pull refetches the list; the spinner is stopped again in setTestSeries or
        // setLayoutForNoConnection.
        binding.swipeRefresh.setOnRefreshListener(() -> this.refreshTestSeries());

    }

    private void refreshTestSeries() {
        testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment);
    }

    @Override
    public void insertDemoLead(String id) {
        // Integer.parseInt throws a NumberFormatException if the id is not a plain integer.
        insertLead("View Demo", 3, Integer.parseInt(id));
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeries) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> list) {

        // The dialog and spinner are cleared before any branch, so every answer ends the loading
        // state, even an empty one.
        dismissPleaseWaitDialog();
        binding.loadingState.getRoot().setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);

        // Which branch runs depends on the ViewModel's flag, not on the list argument; an empty
        // list under a true flag shows an empty list instead of the empty state.
        if (testSeriesViewModel.isMyTestSeriesPresent()) {
            binding.itemList.setVisibility(View.VISIBLE);
            binding.emptyState.getRoot().setVisibility(View.GONE);
            binding.loadingState.getRoot().setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);

            List<TestSeriesModel> filteredList = new ArrayList<>();

            // Keeps only series with at least one test or PDF. For example, titles "3" with PDFs
            // null gives 3 and is kept, while "0" and "0" gives 0 and is dropped. A non-numeric
            // count throws a NumberFormatException.
            for (TestSeriesModel model : list) {
                int totalTestAndPdfCount = 0;
                if (model.getTotalTestTitle() != null) {
                    totalTestAndPdfCount += Integer.parseInt(model.getTotalTestTitle());
                }
                if (model.getTotaltestpdf() != null) {
                    totalTestAndPdfCount += Integer.parseInt(model.getTotaltestpdf());
                }
                if (totalTestAndPdfCount > 0) {
                    filteredList.add(model);
                }
            }

            // The host activity must implement TestTitleView2, or this cast throws. A new adapter
            // is built for every answer.
            TestSeriesAdapter2 adapter = new TestSeriesAdapter2(filteredList, this, (TestTitleView2) getActivity(), myTestSeriesFragment, this, this);
            binding.itemList.setLayoutManager(new LinearLayoutManager(binding.itemList.getContext(), RecyclerView.VERTICAL, false));
            binding.itemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.emptyState.getRoot().setVisibility(View.VISIBLE);
            binding.itemList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(true);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Shows the no-connection view and hides both the list and the empty state.
        dismissPleaseWaitDialog();
        binding.swipeRefresh.setRefreshing(false);

        binding.itemList.setVisibility(View.GONE);
        binding.loadingState.getRoot().setVisibility(View.VISIBLE);
        binding.emptyState.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel course) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(course);
    }

    @Override
    public void startPayment(TestSeriesModel course) {

        // The checks run in order, and each one ends the method. Buying disabled comes first, then
        // offline series, then payment disabled, then missing plans, and the payment dialog comes
        // last. Because of this order, an offline series opens its form even when payment is
        // disabled for it.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the exact value "1" opens the offline form. The series is stored in the ViewModel
        // first, ahead of starting the form activity.
        if (!AppUtils.isNullOrEmpty(course.getOfflineTest()) && Objects.equals(course.getOfflineTest(), "1")) {
            testSeriesViewModel.setOfflineTestSeries(course);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            return;
        }

        if (FragmentUtils.isPaymentDisabled(course)) {
            ActivityUtils.showMessage(
                    context,
                    R.string.payment_is_disabled_for_this_test_series,
                    context,
                    Toast.LENGTH_SHORT);
            return;
        }

        // When hasItems reports no subscriptions, the stored plan id is set to "-1" and the plan
        // picker opens; the chosen plan then goes to continuePayment.
        if (!AppUtils.hasItems(course.getSubscriptions())) {
            sharedPreferences.edit()
                    .putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                    .apply();
            showSubscriptionsDialogTest(course, subscription -> continuePayment(course, subscription));
            return;
        }

        showBottomPaymentDialog(course);
    }

    private void continuePayment(TestSeriesModel course, CourseSubscriptionModel subscription) {
        // subcriptionsDialog is the picker opened in startPayment. The chosen plan is saved to
        // preferences before the payment dialog is built.
        subcriptionsDialog.dismiss();
        PreferenceUtils.putModel(subscription, sharedPreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL");
        showBottomPaymentDialog(course);
    }

    private void showBottomPaymentDialog(TestSeriesModel course) {
        // The plan id comes from preferences and is "" if never stored; the remaining positions
        // are fixed defaults.
        DialogPaymentModel model = new DialogPaymentModel(
                course.getId(),
                PurchaseType.TestSeries,
                course.getTitle(),
                course.getLogo(),
                course.getOfferPrice(),
                course.getPriceWithoutGst(),
                course.getPrice(),
                course.getPriceKicker(),
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "",
                0,
                course.getTestPassCompulsory(),
                course.getDisableDiscountCode(),
                "",
                "", "", "", "", ""
        );
        // A fresh binding is built for each dialog and kept so later coupon results can update it.
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        new PaymentHelper2(context, playBillingHelper).startPaymentFlow(
                paymentsBinding,
                model,
                customPaymentViewModel,
                this,
                this,
                null
        );
    }

    @Override
    public void showCouponMessage(DiscountModel result, DiscountRequestModel request) {
        // Hides the wait dialog, then applies the discount to the most recent payment dialog.
        dismissDialog();
        setDiscountView(paymentsBinding, result, request);
    }

    @Override
    public void playBillingMessage(String message) {
        // Skipped when context is null, so a billing message that arrives late does not toast.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String message) {
        // Success and failure are handled the same way: the message is shown and nothing else
        // changes.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
