package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Study pass: the screen lists the server's study passes; a tapped pass is kept as the selected one
 * and its courses screen opens over the main screen, asking the pass's own server for its categories.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPassFragmentTest {

    @Test
    public void tappedPassOpensItsCourses() throws Exception {
        MockWebServer server = TestServer.get();
        String passUrl = server.url("/pass/").toString();
        List<String> asked = new ArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                if (request.getPath().startsWith("/get/teacherlistv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"Asha's pass\",\"apiUrl\":\"" + passUrl + "\",\"image\":\"\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.moveToNextFragment(new StudyPassFragment());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView passes = main.getSupportFragmentManager().findFragmentByTag("StudyPassFragment").requireView().findViewById(R.id.stacked_recycler);
        TestServer.await(() -> passes.getAdapter() != null && passes.getAdapter().getItemCount() == 1);

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RowViewHolder> adapter = (RecyclerView.Adapter<RowViewHolder>) passes.getAdapter();
        RowViewHolder row = adapter.createViewHolder(passes, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("Asha's pass", row.title.getText().toString());
        row.card.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("StudyPassCoursesFragment"));
        assertEquals("5", AppUtils.getSelectedStudyPass().getId());
        TestServer.await(() -> asked.contains("/pass/get/coursecategories"));
    }
}
