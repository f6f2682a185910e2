package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.fragment.QuizTestSeriesFragment;
import com.tornevo.core.fragment.QuizTestTitleFragment;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Quiz series: the tile's screen lists the quiz test series; a tapped (bought) series opens its
 * page, which names the series and lists the quiz tests the server gives for it, none of them
 * locked in the bought series.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTestSeriesActivityTest {

    @Test
    public void tappedSeriesListsItsQuizzes() throws Exception {
        MockWebServer server = TestServer.get();
        List<String> paths = new ArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith("/get/quiz_test_series")) {
                    return ok("[{\"id\":\"8\",\"title\":\"Weekly GK\",\"offerPrice\":\"99\",\"price\":\"199\","
                            + "\"isPaid\":\"1\",\"totaltesttitle\":\"2\"}]");
                }
                if (path.startsWith("/get/test_titleV2")) {
                    return ok("{\"testTitles\":[{\"id\":\"51\",\"title\":\"GK Quiz 1\",\"time\":\"10\",\"marks\":\"10\","
                            + "\"questions\":\"10\",\"freeFlag\":\"0\"},{\"id\":\"52\",\"title\":\"GK Quiz 2\",\"time\":\"10\","
                            + "\"marks\":\"10\",\"questions\":\"10\"}],\"testPdfs\":[],\"testSubjectives\":[]}");
                }
                return ok("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        QuizTestSeriesActivity activity = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        Fragment seriesList = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(QuizTestSeriesFragment.class, seriesList.getClass());
        RecyclerView list = seriesList.requireView().findViewById(R.id.quizTestSeriesRecycler);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();

        TestServer.await(() -> titles(activity) != null && titles(activity).getAdapter() != null
                && titles(activity).getAdapter().getItemCount() >= 2);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(QuizTestTitleFragment.class.getSimpleName());
        assertEquals("Weekly GK", ((TextView) page.requireView().findViewById(R.id.name)).getText().toString());
        assertEquals(1, paths.stream().filter(p -> p.startsWith("/get/test_titleV2?start=0&testseriesid=8&userid=42")).count());
        RowViewHolder quiz = TestServer.row(titles(activity), 0);
        assertEquals("GK Quiz 1", quiz.title.getText().toString());
        assertNotEquals("Locked", quiz.price.getText().toString());
    }

    private static RecyclerView titles(QuizTestSeriesActivity activity) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(QuizTestTitleFragment.class.getSimpleName());
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.test_title_list);
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
