package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Live classes: the screen lists the classes the server gives, with a tab for all of them and one
 * per exam; choosing an exam's tab lists that exam's classes only. The featured classes (the
 * FEATURED_CLASSES tile) ask for their next page once the end of the list is shown, and once only.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassActivityTest {

    @Test
    public void listsTheServersClassesBySection() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"id\":\"1\",\"course_id\":\"5\",\"title\":\"Algebra live\",\"exam\":\"SSC\"},"
                + "{\"id\":\"2\",\"course_id\":\"6\",\"title\":\"Polity live\",\"exam\":\"UPSC\"}]}"));
        LiveClassActivity activity = Robolectric.buildActivity(LiveClassActivity.class).setup().get();
        TestServer.await(() -> activity.findViewById(R.id.live_class_list) != null
                && ((RecyclerView) activity.findViewById(R.id.live_class_list)).getAdapter() != null);
        assertEquals("/get/live_course_classv2?start=-1", server.takeRequest().getPath());

        RecyclerView list = activity.findViewById(R.id.live_class_list);
        assertEquals(2, list.getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.live_class_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("SSC", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(2).select();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        assertEquals("Polity live", ((RowViewHolder) row).title.getText().toString());
    }

    @Test
    public void boughtClassOpensThePlayerOnItsVideoAsBought() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/live_course_classv2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"1\",\"course_id\":\"5\","
                            + "\"title\":\"Algebra live\",\"exam\":\"SSC\",\"fileLink\":\"https://live.example/algebra.m3u8\"}]}");
                }
                if (request.getPath().startsWith("/get/mycoursev2")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"5\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        TestServer.online();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        LiveClassActivity activity = Robolectric.buildActivity(LiveClassActivity.class).setup().get();
        TestServer.await(() -> activity.findViewById(R.id.live_class_list) != null
                && ((RecyclerView) activity.findViewById(R.id.live_class_list)).getAdapter() != null);
        RecyclerView list = activity.findViewById(R.id.live_class_list);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        ((RowViewHolder) row).card.performClick();
        TestServer.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isPurchased", false));

        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, opened).setup().get();
        assertFalse(player.isFinishing());
        assertEquals("https://live.example/algebra.m3u8", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void featuredClassesScrolledToTheEndAskForTheNextPageOnce() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"title\":\"Class ").append(i).append("\"}");
        }
        AtomicInteger nextPage = new AtomicInteger();
        RecyclerView list = featuredClasses(page.toString(), 20, nextPage);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);

        list.scrollToPosition(19);
        TestServer.await(() -> nextPage.get() > 0);
        TestServer.settle(1000);
        assertEquals(1, nextPage.get());
    }

    @Test
    public void aShortFeaturedListAsksForTheNextPageOnce() throws Exception {
        AtomicInteger nextPage = new AtomicInteger();
        RecyclerView list = featuredClasses("{\"id\":\"1\",\"title\":\"Algebra\"},{\"id\":\"2\",\"title\":\"Polity\"}", 2, nextPage);
        TestServer.await(() -> nextPage.get() > 0);
        TestServer.settle(1000);
        assertEquals(1, nextPage.get());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The featured classes' list, opened by a signed-in user; the server gives firstPage and counts each request for the page from nextStart. */
    private static RecyclerView featuredClasses(String firstPage, int nextStart, AtomicInteger nextPage) throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/live_class?start=0")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[" + firstPage + "]}");
                }
                if (request.getPath().startsWith("/get/live_class?start=" + nextStart)) {
                    nextPage.incrementAndGet();
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class).setup().get();
        return activity.findViewById(R.id.live_class_list);
    }
}
