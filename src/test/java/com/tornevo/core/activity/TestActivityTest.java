package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.fragment.TestPassTermsFragment;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Taking a test from its start: the selected test opens on its terms, agreeing to them loads the
 * paper's sections and questions from the server, and the first question is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Before
    public void freshViewModelFactory() throws Exception {
        TestServer.freshViewModelFactory();
    }

    @Test
    public void termsAgreedLoadTheFirstQuestion() throws Exception {
        TestActivity activity = startTest("[{\"id\":\"11\",\"question\":\"What is 2+2?\","
                        + "\"option1\":\"3\",\"option2\":\"4\",\"answer\":\"2\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0.5\"}]",
                "{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"60\",\"marks\":\"100\",\"questions\":\"1\"}");
        awaitQuestion(activity.findViewById(R.id.web_view), "What is 2+2?");
    }

    @Test
    public void erasedTypedAnswerStaysErasedWhenTheQuestionIsShownAgain() throws Exception {
        TestActivity activity = startTest("[{\"id\":\"11\",\"question\":\"How many sides has a square?\","
                        + "\"option1\":\"[[4]]\",\"answer\":\"1\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\"},"
                        + "{\"id\":\"12\",\"question\":\"What is 2+2?\",\"option1\":\"3\",\"option2\":\"4\","
                        + "\"answer\":\"2\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\"}]",
                "{\"id\":\"6\",\"title\":\"Mock 2\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\"}");
        WebView question = activity.findViewById(R.id.web_view);
        awaitQuestion(question, "How many sides has a square?");

        EditText answer = activity.findViewById(R.id.search_input);
        answer.setText("4");
        answer.setText("");
        activity.findViewById(R.id.footer_layout).performClick();
        awaitQuestion(question, "What is 2+2?");
        activity.findViewById(R.id.body_layout).performClick();
        awaitQuestion(question, "How many sides has a square?");

        assertEquals("", answer.getText().toString());
    }

    /**
     * Opens the selected test (its title model as JSON) with a server that answers one section whose
     * questions are the given paper, and agrees to its terms.
     */
    private static TestActivity startTest(String paper, String title) throws Exception {
        MockWebServer server = TestServer.get();
        String questions = server.url("/q1").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/Test_Series/test_section")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"sectionId\":\"s1\","
                            + "\"sectionTitle\":\"Maths\",\"questionUrl\":\"" + questions + "\"}]}");
                }
                if (path.startsWith("/q1")) {
                    return new MockResponse().setBody(paper);
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(new Gson().fromJson(title,
                TestTitleModel.class));

        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TestPassTermsFragment terms = (TestPassTermsFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof TestPassTermsFragment).findFirst().orElse(null);
        assertTrue(terms != null);
        View root = terms.requireView();
        root.findViewById(R.id.testTerms_agree_btn).performClick();
        root.findViewById(R.id.clear_view).performClick();
        root.findViewById(R.id.cb_declaration).performClick();
        root.findViewById(R.id.btn_ready_to_begin).performClick();
        return activity;
    }

    /** Waits until the question's page shows text. */
    private static void awaitQuestion(WebView question, String text) throws InterruptedException {
        TestServer.await(() -> {
            ShadowWebView.LoadDataWithBaseURL shown = Shadows.shadowOf(question).getLastLoadDataWithBaseURL();
            return shown != null && shown.data.contains(text);
        });
    }
}
