package com.tornevo.core.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.activity.WebinarPlayerActivity;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Push messages: the token Firebase hands the app is what the app sends as the device's token, and
 * a signed-in user's tap on a post or doubt notification opens that post or doubt.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void tokenFirebaseHandsTheAppIsSentWithTheProfile() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/get_user_dt")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"name\":\"Asha\",\"phone\":\"9876543210\"}}");
                }
                return new MockResponse().setBody("{\"status\":1,\"message\":\"Profile updated\"}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\",\"phone\":\"9876543210\"}", "token-1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.update_profile).performClick();
        TestServer.await(() -> activity.findViewById(R.id.submit) != null);
        ((EditText) activity.findViewById(R.id.general_name)).setText("Asha Devi");
        activity.findViewById(R.id.submit).performClick();

        String form = null;
        long end = System.currentTimeMillis() + 10_000;
        while (form == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().equals("/post/update_profile")) {
                form = request.getBody().readUtf8();
            }
        }
        assertTrue(form, form.contains("devicetoken=fcm-token-1"));
    }

    @Test
    public void signedInUsersTapOpensThePostOrTheDoubt() throws Exception {
        TestServer.answerEmptyLists();
        Context app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance(app).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("id", "18").addData("title", "New post").addData("message", "Ravi posted in the feed")
                .addData("itemType", "18").addData("itemId", "55").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("id", "30").addData("title", "Your doubt").addData("message", "A teacher answered")
                .addData("itemType", "30").addData("courseId", "7").addData("doubt", "Why is the sky blue?").build());

        Intent post = tapOn(app, 18);
        assertEquals(FeedActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("55", post.getStringExtra("id"));

        Intent doubt = tapOn(app, 30);
        assertEquals(DoubtCommentActivity.class.getName(), doubt.getComponent().getClassName());
        DoubtCommentActivity screen = Robolectric.buildActivity(DoubtCommentActivity.class, doubt).setup().get();
        TestServer.await(() -> screen.findViewById(R.id.doubt_text) != null);
        assertEquals("Why is the sky blue?", ((TextView) screen.findViewById(R.id.doubt_text)).getText().toString());
    }

    @Test
    public void pdfTappedInAWebinarFromAClassNotificationIsTheFileDownloaded() throws Exception {
        MockWebServer server = TestServer.get();
        String webinar = server.url("/webinar/9").toString();
        String handout = server.url("/files/handout.pdf").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/fetchVideoDetailsById")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"9\",\"title\":\"Polity webinar\","
                            + "\"liveType\":\"6\",\"courseId\":\"7\",\"fileLink\":\"" + webinar + "\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        Context app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance(app).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("id", "27").addData("title", "Polity webinar").addData("message", "The class is up")
                .addData("itemType", "27").addData("itemId", "9").addData("courseId", "7").addData("ytFlag", "0")
                .addData("isFolder", "0").build());

        VideoRedirectActivity video = Robolectric.buildActivity(VideoRedirectActivity.class, tapOn(app, 27)).setup().get();
        TestServer.await(() -> shadowOf(video).peekNextStartedActivity() != null);
        Intent opened = shadowOf(video).getNextStartedActivity();
        assertEquals(WebinarPlayerActivity.class.getName(), opened.getComponent().getClassName());
        WebinarPlayerActivity player = Robolectric.buildActivity(WebinarPlayerActivity.class, opened).setup().get();
        WebView page = TestServer.find(player.getWindow().getDecorView(), WebView.class);
        assertEquals(webinar, shadowOf(page).getLastLoadedUrl());

        shadowOf(page).getDownloadListener().onDownloadStart(handout, "Mozilla/5.0", "attachment; filename=handout.pdf",
                "application/pdf", 2048);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(handout, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    /** The screen the shown notification's tap opens. */
    private static Intent tapOn(Context app, int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
