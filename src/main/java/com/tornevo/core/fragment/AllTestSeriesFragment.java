/*
 * Shows a paged list of test series with pull-to-refresh, an optional search box and a purchase
 * flow. Every fetch goes through testSeriesViewModel.fetchAllTestSeries with this fragment as the
 * view, using an offset and a query, and setTestSeries handles the rows that come back. A first
 * page (offset 0) replaces the list. Scrolling to the end calls addData, which appends a null
 * loading row and asks for more at offset loadedServerRows; setTestSeries treats that null row as
 * the sign that the reply is a next page. Refresh, new search text and the close button all clear
 * the list and start again at offset 0. startPayment sends offline series to a form and others to
 * a subscription or payment dialog.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DialogPaymentsBinding;
import app.binding.TestSeriesBinding;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;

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
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class AllTestSeriesFragment extends CustomFragment implements TestSeriesView, TestSeriesActionListener, CouponView, BillingView {

    private TestSeriesBinding binding;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesAdapter2 testSeriesAdapter;

    private DialogPaymentsBinding paymentsBinding;
    private PlayBillingHelper playBillingHelper;

    /**
     * True from the moment a next page is requested until setTestSeries removes the loading row;
     * while it is true, scrolling asks for nothing more.
     */
    private boolean isLoading = false;

    /** Rows the server has returned for the current list, counted before filter drops any. */
    private int loadedServerRows = 0;

    /**
     * The query now in force; "" means no search. onSearchTextChanged compares new text against
     * it, so text that matches it starts no fetch.
     */
    String searchText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TestSeriesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity)requireActivity(), this);

        // The host activity is cast to TestTitleView2, so an activity that does not implement it
        // throws ClassCastException here.
        testSeriesAdapter = new TestSeriesAdapter2(this, (TestTitleView2) getActivity(), this, this, this);
        binding.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.testSeriesList.setAdapter(testSeriesAdapter);

        if(AppUtils.isTestSeriesSearchEnabled()) {
            binding.searchLayout.setVisibility(View.VISIBLE);
        }

        // The wait dialog is skipped only when the config hides it and search is off; both
        // branches fetch the first page with no query.
        if(app.config.AppConfig.isHideProgressDialog() && !AppUtils.isTestSeriesSearchEnabled()) {
            testSeriesViewModel.fetchAllTestSeries(this, 0, "");
        } else {
            showPleaseWaitDialog();
            testSeriesViewModel.fetchAllTestSeries(this, 0, "");
        }
        // Clearing the items first means the reply finds no loading row and takes the replace
        // branch, which resets loadedServerRows. searchText is reset before the box is cleared, so
        // clearing the box starts no second fetch.
        binding.testSeriesSwipeRefresh.setOnRefreshListener(() -> {
            testSeriesAdapter.items.clear();
            testSeriesAdapter.notifyDataSetChanged();
            searchText = "";
            if(AppUtils.isTestSeriesSearchEnabled()) {
                binding.searchBox.setText("");
                binding.preferenceCategoryClose.setVisibility(View.GONE);
            }
            testSeriesViewModel.fetchAllTestSeries(this, 0, "");
        });

        binding.testSeriesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 5 children on screen, the first at position 15, 20 items in all; 5 + 15
                // >= 20, so the next page is requested. With an empty list,
                // findFirstVisibleItemPosition gives -1, so 0 + -1 >= 0 fails and nothing is
                // fetched.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if(!isLoading) {
                    if((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoading = true;
                        addData();
                    }
                }
            }
        });

        // The close button stays hidden until there is search text.
        binding.preferenceCategoryClose.setVisibility(View.GONE);
        binding.searchBox.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchBox.addTextChangedListener(new SearchTextWatcher(this, 0));

        binding.preferenceCategoryClose.setOnClickListener(v -> {
            // Acts only while a search is active, then clears the list and fetches the first page
            // with an empty query, which is the unfiltered list.
            if(!searchText.equals("")) {
                hideKeyboard();
                searchText = "";
                binding.searchBox.setText("");
                binding.preferenceCategoryClose.setVisibility(View.GONE);
                testSeriesAdapter.items.clear();
                testSeriesAdapter.notifyDataSetChanged();
                callApiForSearchtest(searchText);
                binding.preferenceCategoryClose.setFocusable(false);
            }
        });
    }

    /**
     * The offset sent is the number of rows the server has returned so far, including any that
     * filter dropped. For example, 20 returned rows give an offset of 20.
     */
    private void addData() {
        // null entry is the loading row at the end of the list
        List items = this.testSeriesAdapter.items;
        items.add(null);
        this.testSeriesAdapter.notifyItemInserted(items.size() - 1);
        isLoading = true;
        // The query is sent only when search is enabled and non-empty. Example: search on,
        // searchText "abc", 20 rows loaded gives fetch(20, "abc"); with search off it gives
        // fetch(20, "").
        if(AppUtils.isTestSeriesSearchEnabled() && !searchText.equals("")) {
            this.testSeriesViewModel.fetchAllTestSeries(this, loadedServerRows, searchText);
        } else {
            this.testSeriesViewModel.fetchAllTestSeries(this, loadedServerRows, "");
        }
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        // The hide-solution flag is cleared each time before the selected series is stored.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesList) {
        binding.testSeriesSwipeRefresh.setRefreshing(false);
        dismissPleaseWaitDialog();
        // The no-data layout is shown only when the reply is empty and nothing is listed yet. An
        // empty reply to a next page still takes the else branch, which removes the loading row
        // and adds nothing.
        if(AppUtils.isEmpty(testSeriesList) && testSeriesAdapter.items.size() == 0) {
            setNoTestSeriesLayout();
        } else {
            binding.testSeriesList.setVisibility(View.VISIBLE);
            binding.noDataLayout.rootLayout.setVisibility(View.GONE);
            binding.noNetworkLayout.rootLayout.setVisibility(View.GONE);
            // The last entry is removed only when it is the placeholder from addData; otherwise the
            // reply is a first page and replaces the list. After the removal, items.size() equals
            // the removed index, which is why notifyItemRemoved gets that value.
            List items = testSeriesAdapter.items;
            if (items.size() != 0 && items.get(items.size() - 1) == null) {
                items.remove(items.size() - 1);
                testSeriesAdapter.notifyItemRemoved(items.size());
                isLoading = false;
                // The offset counts server rows, not shown rows. Example: 20 loaded, then 20 more
                // come back and filter drops 3; loadedServerRows becomes 40 while only 37 of the
                // new rows are added, so the next request neither skips nor repeats rows.
                loadedServerRows += testSeriesList.size();
            } else {
                items.clear();
                loadedServerRows = testSeriesList.size();
            }
            testSeriesAdapter.items.addAll(filter(testSeriesList));
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps only series with at least one test, where the count is test titles plus test PDFs and
     * a null count counts as 0. Example: "3" and null give 3, so the series is kept; "0" and "0"
     * give 0, so it is dropped. A count that is not numeric throws NumberFormatException.
     */
    private List<TestSeriesModel> filter(List<TestSeriesModel> testSeriesModelList) {
        int noOfTests, noOfTestsWithoutParse;

        List<TestSeriesModel> testSeriesModels = new ArrayList<>();
        for(TestSeriesModel testSeriesModel: testSeriesModelList) {
            if(testSeriesModel.getTotalTestTitle() != null) {
                noOfTestsWithoutParse = Integer.parseInt(testSeriesModel.getTotalTestTitle());
            } else {
                noOfTestsWithoutParse = 0;
            }
            if(testSeriesModel.getTotaltestpdf() != null) {
                noOfTests = noOfTestsWithoutParse + Integer.parseInt(testSeriesModel.getTotaltestpdf());
            } else {
                noOfTests = noOfTestsWithoutParse;
            }

            if(noOfTests > 0) {
                testSeriesModels.add(testSeriesModel);
            }
        }
        return testSeriesModels;
    }

    /**
     * Shows the no-data layout in place of the list and stops the refresh spinner.
     */
    public void setNoTestSeriesLayout() {
        binding.testSeriesSwipeRefresh.setRefreshing(false);
        binding.noDataLayout.rootLayout.setVisibility(View.VISIBLE);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noNetworkLayout.rootLayout.setVisibility(View.GONE);
    }

    /**
     * These quiz callbacks from an implemented interface do nothing here.
     */
    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList) {

    }

    /**
     * Shows the no-network layout and hides the list, the no-data layout, the wait dialog and the
     * refresh spinner.
     */
    @Override
    public void setLayoutForNoConnection() {
        dismissPleaseWaitDialog();
        binding.testSeriesSwipeRefresh.setRefreshing(false);
        binding.testSeriesList.setVisibility(View.GONE);
        binding.noDataLayout.rootLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /**
     * The discount is drawn into paymentsBinding, the dialog opened most recently by
     * showBottomPaymentDialog.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, discountRequestModel);
    }

    @Override
    public void playBillingMessage(String message) {
        // The toast is skipped when context is null.
        if(context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String message) {
        // A success and a failure both just show the message.
        if(context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startPayment(TestSeriesModel testSeries) {
        // A series is offline only when getOfflineTest is exactly "1"; it is stored in the view
        // model before the form opens. Any other value goes to the purchase path.
        if(!AppUtils.isEmpty(testSeries.getOfflineTest()) &&
                Objects.equals(testSeries.getOfflineTest(), "1")) {
            testSeriesViewModel.setOfflineTestSeries(testSeries);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            openPuchaseActivity(testSeries);
        }
    }

    @Override
    public void insertDemoLead(String testSeriesId) {
        // testSeriesId must be a decimal integer, or parseInt throws NumberFormatException.
        insertLead("View Demo", 3, Integer.parseInt(testSeriesId));
    }

    private void openPuchaseActivity(TestSeriesModel testSeries) {
        // Checks in this order: payment disabled shows a toast; a series with subscriptions opens
        // the subscription picker; any other series goes straight to the payment dialog.
        if (FragmentUtils.isPaymentDisabled(testSeries)) {
            ActivityUtils.showToast(context, R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT);
        } else {
            if (!com.tornevo.core.utils.AppUtils.isEmpty(testSeries.getSubscriptions())) {
                // "-1" is written before the picker opens, and showBottomPaymentDialog reads this
                // key. If the key was never written, it reads "".
                sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                showSubscriptionsDialogTest(testSeries, subscriptionModel -> onSubscriptionSelected(testSeries, subscriptionModel));
            } else {
                showBottomPaymentDialog(testSeries);
            }
        }
    }

    /**
     * The picker is dismissed and the chosen subscription is stored as JSON before the payment
     * dialog opens.
     */
    private void onSubscriptionSelected(TestSeriesModel testSeries, CourseSubscriptionModel subscriptionModel) {
        subcriptionsDialog.dismiss();
        sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(subscriptionModel)).apply();
        showBottomPaymentDialog(testSeries);
    }

    public void showBottomPaymentDialog(TestSeriesModel testSeries) {
        // Id, title, logo and the price fields come from the series; the price plan id comes from
        // the shared preference set in openPuchaseActivity.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeries.getId(),
                PurchaseType.TestSeries,
                testSeries.getTitle(),
                testSeries.getLogo(),
                testSeries.getOfferPrice(),
                testSeries.getPriceWithoutGst(),
                testSeries.getPrice(),
                testSeries.getPriceKicker(),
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
                testSeries.getTestPassCompulsory(),testSeries.getDisableDiscountCode(),"","","","","","");
        // A new binding is made for each dialog and kept in the field so that showCouponMessage
        // can update it.
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        new PaymentHelper2(context, playBillingHelper).startPaymentFlow(paymentsBinding,
                dialogPaymentModel,
                customPaymentViewModel,
                this,
                this, null);
    }

    /**
     * Typing in the search box: the close button shows while there is text, and the list is
     * cleared and fetched anew for the text. Text set by the close button or a refresh, which
     * already reset searchText, fetches nothing more.
     */
    void onSearchTextChanged(String text) {
        if (text.equals(searchText)) {
            return;
        }
        searchText = text;
        // Example: typing "a" shows the close button and fetches for "a"; deleting back to ""
        // hides it and fetches the unfiltered first page.
        binding.preferenceCategoryClose.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        testSeriesAdapter.items.clear();
        testSeriesAdapter.notifyDataSetChanged();
        callApiForSearchtest(text);
    }

    /**
     * Always offset 0: the caller has already cleared the list, so the reply takes the replace
     * branch in setTestSeries.
     */
    private void callApiForSearchtest(String query) {
        testSeriesViewModel.fetchAllTestSeries(this, 0, query);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard and does nothing when the keyboard is already hidden.
        imm.hideSoftInputFromWindow(binding.searchBox.getWindowToken(), 0);
    }
}
