package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.TestPdfAdapter;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** A tapped quiz series that has test PDFs and no quizzes opens the list of its PDFs over its titles. */
@RunWith(RobolectricTestRunner.class)
public class QuizSeriesPdfTest {

    @Test
    public void seriesPdfsAreListed() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/get/quiz_test_series")) {
                    return ok("[{\"id\":\"8\",\"title\":\"Weekly GK\",\"offerPrice\":\"99\",\"price\":\"199\",\"isPaid\":\"1\",\"totaltesttitle\":\"1\"}]");
                }
                if (path.startsWith("/get/test_titleV2")) {
                    return ok("{\"testTitles\":[],\"testPdfs\":[{\"id\":\"71\",\"title\":\"GK Sheet 1\","
                            + "\"pdfUrl\":\"https://files.example/gk1.pdf\",\"time\":\"20\",\"questions\":\"20\"}],\"testSubjectives\":[]}");
                }
                return ok("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        QuizTestSeriesActivity activity = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        Fragment seriesList = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = seriesList.requireView().findViewById(R.id.quizTestSeriesRecycler);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();

        RecyclerView[] pdfs = {null};
        TestServer.await(() -> (pdfs[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestPdfAdapter && r.getAdapter().getItemCount() > 0)) != null);
        assertEquals(1, pdfs[0].getAdapter().getItemCount());
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
