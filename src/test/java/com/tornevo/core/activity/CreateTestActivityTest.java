package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Create test: the tile's screen lists the test maker's series; confirm on a picked one lists the
 * sections of that series, still after the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTestActivityTest {

    @Test
    public void pickedSeriesKeepsItsSectionsWhenTheScreenIsRecreated() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/Test_maker/get_test_series")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"31\",\"title\":\"SSC Mock\"}]}");
                }
                if (path.equals("/Test_maker/test_section?test_series_id=31&start=0")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"5\",\"name\":\"Reasoning\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        ActivityController<CreateTestActivity> controller = Robolectric.buildActivity(CreateTestActivity.class).setup();
        TestServer.await(() -> ((RecyclerView) controller.get().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);
        TestServer.row(controller.get().findViewById(R.id.rv_list), 0).itemView.performClick();
        controller.get().findViewById(R.id.btn_confirm).performClick();
        TestServer.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("FragmentCreateTestSection") != null
                && ((RecyclerView) controller.get().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);

        // A turned phone recreates the screen, and the section picker with it.
        controller.recreate();
        TestServer.settle(500);
        RecyclerView sections = controller.get().findViewById(R.id.rv_list);
        assertEquals(1, sections.getAdapter().getItemCount());
    }
}
