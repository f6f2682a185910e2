package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

/**
 * YouTube membership: once Google sign-in has given an access token, the screen asks the YouTube
 * Data API for the user's channels, saves the only one as the profile's info_1, and the button
 * turns to "Disconnect".
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeMembershipTest {

    /** Nothing in the app opens the membership screen yet, so the test shows it the way the app's screens show a fragment. */
    public static class Host extends FragmentHostActivity {
        @Override
        protected Fragment createFragment() {
            return new YoutubeMembership();
        }
    }

    @Test
    public void signedInChannelIsSavedToTheProfile() throws Exception {
        MockWebServer server = TestServer.get();
        System.setProperty(FolderCourseViewModel.YOUTUBE_API_URL_PROPERTY, server.url("/youtube/v3/").toString());
        LoginManager login = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        login.saveLogin("{\"id\":\"42\",\"name\":\"Asha\",\"phone\":\"9876543210\"}", "token-1");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/youtube/")) {
                    return new MockResponse().setBody("{\"items\":[{\"id\":\"UC-asha\",\"title\":\"Asha learns\"}]}");
                }
                return new MockResponse().setBody("{\"status\":1,\"message\":\"updated\"}");
            }
        });
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TextView button = host.findViewById(R.id.getmembership);
        assertEquals("Connect Your YouTube Account", button.getText().toString());

        YoutubeMembership screen = (YoutubeMembership) host.getSupportFragmentManager().findFragmentById(R.id.content);
        screen.hitApiForYoutube("google-token");
        TestServer.await(() -> "Disconnect Your YouTube Account".contentEquals(button.getText()));

        RecordedRequest channels = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/youtube/v3/channels?part=snippet&mine=true", channels.getPath());
        assertEquals("Bearer google-token", channels.getHeader("Authorization"));
        RecordedRequest update = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/post/update_profile", update.getPath());
        String form = update.getBody().readUtf8();
        assertTrue(form, form.contains("info_1=UC-asha") && form.contains("userid=42")
                && form.contains("update_type=PROFILE_UPDATE"));
        assertEquals("UC-asha", login.getYoutubeChannelId());
    }

    /**
     * Connect starts Google sign-in; once connected, Disconnect asks with both buttons showing, each
     * with its word, and Confirm clears the channel from the profile and signs out of Google.
     */
    @Test
    public void connectSignsInAndDisconnectAsksWithBothButtons() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager login = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        login.saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"status\":1,\"message\":\"updated\"}");
            }
        });
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.findViewById(R.id.connect_youtube_membership).performClick();
        assertNotNull(Shadows.shadowOf(host).getNextStartedActivityForResult());

        login.saveLogin("{\"id\":\"42\",\"name\":\"Asha\",\"info_1\":\"UC-asha\"}", "token-1");
        host.findViewById(R.id.connect_youtube_membership).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        Button confirm = dialog.findViewById(R.id.btn_confirm);
        assertEquals("Cancel", cancel.getText().toString());
        assertEquals("Confirm", confirm.getText().toString());
        View buttons = (View) cancel.getParent();
        buttons.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        buttons.layout(0, 0, 720, buttons.getMeasuredHeight());
        Rect cancelArea = new Rect(cancel.getLeft(), cancel.getTop(), cancel.getRight(), cancel.getBottom());
        assertFalse(cancelArea.isEmpty());
        assertFalse(Rect.intersects(cancelArea, new Rect(confirm.getLeft(), confirm.getTop(), confirm.getRight(), confirm.getBottom())));

        confirm.performClick();
        RecordedRequest update = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/post/update_profile", update.getPath());
        assertTrue(update.getBody().readUtf8().contains("info_1=&"));
    }
}
