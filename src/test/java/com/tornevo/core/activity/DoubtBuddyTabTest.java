package com.tornevo.core.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;

/**
 * The AI doubt solver: a bought course whose configuration turns on the DoubtBuddy tab shows the
 * configured DoubtBuddy page, and a file the page asks for is picked and handed back to the page.
 * The main screen's DoubtBuddy tab shows the page only to a user who bought the premium course
 * (id 1), and offers that course to anyone else.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtBuddyTabTest {

    @After
    public void forgetConfiguration() {
        AppConfig.configuration = null;
    }

    @Test
    public void courseTabLoadsThePageAndAnswersItsFileChooser() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppConfig.configuration = null;
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{\"DOUBT_BUDDY_URL\":\"https://doubtbuddy.example/ask\"},\"social\":{},"
                        + "\"test\":{},\"quiz\":{},\"testPass\":{},\"studyMaterial\":{},\"currentAffairs\":{},\"jobAlerts\":{},"
                        + "\"folderCourse\":{},\"authentication\":{},\"course\":{\"CONFIG_PAID_COURSE_TABS\":\"1\"},"
                        + "\"paidCourse\":{\"PC_LIVE_UPCOMING\":\"0\",\"PC_DOUBT_BUDDY\":\"1\"}}").commit();
        new CourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new Gson().fromJson(
                "{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"courseSlug\":\"ssc\",\"enableTabsControl\":\"0\"}", CourseModel.class));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "7").putExtra("testid", "0").putExtra("isPurchased", "1");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, open).setup().get();
        TestServer.await(() -> course.findViewById(R.id.webView) != null);
        WebView page = course.findViewById(R.id.webView);
        assertEquals("https://doubtbuddy.example/ask", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        AtomicReference<Uri[]> handedBack = new AtomicReference<>();
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, handedBack::set, null));
        ShadowActivity shadow = shadowOf(course);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri picked = Uri.parse("content://media/external/images/5");
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, handedBack.get());
    }

    @Test
    public void bottomTabShowsThePageToAPremiumUser() throws Exception {
        MainActivity main = tapDoubtBuddyTab("1");
        WebView page = main.findViewById(R.id.webView);
        TestServer.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://doubtbuddy.example/ask", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void bottomTabOffersThePremiumCourseInsteadOfThePage() throws Exception {
        MainActivity main = tapDoubtBuddyTab("0");
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Premium", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertNull(shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The main screen with a DoubtBuddy tab, tapped; the server says whether the premium course is bought. */
    private static MainActivity tapDoubtBuddyTab(String isPaid) throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/get/coursenew_by_idv2?id=1")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"1\",\"courseName\":\"Premium\","
                            + "\"price\":\"999\",\"isPaid\":\"" + isPaid + "\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppConfig.configuration = null;
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{\"DOUBT_BUDDY_URL\":\"https://doubtbuddy.example/ask\"},"
                        + "\"bottomNav\":[{\"position\":0,\"title\":\"Ask AI\",\"type\":\"DOUBT_BUDDY\"}]}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_bottom_doubt_buddy).performClick();
        TestServer.await(() -> main.findViewById(R.id.webView) != null);
        return main;
    }
}
