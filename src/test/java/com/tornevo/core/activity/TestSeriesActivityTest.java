package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.TestSeriesAdapter2;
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
 * Test series: the all-series list shows the server's series; a bought series, tapped, has its
 * subjects fetched and its test titles opened for its only subject, which load on opening for that
 * series and subject.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesActivityTest {

    @Test
    public void tappedSeriesOpensItsTitles() throws Exception {
        RecyclerView list = seriesList("{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"1\",\"price\":\"0\",\"offerPrice\":\"0\",\"totalTestTitle\":\"5\"}");
        assertEquals("11", ((TestSeriesAdapter2) list.getAdapter()).items.get(0).getId());
        Intent opened = tapFirst(list);
        assertEquals("com.tornevo.core.activity.NewTestTitleActivity", opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("subjectId"));
        assertEquals("1", opened.getStringExtra("isPurchased"));

        titlesLoad(opened);
    }

    /** A bought series whose price without tax has paise still opens its test titles. */
    @Test
    public void seriesPricedWithPaiseOpensItsTitles() throws Exception {
        RecyclerView list = seriesList("{\"id\":\"11\",\"title\":\"SSC Mock Series\",\"isPaid\":\"1\",\"price\":\"118\",\"offerPrice\":\"100\","
                + "\"priceWithoutGst\":\"84.75\",\"totalTestTitle\":\"5\"}");
        titlesLoad(tapFirst(list));
    }

    /**
     * The all-series list of a signed-in user, once it shows the one series the server gives
     * (id 11, whose only subject, 4, has one test title).
     */
    private static RecyclerView seriesList(String series) throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/get/test_series?start=0")) {
                    return json("[" + series + "]");
                } else if (path.startsWith("/get/testseries_subjects?testseries_id=11")) {
                    return json("[{\"subjectid\":\"4\"}]");
                } else if (path.startsWith("/get/test_titleV2?start=0&testseriesid=11&userid=42&subject_id=4")) {
                    return json("{\"testTitles\":[{\"id\":\"51\",\"title\":\"Mock 1\",\"time\":\"60\",\"marks\":\"100\","
                            + "\"questions\":\"100\"}],\"testPdfs\":[],\"testSubjectives\":[]}");
                }
                return json("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestSeriesAdapter2 && r.getAdapter().getItemCount() > 0)) != null);
        return list[0];
    }

    /** Taps the list's first series and gives the screen it starts. */
    private static Intent tapFirst(RecyclerView list) throws Exception {
        TestServer.row(list, 0).itemView.performClick();
        Intent[] opened = {null};
        TestServer.await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return opened[0];
    }

    /** The test titles screen the intent opens loads its one title. */
    private static void titlesLoad(Intent opened) throws Exception {
        NewTestTitleActivity titles = Robolectric.buildActivity(NewTestTitleActivity.class, opened).setup().get();
        TestServer.await(() -> titles.findViewById(R.id.test_title_list) != null
                && ((RecyclerView) titles.findViewById(R.id.test_title_list)).getAdapter().getItemCount() == 1);
    }

    private static MockResponse json(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
