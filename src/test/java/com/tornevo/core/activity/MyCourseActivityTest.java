package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.CourseSubjectAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A bought course (not a folder course) opens on its tabbed home: Content, Live and Tests (the
 * course has a test series); the Content tab lists the subjects the server gives for the course,
 * and a subject with several topics opens its topic list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {

    @Test
    public void boughtCourseShowsItsTabsAndSubjects() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/get/allsubjectfrmlivecourseclass") && path.contains("courseid=7")) {
                    return json("[{\"subjectid\":\"31\",\"title\":\"Polity\"}]");
                }
                if (path.startsWith("/get/alltopicfrmlivecourseclass")) {
                    return json("[{\"topicid\":\"1\",\"topic\":\"Parliament\"},{\"topicid\":\"2\",\"topic\":\"Courts\"}]");
                }
                return json("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "7").putExtra("testid", "3").putExtra("isPurchased", "1");
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.fragment_tabs);
        TestServer.await(() -> tabs.getTabCount() == 3);
        assertEquals("Content", tabs.getTabAt(0).getText().toString());
        assertEquals("Live", tabs.getTabAt(1).getText().toString());
        assertEquals("Tests", tabs.getTabAt(2).getText().toString());

        RecyclerView[] subjects = {null};
        TestServer.await(() -> (subjects[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof CourseSubjectAdapter && r.getAdapter().getItemCount() > 0)) != null);
        assertEquals(View.VISIBLE, subjects[0].getVisibility());
        CourseSubjectAdapter adapter = (CourseSubjectAdapter) subjects[0].getAdapter();
        RowViewHolder row = adapter.createViewHolder(subjects[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Polity", row.title.getText().toString());

        row.card.performClick();
        Intent[] opened = {null};
        TestServer.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(PaidCourseTopicActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("7", opened[0].getStringExtra("courseid"));
        assertEquals("31", opened[0].getStringExtra("subjectid"));
        assertTrue("1".equals(opened[0].getStringExtra("isPurchased")));
    }

    private static MockResponse json(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
