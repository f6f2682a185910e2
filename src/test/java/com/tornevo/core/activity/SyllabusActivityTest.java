package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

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
 * Syllabus: the first page of the server's syllabus list is shown, and when its last row is on
 * screen the next page is asked for from where the first ended and added below it, until an
 * empty page ends the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SyllabusActivityTest {

    @Test
    public void listPagesOnFromTheLastRow() throws Exception {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String start = request.getRequestUrl().queryParameter("start");
                asked.add(start);
                String page = "0".equals(start) ? "[" + row(1) + "," + row(2) + "," + row(3) + "]"
                        : "3".equals(start) ? "[" + row(4) + "," + row(5) + "]" : "[]";
                return new MockResponse().setBody("{\"status\":200,\"data\":" + page + "}");
            }
        });
        SyllabusActivity activity = Robolectric.buildActivity(SyllabusActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5 && asked.contains("5"));
        assertEquals("0", asked.get(0));
        assertTrue(asked.toString(), asked.indexOf("3") > 0);
    }

    private static String row(int n) {
        return "{\"id\":\"" + n + "\",\"title\":\"Paper " + n + "\",\"type\":\"11\"}";
    }
}
