package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.EPSpecialWatchActivity;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.model.ExamSpecialModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Previous specials: the screen asks for the specials from the start, shows each one the server
 * sends in its list, and a tapped special opens its watch screen with that special.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviousSpecialsTest {

    /** Nothing in the app opens the specials yet, so the test shows them the way the app's screens show a fragment. */
    public static class Host extends FragmentHostActivity {
        @Override
        protected Fragment createFragment() {
            return new PreviousFragment();
        }
    }

    @Test
    public void tappedSpecialOpensItsWatchScreen() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"total\":2,\"data\":["
                + "{\"id\":\"21\",\"title\":\"Budget 2026 special\",\"link\":\"https://cdn.example/budget.mp4\"},"
                + "{\"id\":\"22\",\"title\":\"Polity marathon\",\"link\":\"https://cdn.example/polity.mp4\"}]}"));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.rv_previous);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("/get/examspecialv2?start=0", server.takeRequest().getPath());
        assertEquals(View.GONE, host.findViewById(R.id.no_data_layout).getVisibility());

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(EPSpecialWatchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("22", ((ExamSpecialModel) opened.getSerializableExtra("data")).getId());
        assertTrue(list.isShown());
    }
}
