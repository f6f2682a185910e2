package com.tornevo.core.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Settings: the profile tab asks the server for the signed-in user's details and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void profileTabShowsTheUsersDetails() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":{\"name\":\"Asha Rao\","
                + "\"phone\":\"9876543210\",\"email\":\"asha@example.org\"}}"));

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        TestServer.await(() -> TestServer.find(root, TextView.class, t -> t.isShown() && "Asha Rao".contentEquals(t.getText())) != null
                && TestServer.find(root, TextView.class, t -> t.isShown() && "9876543210".contentEquals(t.getText())) != null);
        assertTrue(server.takeRequest().getPath().startsWith("/get/get_user_dt?userid=42"));
    }

    @Test
    public void offlineProfileTabStopsItsSpinner() throws Exception {
        TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        // Offline no request is sent, so nothing would ever stop the spinner.
        assertNotNull(TestServer.find(root, SwipeRefreshLayout.class));
        assertNull(TestServer.find(root, SwipeRefreshLayout.class, SwipeRefreshLayout::isRefreshing));
    }
}
