package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A series with subjective tests and no test titles lists them on its titles screen; a tapped one
 * opens its page, whose question paper download is named.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesSubjectiveTestsTest {

    @Test
    public void subjectiveTestOpensItsPage() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/test_titleV2?start=0&testseriesid=11&userid=42")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"testTitles\":[],\"testPdfs\":[],"
                            + "\"testSubjectives\":[{\"id\":\"61\",\"title\":\"Essay 1\",\"pdfUrl\":\"https://files.example/essay1.pdf\"}]}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\":\"11\",\"title\":\"Essay Series\",\"isPaid\":\"1\",\"price\":\"0\",\"offerPrice\":\"0\"}",
                TestSeriesModel.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("isPurchased", "1").putExtra("testid", -1);
        NewTestTitleActivity titles = Robolectric.buildActivity(NewTestTitleActivity.class, intent).setup().get();
        TestServer.await(() -> titles.findViewById(R.id.test_subjective_list) != null
                && ((RecyclerView) titles.findViewById(R.id.test_subjective_list)).getAdapter().getItemCount() == 1);
        RecyclerView list = titles.findViewById(R.id.test_subjective_list);
        RowViewHolder row = TestServer.row(list, 0);
        assertEquals("Essay 1", row.title.getText().toString());
        row.card.performClick();

        Intent opened = shadowOf(titles).getNextStartedActivity();
        assertEquals(TestSubjectiveActivity.class.getName(), opened.getComponent().getClassName());
        TestSubjectiveActivity page = Robolectric.buildActivity(TestSubjectiveActivity.class, opened).setup().get();
        assertEquals("Download question paper", ((TextView) page.findViewById(R.id.action)).getText().toString());
    }
}
