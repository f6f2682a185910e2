package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.MainActivity;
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
 * The tabbed home in the main shell: with an active tiles config holding a TEST_PASS tile, the test
 * pass flow is on and the tab bar shows the main home tab (its page, MainHomeFragment, shown first)
 * and the test pass tab; the main home shows the home slider the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class TabbedHomeTest {

    @Test
    public void testPassTileAddsTheTestPassTab() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/slider")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"image\":\"\",\"link\":\"\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit().putString("TILES_CONFIG",
                "{\"isActive\":1,\"tileSpan\":\"3\",\"theme\":\"1\",\"tiles\":[{\"title\":\"Test Pass\",\"type\":\"TEST_PASS\"}]}").commit();

        MainHomeTabFragment home = new MainHomeTabFragment();
        main.moveToNextFragment(home);
        TestServer.await(() -> home.getView() != null
                && ((TabLayout) home.getView().findViewById(R.id.tabLayout)).getTabCount() == 2);

        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals("main_home", tabs.getTabAt(0).getTag());
        assertEquals("test_pass_home", tabs.getTabAt(1).getTag());
        assertEquals(main.getString(R.string.main_home_tab_title_2),
                ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabText)).getText().toString());
        TestServer.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainHomeFragment && f.isResumed()
                        && f.getView().findViewById(R.id.list_layout).getVisibility() == View.VISIBLE));
    }
}
