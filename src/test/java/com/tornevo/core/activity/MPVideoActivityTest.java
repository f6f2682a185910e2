package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Recorded video lectures: the video classes screen lists the user's recent recorded classes the
 * server gives; tapping one keeps it as the video to play and opens the player screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MPVideoActivityTest {

    @Test
    public void tappedRecordedClassOpensThePlayer() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The first page has two classes; the next page (asked for as the list's end shows) is empty.
                return new MockResponse().setBody(!request.getPath().contains("start=0") ? "{\"status\":200,\"data\":[]}"
                        : "{\"status\":200,\"data\":["
                        + "{\"id\":\"81\",\"title\":\"Algebra 1\",\"courseId\":\"7\",\"ytFlag\":0,\"fileLink\":\"https://video.example/algebra1.m3u8\"},"
                        + "{\"id\":\"82\",\"title\":\"Algebra 2\",\"courseId\":\"7\",\"ytFlag\":0,\"fileLink\":\"https://video.example/algebra2.m3u8\"}]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MPVideoActivity activity = Robolectric.buildActivity(MPVideoActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String path = server.takeRequest().getPath();
        assertTrue(path, path.startsWith("/get/recent_classesv2?") && path.contains("userid=42") && path.contains("start=0"));
        assertEquals(View.VISIBLE, list.getVisibility());

        @SuppressWarnings("unchecked")
        RowViewHolder row = TestServer.row(list, 1);
        assertEquals("Algebra 2", row.title.getText().toString());
        row.card.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), opened.getComponent().getClassName());
        String kept = AppUtils.getSharedPreferences(activity).getString(AppUtils.KEY_SELECTED_RECORD_VIDEO, "");
        assertTrue(kept, kept.contains("algebra2.m3u8"));
    }
}
