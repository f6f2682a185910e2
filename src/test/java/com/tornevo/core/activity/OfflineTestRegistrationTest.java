package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Offline (centre) test registration: buying a test series marked offlineTest "1" keeps it as the
 * offline series and opens the form; the exam centres offered are the series' own, and the filled
 * form is posted with the series id and the user's id, after which the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTestRegistrationTest {

    @Test
    public void filledFormIsPostedForTheSeries() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\"}"));
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        // What a test series screen's buy button does for an offline series before it opens the form.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setOfflineTestSeries(new Gson().fromJson(
                "{\"id\":\"31\",\"title\":\"Centre Mock\",\"offlineTest\":\"1\",\"examcenter\":\" Delhi, ,Pune \"}",
                TestSeriesModel.class));

        OfflineTestFormActivity form = Robolectric.buildActivity(OfflineTestFormActivity.class).setup().get();
        Spinner centre = form.findViewById(R.id.exam_city);
        assertEquals(3, centre.getAdapter().getCount());
        assertEquals("Pune", centre.getAdapter().getItem(2));

        ((EditText) form.findViewById(R.id.full_name)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.care_of)).setText("R. Rao");
        ((EditText) form.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.mobile)).setText("9876543210");
        ((EditText) form.findViewById(R.id.address)).setText("12 Park Street");
        centre.setSelection(2);
        ((Spinner) form.findViewById(R.id.state_spinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.district)).setSelection(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.proceed).performClick();

        TestServer.await(form::isFinishing);
        RecordedRequest posted = server.takeRequest();
        assertEquals("/post/offline_test", posted.getPath());
        String body = URLDecoder.decode(posted.getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("testSeriesID=31"));
        assertTrue(body, body.contains("userid=42"));
        assertTrue(body, body.contains("examCenterCity=Pune"));
        assertTrue(body, body.contains("fullName=Asha Rao"));
    }

    @Test
    public void formPostedOnATurnedScreenClosesIt() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\"}"));
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setOfflineTestSeries(new Gson().fromJson(
                "{\"id\":\"31\",\"title\":\"Centre Mock\",\"offlineTest\":\"1\",\"examcenter\":\"Pune\"}",
                TestSeriesModel.class));

        ActivityController<OfflineTestFormActivity> controller = Robolectric.buildActivity(OfflineTestFormActivity.class).setup();
        // A turned phone recreates the screen, and the form with it.
        controller.recreate();
        OfflineTestFormActivity form = controller.get();
        ((EditText) form.findViewById(R.id.full_name)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.care_of)).setText("R. Rao");
        ((EditText) form.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.mobile)).setText("9876543210");
        ((EditText) form.findViewById(R.id.address)).setText("12 Park Street");
        ((Spinner) form.findViewById(R.id.exam_city)).setSelection(1);
        ((Spinner) form.findViewById(R.id.state_spinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.district)).setSelection(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.proceed).performClick();

        TestServer.await(form::isFinishing);
        assertEquals("/post/offline_test", server.takeRequest().getPath());
    }
}
