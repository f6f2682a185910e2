package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.CategorizedCourseAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Courses by category: the home tile's screen lists the server's exam categories; tapping one
 * opens that exam's page, which fetches the courses and then the exam's sub-categories as tabs,
 * whose page lists that exam's courses only.
 */
@RunWith(RobolectricTestRunner.class)
public class CategorizedCourseActivityTest {

    @Test
    public void tappedCategoryShowsItsSubCategoryTabs() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"examCategory\":\"SSC\"},{\"examCategory\":\"Banking\"}]}"));
        CategorizedCourseActivity screen = Robolectric.buildActivity(CategorizedCourseActivity.class).setup().get();
        RecyclerView categories = screen.findViewById(R.id.course_category_rv);
        TestServer.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        assertEquals("/get/course_multiple_categories", server.takeRequest().getPath());

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"examCategory\":\"SSC\",\"price\":\"499\"},"
                + "{\"id\":\"8\",\"courseName\":\"RRB NTPC\",\"examCategory\":\"Railways\",\"price\":\"399\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"types\":[{\"type\":\"all\"},{\"type\":\"Maths\"},{\"type\":\"English\"}]}"));
        RecyclerView.ViewHolder row = TestServer.row(categories, 0);
        row.itemView.performClick();
        TestServer.await(() -> {
            ViewPager tabs = screen.findViewById(R.id.subcategory_viewpager);
            return tabs != null && tabs.getAdapter() != null && tabs.getAdapter().getCount() == 3;
        });
        assertTrue(server.takeRequest().getPath().startsWith("/get/courselist"));
        assertEquals("/get/coursesubcategories_by_exam?exam=SSC", server.takeRequest().getPath());

        // The exam's page lists its own courses only.
        RecyclerView[] courses = {null};
        TestServer.await(() -> (courses[0] = TestServer.find(screen.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof CategorizedCourseAdapter && r.isShown())) != null);
        assertEquals(1, courses[0].getAdapter().getItemCount());
        RecyclerView.Adapter<RecyclerView.ViewHolder> courseAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) courses[0].getAdapter();
        RowViewHolder course = (RowViewHolder) courseAdapter.createViewHolder(courses[0], courseAdapter.getItemViewType(0));
        courseAdapter.bindViewHolder(course, 0);
        assertEquals("SSC CGL", course.title.getText().toString());
    }
}
