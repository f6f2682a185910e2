package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import androidx.fragment.app.Fragment;
import com.tornevo.core.adapter.RowViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;


/** The main shell after login: buying a course from it, and logging out of it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void logoutForgetsTheUserAndStartsAgainFromTheLauncher() throws Exception {
        LoginManager loginManager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        loginManager.saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        assertTrue(loginManager.isLoggedIn());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.findViewById(R.id.content));
        assertNotNull(main.findViewById(R.id.bottom_navigation));

        main.logout();
        assertFalse(loginManager.isLoggedIn());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.tornevo.core.activity.SplashActivity", next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void courseSheetShowsThePriceAndRazorpayChargesIt() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        TestServer.answerEmptyLists();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseModel course = new Gson().fromJson("{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"499\"}", CourseModel.class);

        main.showBottomPaymentDialog(course, 0, 0, null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("SSC CGL", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.total)).getText().toString().contains("499"));

        sheet.findViewById(R.id.razorpay_layout).performClick();
        assertFalse(sheet.isShowing());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent checkout = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertTrue(checkout.getStringExtra("OPTIONS"), checkout.getStringExtra("OPTIONS").contains("\"amount\":49900"));
    }

    /**
     * With the tabbed home turned off by the configuration, the home is the classic one, whose
     * tiles (below the slider) open the screen of their id; with active tiles it is NewHomeFragment,
     * which reads the filter keys the configuration leaves out as their defaults.
     */
    @Test
    public void courseWithItsBookIsChargedTheSheetsTotal() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        TestServer.answerEmptyLists();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CourseModel course = new Gson().fromJson("{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"2999\","
                + "\"bookModel\":{\"price\":\"350\"}}", CourseModel.class);

        // What the book order screen calls once the pincode is verified: the course with its book.
        main.showBottomPaymentDialog(course, 0, 1, new com.tornevo.core.model.StoreOrderModel());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) sheet.findViewById(R.id.total)).getText().toString().contains("3349"));
        sheet.findViewById(R.id.razorpay_layout).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent checkout = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(checkout.getStringExtra("OPTIONS"), checkout.getStringExtra("OPTIONS").contains("\"amount\":334900"));
    }

    @Test
    public void withoutTheTabbedHomeTheClassicHomeGreetsTheUserAndItsTilesOpenTheirScreens() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"asha\"}", "token-1");
        TestServer.answerEmptyLists();
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONFIGURATION_MODEL", "{\"configurationUpdated\":\"1\",\"basic\":{\"TAB_UI_AS_HOME\":\"0\"}}").commit();
        AppConfig.configuration = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(String.valueOf(home), home instanceof com.tornevo.core.fragment.HomeFragment);
        assertEquals("Hello, Asha!", ((TextView) main.findViewById(R.id.usernamemain)).getText().toString());
        RecyclerView grid = home.getView().findViewById(R.id.recyclegrid);
        TestServer.await(() -> grid.getChildCount() > 0);
        grid.scrollToPosition(2);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RowViewHolder testSeries = (RowViewHolder) grid.findViewHolderForAdapterPosition(2);
        assertEquals("Test Series", testSeries.title.getText().toString());
        testSeries.itemView.performClick();
        assertEquals(TestSeriesActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit()
                .putString("TILES_CONFIG", "{\"isActive\":1,\"tileSpan\":\"3\",\"theme\":\"1\",\"tiles\":[]}").commit();
        MainActivity tiled = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(tiled.getSupportFragmentManager().findFragmentById(R.id.content)),
                tiled.getSupportFragmentManager().findFragmentById(R.id.content) instanceof com.tornevo.core.fragment.NewHomeFragment);
        AppConfig.configuration = null;
    }
}
