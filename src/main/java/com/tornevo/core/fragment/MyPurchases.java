/*
 * Shows the user's purchases in one of two ways, chosen once per fragment instance from a
 * configuration flag: as two pager tabs, "Courses" and "Test Series", or as a single list filled
 * from the server. In list mode, onResume requests the purchases through the API, and
 * showPurchases fills the adapter with the answer after filterPurchases marks older repeat course
 * purchases as no longer extendable. Adapter actions come back through the SubscriptionView
 * methods. Extending validity opens the host activity's payment dialog, and an invoice request
 * goes through CourseViewModel and ends in openWebView starting ViewInvoiceActivity. A
 * cancellation records the clicked row so cancelledSubscription can mark it, which needs
 * showPurchases to have set myPurchases first.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.binding.TabsViewHolder;
import app.callback.SubscriptionView;
import app.config.AppConfig;
import app.databinding.DataBindingInflater;
import logging.DebugLog;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MyPurchases extends CustomFragment implements SubscriptionView {
    public static final String TAG = "MyPurchases";
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once, when the fragment is constructed. If the configuration has not been updated by
     * then, the flag is false and the single-list layout is used for this instance's whole life.
     */
    private boolean separatePurchasesInMyPurchases = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());
    public ArrayList<String> fragments;
    private Activity activity;
    private MyPurchasesPagerAdapter viewPagerAdapter;
    private TabsViewHolder binding;
    private MyPurchaseAdapter myPurchaseAdapter;
    private CourseViewModel courseViewModel;
    private LoginManager loginManager;
    /**
     * Index into myPurchases, written by cancelSubscription and read when cancelledSubscription
     * reports the result.
     */
    private int cancelClickedPosition = 0;
    /**
     * Set only in showPurchases, so it stays null until the first answer arrives. It holds the
     * same model objects the adapter displays.
     */
    List<MyPurchaseModel> myPurchases;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabsViewHolder) DataBindingInflater.inflate(container, inflater, R.layout.fragment_my_purchases);
        activity = getActivity();
        loginManager = LoginManager.getInstance(requireContext());
        myPurchaseAdapter = new MyPurchaseAdapter(this);
        // Scoped to the host activity, so a course selected here is visible to anything else
        // sharing that activity's CourseViewModel.
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        fragments = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        DebugLog.trace();

        if (separatePurchasesInMyPurchases) {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.pager.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);

            // onResume runs on every return to the fragment, so the tab names are cleared first;
            // otherwise each resume would append another "Courses" and "Test Series".
            fragments.clear();
            populateFragment();

            viewPagerAdapter = new MyPurchasesPagerAdapter(this, getChildFragmentManager());
            binding.pager.setAdapter(viewPagerAdapter);
            binding.tabs.setupWithViewPager(binding.pager);

            // Keeps every other tab alive off screen. With the two tabs, the count is 2 and the
            // limit is 1, and a single tab also gives 1.
            int pageLimit = viewPagerAdapter.getCount() <= 1 ? 1 : viewPagerAdapter.getCount() - 1;
            binding.pager.setOffscreenPageLimit(pageLimit);

            binding.tabs.setupWithViewPager(binding.pager);
            binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
            binding.tabs.addOnTabSelectedListener(new ViewPagerTabListener(binding.pager, 1));
        } else {
            binding.tabs.setVisibility(View.GONE);
            binding.pager.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            // Offline, no request is made: the empty container is shown instead of the list, along
            // with a toast.
            if (FragmentUtils.isInternetAvailable(requireContext())) {
                fetchPurchases();
            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
                Toast.makeText(
                        getActivity(),
                        getActivity().getResources().getString(R.string.check_internet_connection),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

    private void populateFragment() {
        fragments.add("Courses");
        fragments.add("Test Series");
    }

    private void fetchPurchases() {
        ApiClient.getInstance(getContext())
                .getApi()
                .getPurchasedItems(loginManager.getUserId())
                .enqueue(new FragmentCallback(this, 6));
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /**
     * Returns every purchase in its original order; nothing is dropped. When a course purchase
     * (item type id "1") repeats an earlier entry's item id and item type id, the earlier entry's
     * first course gets extended validity price "-1". For example, [A(item 5, type 1), B(item 5,
     * type 1)] returns [A, B] with A's course marked "-1". A null item id throws a
     * NullPointerException at the equals call.
     */
    public List<MyPurchaseModel> filterPurchases(List<MyPurchaseModel> purchases) {
        MyPurchaseModel existing = null;
        List<MyPurchaseModel> filteredList = new ArrayList<>();
        int existingIndex = -1;

        purchases.size();
        DebugLog.trace();

        for (MyPurchaseModel model : purchases) {

            existing = null;
            existingIndex = -1;

            // The scan has no break, so when several earlier entries match, the last one wins and
            // only that entry is marked.
            for (int index = 0; index < filteredList.size(); index++) {
                if (filteredList.get(index).getItemid().equals(model.getItemid()) && filteredList.get(index).getItemtypeid().equals(model.getItemtypeid())) {
                    existing = filteredList.get(index);
                    existingIndex = index;
                }
            }

            // An earlier purchase of the same course can no longer be extended
            if (existing != null && "1".equals(model.getItemtypeid())) {
                if (filteredList.get(existingIndex).getCourse().size() > 0) {
                    filteredList.get(existingIndex).getCourse().get(0).setExtendedValidityPrice("-1");
                }
            }

            filteredList.add(model);
        }
        return filteredList;
    }

    @Override
    public void extendValidity(PurchasedCourseModel model) {

        // When buying is disabled in the configuration, only a toast is shown and no payment
        // dialog opens.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only these two host activity types get the payment dialog; under any other host, the tap
        // does nothing.
        if (activity instanceof MyPurchaseActivity) {
            ((MyPurchaseActivity) activity).showBottomPaymentDialog(model);
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).showBottomPaymentDialog(model);
        }
    }

    @Override
    public void fetchUrlFromApi(String path) {
        // Passes this fragment as the callback, so the invoice URL comes back through openWebView.
        courseViewModel.getInvoice(path, this);
    }

    @Override
    public void openWebView(String downloadURL) {
        Activity activity = getActivity();
        // The answer can arrive after the fragment is detached; in that case only a warning is
        // logged. The launch is posted to the host's UI thread.
        if (activity != null && isAdded()) {
            activity.runOnUiThread(() -> startInvoiceActivity(activity, downloadURL));
        } else {
            DebugLog.warn();
        }
    }

    /**
     * Static so it can be used with any activity. It opens the invoice URL with screenshots
     * enabled and "goBack" set.
     */
    public static void startInvoiceActivity(Activity mActivity, String downloadURL) {
        Intent intent = new Intent(mActivity, ViewInvoiceActivity.class);
        intent.putExtra("url", downloadURL);
        intent.putExtra("enableScreenshot", true);
        intent.putExtra("goBack", true);
        mActivity.startActivity(intent);
    }

    /**
     * Builds a new fragment on every call. Only the exact name "Test Series" gives a test series
     * page; every other tab name falls back to the course page.
     */
    androidx.fragment.app.Fragment getFragment(int position) {
        androidx.fragment.app.Fragment fragment;
        if (fragments.get(position).equals("Test Series")) {
            fragment = new MyTestSeriesFragment();
        } else {
            fragment = new MyCourseFragment();
        }
        return fragment;
    }

    @Override
    public void cancelSubscription(MyPurchaseModel model, int clickedPosition) {
        // Stored so that the asynchronous answer in cancelledSubscription knows which row to mark.
        cancelClickedPosition = clickedPosition;

        JsonObject params = new JsonObject();
        params.addProperty("item_id", model.getItemid());

        // Folder-wise courses ("1") are cancelled with item type "10" in place of the model's own
        // item type.
        if (model.getFolderWiseCourse() != null && "1".equals(model.getFolderWiseCourse())) {
            params.addProperty("item_type", "10");
        } else {
            params.addProperty("item_type", model.getItemtype());
        }

        courseViewModel.cancelSubscription(params, MyPurchases.this);
    }

    @Override
    public void cancelledSubscription(boolean status, String message) {
        // Only a successful cancel changes anything; on failure, no message is shown. The position
        // indexes myPurchases, which holds the same objects as the adapter items, so the status
        // change appears after the refresh.
        if (status) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            myPurchases.get(cancelClickedPosition).setSubscriptionStatus("CANCELLED");
            myPurchaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The purchases the server answered (null when the request failed): listed, filtered as
     * filterPurchases does, or the empty state shown when there are none.
     */
    static void showPurchases(MyPurchases fragment, List<MyPurchaseModel> answer) {
        // A null answer becomes an empty list, so a failed request shows the same empty state as
        // having no purchases.
        fragment.myPurchases = answer == null ? new ArrayList<>() : fragment.filterPurchases(answer);
        boolean empty = fragment.myPurchases.isEmpty();
        fragment.binding.container.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Replaces the adapter's contents instead of appending, so repeated answers do not
        // duplicate rows.
        fragment.myPurchaseAdapter.items.clear();
        fragment.myPurchaseAdapter.items.addAll(fragment.myPurchases);
        fragment.binding.recycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.recycler.setAdapter(fragment.myPurchaseAdapter);
    }
}
