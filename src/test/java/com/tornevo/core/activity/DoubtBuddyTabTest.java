package com.tornevo.core.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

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

import java.util.concurrent.atomic.AtomicReference;

import app.config.AppConfig;

/**
 * The AI doubt solver: a bought course whose configuration turns on the DoubtBuddy tab shows the
 * configured DoubtBuddy page, and a file the page asks for is picked and handed back to the page.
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
}
