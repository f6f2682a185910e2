package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Teachers: the home tile's list comes from the server; tapping a teacher opens the teacher's
 * screen, which shows that teacher and lists the courses the server gives for the teacher's id.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachersActivityTest {

    @Before
    public void freshViewModelFactory() throws Exception {
        TestServer.freshViewModelFactory();
    }

    @Test
    public void tappedTeacherOpensWithTheirCourses() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"9\",\"name\":\"Ravi Sir\",\"picture\":\"\"}]}"));
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) teachers.findViewById(android.R.id.content)).getChildAt(0);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("/get/teacherlist?start=0", server.takeRequest().getPath());
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("Teacher_ID"));

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"499\"}]}"));
        TeacherDetailsActivity teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, opened).setup().get();
        RecyclerView courses = teacher.findViewById(R.id.course_recycler);
        TestServer.await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1);
        assertEquals("/get/course_by_teacher_id?teacher_id=9", server.takeRequest().getPath());
        assertEquals("Ravi Sir", ((TextView) teacher.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void coursesOpenedOfflineShowOnceTheScreenResumesOnline() throws Exception {
        MockWebServer server = TestServer.get();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Intent opened = new Intent().putExtra("Teacher_ID", "9");
        ActivityController<TeacherDetailsActivity> teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, opened).setup();
        RecyclerView courses = teacher.get().findViewById(R.id.course_recycler);
        assertEquals(View.GONE, courses.getVisibility());

        // Back online, the user leaves the app and returns to the teacher's screen.
        TestServer.online();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"499\"}]}"));
        teacher.pause().resume();
        TestServer.await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, courses.getVisibility());
    }
}
