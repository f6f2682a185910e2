package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.adapter.SectionedCoursesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Free classes: the free courses tile lists the exams that have videos under their category; a
 * tapped exam opens its free classes, whose content page lists the videos the server gives for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeClassActivityTest {

    @Test
    public void tappedExamListsItsFreeClasses() throws Exception {
        MockWebServer server = TestServer.get();
        List<String> asked = new ArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                asked.add(path);
                if (path.equals("/get/freeclassmaterialexamslist")) {
                    return json("[{\"id\":\"5\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"2\"},"
                            + "{\"id\":\"6\",\"exam_name\":\"SSC CHSL\",\"exam_category\":\"SSC\",\"totalvideos\":\"0\"}]");
                }
                if (path.equals("/get/youtubeclassstudyapi?exam_id=5")) {
                    return json("[{\"title\":\"Number system\",\"link\":\"https://youtu.be/a1\"},"
                            + "{\"title\":\"Percentages\",\"link\":\"https://youtu.be/a2\"}]");
                }
                return json("[]");
            }
        });
        FreeClassActivity exams = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        RecyclerView list = exams.findViewById(R.id.list);
        TestServer.await(() -> list.getAdapter() instanceof SectionedCoursesAdapter);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertTrue(TestServer.find(row.itemView, TextView.class, t -> "SSC CGL".contentEquals(t.getText())) != null);
        row.itemView.performClick();
        Intent opened = shadowOf(exams).getNextStartedActivity();
        assertEquals(FreeClassActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("examid"));

        FreeClassActivity classes = Robolectric.buildActivity(FreeClassActivity.class, opened).setup().get();
        RecyclerView[] videos = {null};
        TestServer.await(() -> (videos[0] = TestServer.find(classes.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof FreeCourseStudyAdapter && r.getAdapter().getItemCount() > 0)) != null);
        assertTrue(asked.contains("/get/youtubeclassstudyapi?exam_id=5"));
        assertEquals(2, videos[0].getAdapter().getItemCount());
    }

    @Test
    public void examRowReusedFromAHeaderKeepsItsCardLook() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/get/freeclassmaterialexamslist")) {
                    return json("[{\"id\":\"5\",\"exam_name\":\"SSC CGL\",\"exam_category\":\"SSC\",\"totalvideos\":\"2\"}]");
                }
                return json("[]");
            }
        });
        FreeClassActivity exams = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        RecyclerView list = exams.findViewById(R.id.list);
        TestServer.await(() -> list.getAdapter() instanceof SectionedCoursesAdapter);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RowViewHolder row = (RowViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(1));
        float examElevation = row.card.getCardElevation();
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertTrue(examElevation > 0);
        assertEquals(examElevation, row.card.getCardElevation(), 0f);
    }

    @Test
    public void liveYoutubeClassPlaysItsLink() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/youtubeclassbyexamandtypev2")) {
                    return json("[{\"id\":\"fc-302\",\"title\":\"Live maths\",\"fileLink\":\"https://youtu.be/abc123\"}]");
                }
                return json("[]");
            }
        });
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FreeClassActivity.class).putExtra("examid", "5");
        FreeClassActivity classes = Robolectric.buildActivity(FreeClassActivity.class, open).setup().get();
        RecyclerView[] live = {null};
        TestServer.await(() -> (live[0] = TestServer.find(classes.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof com.tornevo.core.adapter.YoutubeLiveAdapter && r.getAdapter().getItemCount() > 0)) != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) live[0].getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(live[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        ((com.tornevo.core.adapter.RowViewHolder) row).card.performClick();
        Intent played = shadowOf(classes).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), played.getComponent().getClassName());
        assertEquals("https://youtu.be/abc123", played.getStringExtra("url"));
    }

    /** The list in view whose adapter is of the kind given, once it lists something. */

    /** The content page's video list, once it lists videos. */

    private static MockResponse json(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
