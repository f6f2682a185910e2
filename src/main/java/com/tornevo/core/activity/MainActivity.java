package com.tornevo.core.activity;

import android.content.Context;
import com.google.gson.Gson;
import com.tornevo.core.fragment.HomeFragment;
import com.tornevo.core.fragment.NewHomeFragment;
import com.tornevo.core.model.TilesModel;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.fragment.CustomFragment;
import com.tornevo.core.fragment.DoubtBuddyNewFragment;
import com.tornevo.core.fragment.FreeCourseBottomFragment;
import com.tornevo.core.fragment.NoteFragment;
import com.tornevo.core.fragment.NotificationFragment;
import com.tornevo.core.fragment.WebViewFragment;
import com.tornevo.core.fragment.BroadcastFragment;
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.DoubtFragment;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.fragment.FreeEpisodesFragment;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.fragment.JobsCategoryFragment;
import com.tornevo.core.fragment.MainHomeTabFragment;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.fragment.MyCourseFragment;
import com.tornevo.core.fragment.MyPurchases;
import com.tornevo.core.fragment.NewDownloadFragment;
import com.tornevo.core.fragment.OnlyBooksFragment;
import com.tornevo.core.fragment.ProfileWithImageFragment;
import com.tornevo.core.fragment.ShortsFragment;
import com.tornevo.core.fragment.SpecialClassFragment;
import com.tornevo.core.fragment.SubscriptionCoursesFragment;
import com.tornevo.core.fragment.SubscriptionFolderCoursesFragment;
import com.tornevo.core.fragment.TableFragment;
import com.tornevo.core.fragment.TestMyAttemptsFragment;
import com.tornevo.core.fragment.TimeTableVideoFragment;
import com.tornevo.core.fragment.ZoneFragment;
import com.tornevo.core.model.BottomNavModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.MultiTypeAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.binding.DialogPaymentsBinding;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.PaymentView;
import app.config.AppConfig;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;
import helpers.PreferenceUtils;

/**
 * The main shell after login: the screens' fragments go into R.id.content, above the bottom
 * navigation.
 */
public class MainActivity extends CustomAppCompatActivity implements PaymentView, CouponView, BillingView {
    public static String FACEBOOK_URL;
    public static String FACEBOOK_PAGE_ID;

    BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The home item comes first; the configuration's tabs are added after it (MultiTypeAdapter.populateBottomNav).
        List<BottomNavModel> tabs = AppConfig.getConfiguration().getBottomNav();
        new MultiTypeAdapter(this, 0).populateBottomNav(bottomNavigation, tabs == null ? new ArrayList<>() : new ArrayList<>(tabs));
        bottomNavigation.setOnItemSelectedListener(new MainActivityListener(this));
        if (savedInstanceState == null) {
            selectHome();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int unread = PreferenceManager.getDefaultSharedPreferences(this).getInt("unreadNotification", 0);
        if (unread > 0 && bottomNavigation.getMenu().findItem(R.id.navigation_notifications) != null) {
            bottomNavigation.getOrCreateBadge(R.id.navigation_notifications).setNumber(unread);
        }
    }

    /** Selects the home tab, which shows the home screen. */
    public void selectHome() {
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * Shows the screen of the tapped item in R.id.content. Returns whether the item has a screen,
     * which is whether it shows as selected.
     */
    public static boolean selectNavigationItem(MainActivity activity, MenuItem item) {
        Fragment screen = activity.screenFor(item);
        if (screen == null) {
            return false;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, screen, screen.getClass().getSimpleName())
                .commit();
        return true;
    }

    /** The screen of a bottom navigation item (ids as MultiTypeAdapter.populateBottomNav gives them), or null. */
    private Fragment screenFor(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            return homeScreen();
        } else if (id == R.id.navigation_shorts) {
            return new ShortsFragment();
        } else if (id == R.id.navigation_feed) {
            return new FeedFragment();
        } else if (id == R.id.navigation_special_classes) {
            return new SpecialClassFragment();
        } else if (id == R.id.navigation_my_courses) {
            return new MyCourseFragment();
        } else if (id == R.id.navigation_purchases) {
            return new MyPurchases();
        } else if (id == R.id.navigation_downloads) {
            return new NewDownloadFragment();
        } else if (id == R.id.navigation_free_course) {
            return new FreeCourseBottomFragment(String.valueOf(item.getTitle()));
        } else if (id == R.id.navigation_help) {
            return new HelpFragment();
        } else if (id == R.id.navigation_whatsapp_help) {
            AppUtils.openWhatsApp(this);
        } else if (id == R.id.navigation_profile) {
            // The profile opens its forms in the frame it is given.
            Fragment profile = new ProfileWithImageFragment();
            Bundle args = new Bundle();
            args.putInt("container", R.id.content);
            profile.setArguments(args);
            return profile;
        } else if (id == R.id.navigation_zone) {
            return new ZoneFragment();
        } else if (id == R.id.navigation_notifications) {
            return new NotificationFragment();
        } else if (id == R.id.navigation_subscriptions) {
            return new SubscriptionCoursesFragment();
        } else if (id == R.id.navigation_folder_subscriptions) {
            return new SubscriptionFolderCoursesFragment();
        } else if (id == R.id.navigation_markets) {
            return new MarketFragmentFinance();
        } else if (id == R.id.navigation_timetable) {
            return new TimeTableVideoFragment();
        } else if (id == R.id.navigation_bottom_pdf_timetable) {
            return new TableFragment();
        } else if (id == R.id.navigation_discuss) {
            return new DoubtFragment().newInstance(true, false, false, "-1");
        } else if (id == R.id.navigation_broadcast) {
            return new BroadcastFragment();
        } else if (id == R.id.navigation_courses) {
            return new CourseFragment();
        } else if (id == R.id.navigation_job_alerts) {
            return new JobsCategoryFragment(String.valueOf(item.getTitle()));
        } else if (id == R.id.navigation_my_attempts) {
            return new TestMyAttemptsFragment();
        } else if (id == R.id.navigation_bottom_test_series) {
            // The test series lists hand a tapped series to their host as its TestTitleView2,
            // which the test series screen is.
            startActivity(new Intent(this, TestSeriesActivity.class));
        } else if (id == R.id.navigation_bottom_doubt_buddy) {
            return new DoubtBuddyNewFragment();
        } else if (id == R.id.navigation_bottom_only_books) {
            return new OnlyBooksFragment();
        } else if (id == R.id.navigation_bottom_note) {
            return new NoteFragment();
        } else if (id == R.id.navigation_bottom_quick_links) {
            return new FreeEpisodesFragment();
        } else if (id == R.id.navigation_chat) {
            return WebViewFragment.newInstance(AppConfig.getWebChatUrl());
        }
        // The web view and code lab tabs: the code gives them no address.
        return null;
    }

