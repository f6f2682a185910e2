package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Teachers: the home tile's list comes from the server; tapping a teacher opens the teacher's
 * screen, which shows that teacher and lists the courses the server gives for the teacher's id.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachersActivityTest {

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
}
