package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.adapter.RowViewHolder;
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

/** My courses (the MY_COURSES tab): tapping a free course not yet taken enrols the user in that course, as a course purchase. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseFragmentTest {

    /** The tab's screen, shown the way the app's screens show a fragment. */
    public static class Host extends FragmentHostActivity {
        @Override
        protected Fragment createFragment() {
            return new MyCourseFragment();
        }
    }

    @Test
    public void freeCourseIsTakenAsACoursePurchase() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/mycoursev2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"courseName\":\"Free Polity\","
                            + "\"price\":\"0\",\"validity\":\"365\",\"isPaid\":\"0\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"added\",\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.course_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/get/mycoursev2"));

        @SuppressWarnings("unchecked")
        RowViewHolder row = TestServer.row(list, 0);
        row.card.performClick();

        RecordedRequest purchase = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/post/add_free_purchase", purchase.getPath());
        String form = purchase.getBody().readUtf8();
        assertTrue(form, form.contains("item_type=1&") && form.contains("item_id=7&"));
    }

    @Test
    public void browseCourseWithNoCoursesKeepsTheScreen() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TestServer.await(() -> host.findViewById(R.id.no_course_layout).getVisibility() == android.view.View.VISIBLE);

        host.findViewById(R.id.browse_course).performClick();
        assertTrue(host.findViewById(R.id.no_course_layout).isShown());
    }
}
