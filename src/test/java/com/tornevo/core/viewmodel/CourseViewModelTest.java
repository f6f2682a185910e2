package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.TestScreen;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.callback.CourseView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Browsing courses: the signed-in user's list comes from the API through ApiClient (with the
 * session headers), is kept, and filtered by exam.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseViewModelTest {

    static class Screen extends TestScreen implements CourseView {
        List<CourseModel> courses;

        public void setCourses(List<CourseModel> courseList) { courses = courseList; }
        public void setLayoutForNoConnection() { }
        public void setSelectedCourse(CourseModel courseModel) { }
        public void setCourseSubs(List<CourseModel> subList) { }
        public void hideDialog() { }
    }

    @Test
    public void fetchAllCoursesParsesKeepsAndFilters() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"examCategory\":\"SSC\",\"price\":\"499\"},"
                + "{\"id\":\"8\",\"courseName\":\"Bank PO\",\"examCategory\":\"Banking\",\"price\":\"0\"}]}"));
        CourseViewModel viewModel = new CourseViewModel(RuntimeEnvironment.getApplication());
        Screen screen = new Screen();
        viewModel.fetchAllCourses(screen);
        TestServer.await(() -> screen.courses != null);

        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath().startsWith("/get/courselist?userid=42"));
        assertEquals("42", request.getHeader("User-ID"));
        assertEquals("token-1", request.getHeader("Authorization"));
        assertEquals(2, screen.courses.size());
        assertEquals("SSC CGL", screen.courses.get(0).getCourseName());
        List<CourseModel> banking = viewModel.getCategoryCourses("Banking");
        assertEquals(1, banking.size());
        assertEquals("8", banking.get(0).getId());
    }

    @Test
    public void expiredSessionLogsOutAndServerErrorShowsNoResult() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(500));
        CourseViewModel viewModel = new CourseViewModel(RuntimeEnvironment.getApplication());
        Screen first = new Screen();
        viewModel.fetchAllCourses(first);
        TestServer.await(() -> first.loggedOut);
        Screen second = new Screen();
        viewModel.fetchAllCourses(second);
        TestServer.await(() -> second.noResult != null);
        assertEquals(null, second.courses);
    }
}
