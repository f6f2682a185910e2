package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.ExampurCourseAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The paid-courses screen with no filter (as the home's course tiles open it): its All courses tab
 * lists the server's courses in the Exampur-style list, and a bought course there opens its
 * contents.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Test
    public void unfilteredListOpensABoughtCoursesContents() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/courselist")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\","
                            + "\"price\":\"499\",\"isPaid\":\"1\",\"test_series_id\":\"3\",\"examCategory\":\"SSC\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(courses.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof ExampurCourseAdapter && r.getAdapter().getItemCount() > 0)) != null);

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list[0].getAdapter();
        RowViewHolder row = (RowViewHolder) adapter.createViewHolder(list[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("SSC CGL", row.title.getText().toString());
        row.card.performClick();
        Intent opened = Shadows.shadowOf(courses).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("courseid"));
        assertTrue("1".equals(opened.getStringExtra("isPurchased")));
    }
}
