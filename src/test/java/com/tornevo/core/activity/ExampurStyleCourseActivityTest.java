package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The default course screen (Exampur style): its home tab lists the server's featured courses;
 * tapping one not bought shows that course's detail page over the list, and a bought one opens its
 * contents. A category tapped on a recreated screen opens its tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampurStyleCourseActivityTest {

    @Test
    public void tappedFeaturedCourseShowsItsDetails() throws Exception {
        MockWebServer server = TestServer.get();
        ExampurStyleCourseActivity courses = featuredCourses(server, "{\"id\":\"7\",\"courseName\":\"SSC CGL\","
                + "\"price\":\"499\",\"mrp\":\"999\",\"isPaid\":\"1\",\"isFeatured\":\"1\",\"courseDemoVideo\":\"\","
                + "\"examCategory\":\"SSC\"},{\"id\":\"8\",\"courseName\":\"SSC CHSL\",\"price\":\"299\",\"mrp\":\"599\","
                + "\"isPaid\":\"0\",\"isFeatured\":\"1\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\",\"examCategory\":\"SSC\"}", 2);
        assertTrue(server.takeRequest().getPath().startsWith("/get/courselist"));
        RecyclerView list = courses.findViewById(R.id.featuredVideosRecycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent opened = Shadows.shadowOf(courses).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("courseid"));

        RecyclerView.ViewHolder other = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(other, 1);
        other.itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) courses.getSupportFragmentManager()
                .findFragmentByTag(CourseDetailFragment.class.getSimpleName());
        assertEquals("SSC CHSL", ((TextView) detail.requireView().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void courseWithDecimalMrpShowsItsDetails() throws Exception {
        ExampurStyleCourseActivity courses = featuredCourses(TestServer.get(), "{\"id\":\"8\",\"courseName\":\"SSC CHSL\","
                + "\"price\":\"299\",\"mrp\":\"599.50\",\"isPaid\":\"0\",\"isFeatured\":\"1\",\"courseDemoVideo\":\"\","
                + "\"courseDemoPdf\":\"\",\"examCategory\":\"SSC\"}", 1);
        TestServer.row(courses.findViewById(R.id.featuredVideosRecycler), 0).itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) courses.getSupportFragmentManager()
                .findFragmentByTag(CourseDetailFragment.class.getSimpleName());
        assertEquals("SSC CHSL", ((TextView) detail.requireView().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void tappedCategoryOpensItsTabWhenTheScreenIsRecreated() throws Exception {
        ActivityController<ExampurStyleCourseActivity> controller = Robolectric.buildActivity(ExampurStyleCourseActivity.class);
        featuredCourses(TestServer.get(), controller, "{\"id\":\"8\",\"courseName\":\"SSC CHSL\",\"price\":\"299\","
                + "\"mrp\":\"599\",\"isPaid\":\"0\",\"isFeatured\":\"1\",\"examCategory\":\"SSC\"}", 1);
        // The category tabs are added a second after the courses.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A turned phone recreates the screen, and its home tab with it.
        controller.recreate();
        TestServer.await(() -> {
            RecyclerView grid = controller.get().findViewById(R.id.examCategoryRecycler);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1;
        });
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = controller.get().findViewById(R.id.course_tabs_viewPager);
        ((RowViewHolder) TestServer.row(controller.get().findViewById(R.id.examCategoryRecycler), 0)).card.performClick();
        assertEquals("SSC", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
    }

    /**
     * The courses screen of a signed-in user, once its featured list shows the count of courses the
     * server gives; the server lists the SSC category too.
     */
    private static ExampurStyleCourseActivity featuredCourses(MockWebServer server, String courses, int count) throws Exception {
        return featuredCourses(server, Robolectric.buildActivity(ExampurStyleCourseActivity.class), courses, count);
    }

    /** As above, on the screen the controller builds. */
    private static ExampurStyleCourseActivity featuredCourses(MockWebServer server, ActivityController<ExampurStyleCourseActivity> controller,
                                                              String courses, int count) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/courselist")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[" + courses + "]}");
                }
                if (request.getPath().startsWith("/get/coursecategories")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"examCategory\":\"SSC\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        ExampurStyleCourseActivity activity = controller.setup().get();
        TestServer.await(() -> {
            RecyclerView list = activity.findViewById(R.id.featuredVideosRecycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return activity;
    }
}
