package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.fragment.TestPassTermsFragment;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Submitting a test: the picked option is sent with the paper when the attempt is ended, the
 * attempt's solutions are fetched, and the result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSubmitTest {

    @Test
    public void pickedAnswerIsSentAndTheResultOpens() throws Exception {
        MockWebServer server = TestServer.get();
        String questions = server.url("/q1").toString();
        String solutions = server.url("/solutions").toString();
        List<RecordedRequest> ended = new ArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/Test_Series/test_section")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"sectionId\":\"s1\","
                            + "\"sectionTitle\":\"Maths\",\"questionUrl\":\"" + questions + "\"}]}");
                }
                if (path.startsWith("/q1")) {
                    return new MockResponse().setBody("[{\"id\":\"11\",\"question\":\"What is 2+2?\","
                            + "\"option1\":\"3\",\"option2\":\"4\",\"answer\":\"2\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0.5\"}]");
                }
                if (path.startsWith("/Test_Series/end_test_attemptv4")) {
                    ended.add(request);
                    return new MockResponse().setBody("{\"status\":200}");
                }
                if (path.startsWith("/Test_Series/test_attempt_with_urls")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"solutionUrl\":\"" + solutions + "\"}]}");
                }
                if (path.startsWith("/solutions")) {
                    return new MockResponse().setBody("[{\"id\":\"11\",\"question\":\"What is 2+2?\",\"answer\":\"2\","
                            + "\"positiveMarks\":\"2\",\"negativeMarks\":\"0.5\"}]");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(new Gson().fromJson(
                "{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"60\",\"marks\":\"2\",\"questions\":\"1\"}",
                TestTitleModel.class));

        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TestPassTermsFragment terms = (TestPassTermsFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TestPassTermsFragment).findFirst().orElse(null);
        View root = terms.requireView();
        root.findViewById(R.id.testTerms_agree_btn).performClick();
        root.findViewById(R.id.clear_view).performClick();
        root.findViewById(R.id.cb_declaration).performClick();
        root.findViewById(R.id.btn_ready_to_begin).performClick();
        WebView question = activity.findViewById(R.id.web_view);
        TestServer.await(() -> {
            ShadowWebView.LoadDataWithBaseURL shown = Shadows.shadowOf(question).getLastLoadDataWithBaseURL();
            return shown != null && shown.data.contains("What is 2+2?");
        });

        RecyclerView options = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestOptionAdapter);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.unattempted).performClick();

        TestServer.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, ended.size());
        JsonObject body = JsonParser.parseString(ended.get(0).getBody().readUtf8()).getAsJsonObject();
        assertEquals("42", body.get("userId").getAsString());
        assertEquals("5", body.get("testId").getAsString());
        TestPaperModel paper = new Gson().fromJson(body.get("testPaper").getAsString(), TestPaperModel.class);
        List<TestOptionModel> picked = paper.getTestSectionModelArrayList().get(0).getTestQuestionModelArrayList().get(0)
                .getTestOptionModelArrayList();
        assertEquals("4", picked.get(1).getOption());
        assertTrue(picked.get(1).isSelected());
        assertFalse(picked.get(0).isSelected());
    }

    /** The list of the shown question's options. */
}