    /**
     * The home screen: the tabbed home when the configuration puts the tabs as home, else as going
     * home from a screen (QuizOverviewFragment.backToHome) picks it: NewHomeFragment when the
     * stored TILES_CONFIG is active, else HomeFragment.
     */
    private Fragment homeScreen() {
        if (AppConfig.isTabUiAsHome()) {
            return new MainHomeTabFragment();
        }
        TilesModel tilesConfig = new Gson().fromJson(getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE).getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesConfig != null && tilesConfig.isActive() == 1) {
            return new NewHomeFragment();
        }
        return new HomeFragment();
    }

    /** Opens a screen over the current one in R.id.content; back returns to the one below. */
    public void moveToNextFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    /** The notifications were seen: the unread count starts again and the tab's badge goes. */
    public void DisableNotificationCount() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("unreadNotification", 0).apply();
        bottomNavigation.removeBadge(R.id.navigation_notifications);
    }

    /** The chosen subscription plan is kept for the order, then the course's payment sheet opens. */
    public static void onPlanSelected(MainActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        PreferenceUtils.saveObject(plan, activity.sharedpreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL");
        activity.showBottomPaymentDialog(course, 0, 0, null);
    }

    /** Buying the course, with its study material and book if chosen, the book sent to the order's address. */
    public void showBottomPaymentDialog(CourseModel course, int isStudyMaterialSelected, int isBookSelected,
                                        StoreOrderModel storeOrderModel) {
        showPaymentSheet(coursePayment(course, isStudyMaterialSelected, isBookSelected, false), storeOrderModel);
    }

    /** Extending the validity of a bought course. */
    public void showBottomPaymentDialog1(CourseModel course) {
        showPaymentSheet(coursePayment(course, 0, 0, true), null);
    }

    /** Extending the validity of a course bought earlier, as My purchases lists it. */
    public void showBottomPaymentDialog(com.tornevo.core.model.PurchasedCourseModel model) {
        showPaymentSheet(CoursePaymentSheet.extendPayment(sharedpreferences, model), null);
    }

    private DialogPaymentModel coursePayment(CourseModel course, int isStudyMaterialSelected, int isBookSelected,
                                             boolean extend) {
        return CoursePaymentSheet.coursePayment(sharedpreferences, course, isStudyMaterialSelected, isBookSelected, extend);
    }

    /**
     * The payment sheet of the item, as PaymentHelper2 builds it: the order (with the subscription
     * plan chosen, if any) is kept on the payment view model, coupons come back to this screen,
     * Razorpay's button starts the payment and Play Billing goes through playBillingHelper.
     */
    private void showPaymentSheet(DialogPaymentModel item, StoreOrderModel storeOrderModel) {
        if (playBillingHelper == null) {
            playBillingHelper = new PlayBillingHelper(this, this);
        }
        paymentsBinding = CoursePaymentSheet.open(this, playBillingHelper, item, storeOrderModel, this, this);
    }

    private PlayBillingHelper playBillingHelper;
    private DialogPaymentsBinding paymentsBinding;

    /** The coupon's answer is drawn on the open sheet by the screen that sold the item. */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissPleaseWaitDialog();
        CoursePaymentSheet.showCouponMessage(this, R.id.content, paymentsBinding, discountModel, discountRequestModel);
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
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Play's answer is shown as it comes, as the selling screens do. */
    @Override
    public void playBillingPaymentStatus(boolean isSuccess, String orderId) {
        Toast.makeText(this, orderId, Toast.LENGTH_SHORT).show();
    }

    /** The course is bought: its contents open. */
    public void nextActivity(CourseModel course) {
        MyCourseActivity.open(this, course);
    }

    /** A tapped course: a bought one (isPaid "1") opens its contents, any other its payment sheet. */
    public static void onCourseClick(MainActivity activity, CourseModel course, View view) {
        if ("1".equals(course.getIsPaid())) {
            MyCourseActivity.open(activity, course);
        } else {
            activity.showBottomPaymentDialog(course, 0, 0, null);
        }
    }
}
