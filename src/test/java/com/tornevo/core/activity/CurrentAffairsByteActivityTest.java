package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Current affairs bytes: reaching the last byte loads the next page from the count loaded so far,
 * and the user stays on the byte they reached.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsByteActivityTest {

    @Test
    public void lastByteLoadsTheNextPage() throws Exception {
        List<String> starts = Collections.synchronizedList(new ArrayList<>());
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String start = request.getRequestUrl().queryParameter("start");
                starts.add(start);
                return new MockResponse().setBody("0".equals(start)
                        ? "{\"status\":200,\"data\":[{\"title\":\"Budget passed\"},{\"title\":\"New rail line\"}]}"
                        : "2".equals(start) ? "{\"status\":200,\"data\":[{\"title\":\"Monsoon arrives\"}]}"
                        : "{\"status\":200,\"data\":[]}");
            }
        });

        CurrentAffairsByteActivity bytes = Robolectric.buildActivity(CurrentAffairsByteActivity.class).setup().get();
        ViewPager pager = bytes.findViewById(R.id.vertical_view_pager);
        TestServer.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(List.of("0"), new ArrayList<>(starts));

        pager.setCurrentItem(1);
        TestServer.await(() -> pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of("0", "2"), new ArrayList<>(starts));
    }
}
