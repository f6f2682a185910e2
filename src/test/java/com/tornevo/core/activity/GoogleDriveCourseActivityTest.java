package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Google Drive courses: the screen lists the Drive categories the server answers (on a first
 * visit too); a tapped category opens its sub-category tabs from the server, whose page lists the
 * Drive courses of that category only; a tapped course shows its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleDriveCourseActivityTest {

    @Test
    public void tappedCategoryListsItsDriveCourses() throws Exception {
        MockWebServer server = TestServer.get();
        List<String> asked = new ArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                asked.add(path);
                if (path.equals("/get/gdcoursesubcategories_by_exam?exam=SSC")) {
                    return new MockResponse().setBody("{\"types\":[{\"type\":\"All\"},{\"type\":\"Maths\"}]}");
                }
                if (path.equals("/get/google_drive_course_list")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":["
                            + "{\"id\":\"3\",\"title\":\"SSC Drive Notes\",\"price\":\"199\",\"demoVideo\":\"https://youtu.be/abc123\",\"examCategory\":\"SSC\"},"
                            + "{\"id\":\"4\",\"title\":\"Bank Drive Notes\",\"price\":\"99\",\"examCategory\":\"Banking\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[{\"examCategory\":\"SSC\"},{\"examCategory\":\"Banking\"}]}");
            }
        });
        // A first visit: no categories are kept yet, so the list is built from the server's answer.
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        TestServer.await(() -> {
            RecyclerView list = activity.findViewById(R.id.course_category_rv);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        assertTrue(asked.contains("/get/gdcoursecategories_by_id"));
        RecyclerView categories = activity.findViewById(R.id.course_category_rv);
        RecyclerView.ViewHolder row = TestServer.row(categories, 0);
        row.itemView.performClick();

        RecyclerView[] courses = {null};
        TestServer.await(() -> (courses[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof GoogleDriveCourseAdapter && r.isShown() && r.getAdapter().getItemCount() > 0)) != null);
        TabLayout tabs = activity.findViewById(R.id.test_series_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Maths", tabs.getTabAt(1).getText().toString());
        assertEquals(1, courses[0].getAdapter().getItemCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> courseAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) courses[0].getAdapter();
        RecyclerView.ViewHolder course = courseAdapter.createViewHolder(courses[0], courseAdapter.getItemViewType(0));
        courseAdapter.bindViewHolder(course, 0);
        assertTrue(TestServer.find(course.itemView, TextView.class, t -> "SSC Drive Notes".contentEquals(t.getText())) != null);

        // A tapped course shows its detail over the list.
        ((RowViewHolder) course).card.performClick();
        Fragment[] detail = {null};
        TestServer.await(() -> (detail[0] = activity.getSupportFragmentManager().findFragmentByTag("GoogleDriveCourseDetailFragment")) != null
                && detail[0].getView() != null);
        assertEquals("SSC Drive Notes", ((TextView) detail[0].getView().findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void tappedCategoryKeepsItsTabsWhenTheScreenIsRecreated() throws Exception {
        List<String> asked = new ArrayList<>();
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                return new MockResponse().setBody("{\"types\":[{\"type\":\"All\"},{\"type\":\"Maths\"}]}");
            }
        });
        // A later visit: the categories kept from the first one show at once.
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ALL_GD_CATEGORIES_LIST", "[{\"examCategory\":\"SSC\"}]").commit();
        ActivityController<GoogleDriveCourseActivity> controller = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup();
        TestServer.row(controller.get().findViewById(R.id.course_category_rv), 0).itemView.performClick();
        TestServer.await(() -> controller.get().findViewById(R.id.test_series_tabs) != null
                && ((TabLayout) controller.get().findViewById(R.id.test_series_tabs)).getTabCount() == 2);

        // A turned phone recreates the screen, and the category's fragment with it.
        asked.clear();
        controller.recreate();
        TestServer.await(() -> controller.get().findViewById(R.id.test_series_tabs) != null
                && ((TabLayout) controller.get().findViewById(R.id.test_series_tabs)).getTabCount() == 2);
        assertTrue(asked.toString(), asked.contains("/get/gdcoursesubcategories_by_exam?exam=SSC"));
    }

    @Test
    public void tappedCategoryClosesItsWaitDialog() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"types\":[{\"type\":\"All\"},{\"type\":\"Maths\"}]}");
            }
        });
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ALL_GD_CATEGORIES_LIST", "[{\"examCategory\":\"SSC\"}]").commit();
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        TestServer.row(activity.findViewById(R.id.course_category_rv), 0).itemView.performClick();
        TestServer.await(() -> activity.findViewById(R.id.test_series_tabs) != null
                && ((TabLayout) activity.findViewById(R.id.test_series_tabs)).getTabCount() == 2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());

        // The category's wait dialog closes a second after it opened.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappedCourseWithoutDemoVideoShowsItsDetail() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/get/google_drive_course_list")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":["
                            + "{\"id\":\"5\",\"title\":\"SSC Drive Tests\",\"price\":\"49\",\"examCategory\":\"SSC\"}]}");
                }
                return new MockResponse().setBody("{\"types\":[{\"type\":\"All\"}]}");
            }
        });
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ALL_GD_CATEGORIES_LIST", "[{\"examCategory\":\"SSC\"}]").commit();
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        TestServer.row(activity.findViewById(R.id.course_category_rv), 0).itemView.performClick();
        RecyclerView[] courses = {null};
        TestServer.await(() -> (courses[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof GoogleDriveCourseAdapter && r.isShown() && r.getAdapter().getItemCount() > 0)) != null);

        // The course has no demo video: its detail shows it with the course picture in the player's place.
        ((RowViewHolder) TestServer.row(courses[0], 0)).card.performClick();
        Fragment[] detail = {null};
        TestServer.await(() -> (detail[0] = activity.getSupportFragmentManager().findFragmentByTag("GoogleDriveCourseDetailFragment")) != null
                && detail[0].getView() != null);
        assertEquals("SSC Drive Tests", ((TextView) detail[0].getView().findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, detail[0].getView().findViewById(R.id.thumbnail).getVisibility());
    }

    /** The Drive course list of the shown page, once it lists courses. */
}
