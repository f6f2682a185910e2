package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Special classes: the screen lists the upcoming and live classes the server gives for the
 * special-class course; a tapped live class is kept as the video to play and opens the player.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialClassActivityTest {

    @Test
    public void tappedLiveClassOpensThePlayer() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{"
                + "\"live\":[{\"id\":\"5\",\"title\":\"Polity live\",\"streamStatus\":\"live\",\"currentUrl\":\"https://cdn.example/polity.m3u8\"}],"
                + "\"upcoming\":[{\"id\":\"6\",\"title\":\"Economy\",\"streamStatus\":\"upcoming\"}]}}"));
        SpecialClassActivity activity = Robolectric.buildActivity(SpecialClassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.specialClassRecycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("/get/live_upcoming_course_classv2?courseid=1000&userid=42&start=0", server.takeRequest().getPath());
        assertTrue(list.isShown());

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(AppUtils.getSharedPreferences(activity).getString(AppUtils.KEY_SELECTED_RECORD_VIDEO, "").contains("Polity live"));
    }
}
