/*
 * Shows quiz test series in a pull-to-refresh list, with separate empty-state and no-network
 * layouts that the view-model callbacks switch between. onCreateView builds the binding by hand,
 * and onViewCreated then creates the view model, billing helper and adapter and starts the first
 * fetch, which the refresh gesture repeats. Tapping an item hands it to the view model. Starting a
 * payment inflates a payment dialog binding that stays in paymentsBinding, so a later coupon
 * result updates that same dialog. Billing results are shown as short toasts.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.adapter.TestSeriesItemListener;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;

import app.binding.QuizTestSeriesBinding;
import app.binding.DialogPaymentsBinding;
import app.config.PlayBillingHelper;
import app.config.PaymentHelper2;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import v9.EmptyStateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback target for four interfaces at once and passes itself in several of those
 * roles to the adapter and the payment helper.
 */
public class QuizTestSeriesFragment extends CustomFragment implements TestSeriesView, TestSeriesItemListener, CouponView, BillingView {

    private String title, heading;
    private QuizTestSeriesBinding binding;
    private TestSeriesAdapter testSeriesAdapter;
    public static String TAG = "QuizTestSeriesFragment";
    private TestSeriesViewModel testSeriesViewModel;
    private String name, id, linkType;
    /**
     * Null until startPayment has run; showCouponMessage reads it, so a coupon result only has a
     * dialog to update after a payment flow has started.
     */
    private DialogPaymentsBinding paymentsBinding;
    private PlayBillingHelper playBillingHelper;

    /**
     * The heading is held only in the field and not in the fragment arguments, so an instance
     * recreated through the no-arg constructor has no heading.
     */
    public QuizTestSeriesFragment(String heading) {
        super();
        this.heading = heading;
    }

    public QuizTestSeriesFragment() {
        super();
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesList) {

    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeriesList) {
        // An empty result replaces the list with the empty-state message and stops the refresh
        // spinner, which would otherwise keep spinning after a pull-to-refresh.
        if(AppUtils.isEmpty(testSeriesList)) {
            binding.noData.rootLayout.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.quizTestSeriesRecycler.setVisibility(View.GONE);
            binding.quizTestSeriesRefresher.setRefreshing(false);
            binding.noData.messageText.setText(requireContext().getResources().getString(R.string.no_quiz_available));
        } else {
            binding.noData.rootLayout.setVisibility(View.GONE);
            binding.quizTestSeriesRecycler.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.quizTestSeriesRefresher.setRefreshing(false);
            // keep only entries with a non-negative test count
            List<QuizTestSeriesDataModel> allowQuiz = new ArrayList<>();
            for(QuizTestSeriesDataModel quiz: testSeriesList) {
                // A count that is not an integer string makes parseInt throw
                // NumberFormatException, which ends the update before the adapter is touched;
                // counts "3", "0" and "-1" keep the first two entries.
                if(Integer.parseInt(quiz.getTotaltesttitle()) >= 0) {
                    allowQuiz.add(quiz);
                }
            }
            // Replaces the adapter's list field directly, so a full notifyDataSetChanged is needed
            // for the RecyclerView to redraw.
            testSeriesAdapter.quizTestSeriesList = allowQuiz;
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel model) {

    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel model) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(model);
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Leaves the empty-state layout as it was; only setQuizTestSeries hides it again.
        binding.quizTestSeriesRefresher.setRefreshing(false);
        binding.quizTestSeriesRecycler.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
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
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel request) {
        // The wait dialog is closed before the discount is applied to the payment dialog binding
        // created in startPayment.
        dismissDialog();
        setDiscountView(paymentsBinding, discount, request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout params of the layout's root element are
        // not applied against the container.
        View view = inflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        // i holds the ID of the view currently being looked up, so the exception below names the
        // first view that is missing; if the recycler is absent, missingId is
        // quizTestSeriesRecycler and is copied into i.
        int i = R.id.no_data;
        View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
            int missingId = R.id.no_network_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (linearLayout != null) {
                missingId = R.id.quizTestSeriesRecycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.quizTestSeriesRecycler);
                if (recyclerView != null) {
                    missingId = R.id.quizTestSeriesRefresher;
                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.quizTestSeriesRefresher);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.title;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.title);
                        if (textView != null) {
                            // The layout's root element must be a RelativeLayout, or this cast
                            // throws ClassCastException.
                            RelativeLayout root = (RelativeLayout) view;
                            binding =  new QuizTestSeriesBinding(root, noDataBinding, linearLayout, recyclerView, swipeRefreshLayout, textView);
                            return root;
                        }
                    }
                }
            }
            i = missingId;
        }
        // Reached only when a required child view is not in the inflated layout; the message
        // carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(AppUtils.isEmpty(heading) ? "Free Weekly Tests" : heading);
        binding.title.setVisibility(View.GONE);
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        testSeriesAdapter = new TestSeriesAdapter(this, this, (TestTitleView2) getActivity(), this, this);
        binding.quizTestSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.quizTestSeriesRecycler.setAdapter(testSeriesAdapter);
        // The view model is given this fragment as its TestSeriesView, and the results come back
        // through that callback interface.
        testSeriesViewModel.fetchQuizTestSeries(this);
        binding.quizTestSeriesRefresher.setOnRefreshListener(() -> {
            testSeriesViewModel.fetchQuizTestSeries(this);
        });
    }

    @Override
    public void startPayment(QuizTestSeriesDataModel model) {
        // Copies the price fields from the selected series and adds the selected price plan ID
        // from the inherited sharedPreferences, which defaults to an empty string.
        DialogPaymentModel item = new DialogPaymentModel(model.getId(), PurchaseType.TestSeries, model.getTitle(), model.getLogo(), model.getOfferPrice(), model.getPriceWithoutGst(),
                model.getPrice(), model.getPriceKicker(), 0, 0,"",null, "", null, false, null,null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "", "", "", "", "");
        // Each call inflates a new binding and replaces the previous reference, so coupon results
        // always go to the most recent dialog.
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        PaymentHelper2 helper = new PaymentHelper2(context, playBillingHelper);
        helper.startPaymentFlow(paymentsBinding, item, customPaymentViewModel, this, this, null);
    }

    @Override
    public void playBillingMessage(String message) {
        // The toast needs the inherited context, so the message is dropped whenever the context is
        // null.
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String id) {
        if(context != null) {
            Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
        }
    }

}
