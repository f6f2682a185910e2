package com.tornevo.core.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        TestServer.await(() -> shows(root, "Asha Rao") && shows(root, "9876543210"));
        assertTrue(server.takeRequest().getPath().startsWith("/get/get_user_dt?userid=42"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
