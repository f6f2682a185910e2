package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;



import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.fragment.CategoryCourseFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Subscriptions: the screen asks the server for the subscription courses, gives a tab to each
 * known category that has one (whatever its letter case) besides "All Courses", and the first tab
 * lists every subscription course.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCoursesActivityTest {

    @Test
    public void subscriptionCoursesGetTabsByCategory() throws Exception {
        SubscriptionCoursesActivity activity = subscriptionCourses("ssc");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        RecyclerView[] list = {null};
        TestServer.await(() -> tabs.getTabCount() == 2
                && (list[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() instanceof CourseAdapter2 && r.isShown() && r.getAdapter().getItemCount() > 0)) != null);
        assertEquals("All Courses", tabs.getTabAt(0).getText().toString());
        assertEquals("SSC", tabs.getTabAt(1).getText().toString());
        assertEquals(2, list[0].getAdapter().getItemCount());
    }

    @Test
    public void categoryTabListsOnlyThatCategorysCourses() throws Exception {
        SubscriptionCoursesActivity activity = subscriptionCourses("SSC");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        TestServer.await(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        // Every subscription request is answered and handed over.
        TestServer.settle(1000);
        Fragment page = null;
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof CategoryCourseFragment) {
                    page = child;
                }
            }
        }
        RecyclerView list = TestServer.find(page.requireView(), RecyclerView.class, r -> r.getAdapter() instanceof CourseAdapter2);
        assertEquals(1, list.getAdapter().getItemCount());
        RowViewHolder row = TestServer.row(list, 0);
        assertEquals("SSC Plan", row.title.getText().toString());
    }

    /** The subscription courses screen, with the SSC plan under sscCategory, the Railway plan and the kept categories SSC and Banking. */
    private static SubscriptionCoursesActivity subscriptionCourses(String sscCategory) throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/get/courselistsubscription?folder_wise_course=0")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":["
                            + "{\"id\":\"1\",\"courseName\":\"SSC Plan\",\"examCategory\":\"" + sscCategory + "\",\"price\":\"99\"},"
                            + "{\"id\":\"2\",\"courseName\":\"Railway Plan\",\"examCategory\":\"Railway\",\"price\":\"49\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(CourseViewModel.KEY_COURSE_CATEGORIES,
                        "[{\"examCategory\":\"SSC\"},{\"examCategory\":\"Banking\"}]").commit();
        return Robolectric.buildActivity(SubscriptionCoursesActivity.class).setup().get();
    }
}
