package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Free folder courses: the home tile's screen lists the server's folder courses not yet bought;
 * tapping one opens its page, which fetches the course by id and offers it free, and taking it
 * sends the free purchase of that folder course to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseTest {

    private static final String COURSE = "{\"id\":\"21\",\"courseName\":\"Polity Foundation\",\"price\":\"-10\","
            + "\"mrp\":\"0\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\",\"courseDescription\":\"Polity from scratch\","
            + "\"courseDemoVideo\":\"\",\"courseThumbnail\":\"\",\"priceKicker\":\"\",\"priceWithoutGst\":\"0\"}";

    @Test
    public void freeFolderCourseOpensAndIsTakenFree() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/get/courselistnewv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[" + COURSE + ","
                            + "{\"id\":\"22\",\"courseName\":\"History\",\"price\":\"299\",\"isPaid\":\"1\"}]}");
                }
                if (path.startsWith("/get/coursenew_by_idv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[" + COURSE + "]}");
                }
                if (path.startsWith("/post/add_free_purchase")) {
                    return new MockResponse().setBody("{\"status\":200,\"message\":\"Added\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        FolderFreeCourseActivity courses = Robolectric.buildActivity(FolderFreeCourseActivity.class).setup().get();
        RecyclerView list = courses.findViewById(R.id.courses_recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("/get/courselistnewv2?start=0&exam_id=-1", server.takeRequest().getPath());
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = Shadows.shadowOf(courses).getNextStartedActivity();
        // Folder courses use the new UI unless the server's configuration says otherwise.
        assertEquals(FolderCourseExploreActivity.class.getName(), opened.getComponent().getClassName());

        FolderCourseExploreActivity detail = Robolectric.buildActivity(FolderCourseExploreActivity.class, opened).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String byId = takeRequestStartingWith(server, "/get/coursenew_by_idv2");
        assertTrue(byId, byId.contains("id=21") && byId.contains("userid=42"));
        assertEquals("Polity Foundation", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.free).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.course_detail_buy).getVisibility());

        detail.findViewById(R.id.free).performClick();
        TestServer.await(detail::isFinishing);
        RecordedRequest purchase = takeRecorded(server, "/post/add_free_purchase");
        String body = purchase.getBody().readUtf8();
        assertTrue(body, body.contains("item_type=10") && body.contains("item_id=21"));
    }

    @Test
    public void folderCourseRowsBuyButtonOpensTheCoursesDetail() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/courselistnewv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"23\",\"courseName\":\"Geography\","
                            + "\"price\":\"499\",\"isPaid\":\"0\",\"folderWiseCourse\":\"1\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        FolderCoursesActivity courses = Robolectric.buildActivity(FolderCoursesActivity.class).setup().get();
        android.view.ViewGroup content = courses.findViewById(android.R.id.content);
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        com.tornevo.core.adapter.RowViewHolder row = (com.tornevo.core.adapter.RowViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.secondaryButton.getVisibility());
        row.secondaryButton.performClick();
        Intent opened = Shadows.shadowOf(courses).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static String takeRequestStartingWith(MockWebServer server, String prefix) throws InterruptedException {
        return takeRecorded(server, prefix).getPath();
    }

    /** The next request to the path, skipping the screen's other requests (likes, leads, offers). */
    private static RecordedRequest takeRecorded(MockWebServer server, String prefix) throws InterruptedException {
        RecordedRequest request;
        while ((request = server.takeRequest(5, TimeUnit.SECONDS)) != null) {
            if (request.getPath().startsWith(prefix)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + prefix);
    }
}
