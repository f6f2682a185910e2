package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.QuestionResultAdapter;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.fragment.TestFullSolutionFragment;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A finished test's result: the selected test's last attempt is fetched, its answered paper and
 * solutions are read from the attempt's urls and scored (a right answer adds its marks, a wrong
 * one takes off its negative marks), and the overview shows the score out of the paper's marks
 * beside the attempt's analysis. Its first question is saved by its id, and its full solution
 * opens in the result's frame.
 */
@RunWith(RobolectricTestRunner.class)
public class TestResultActivityTest {

    @Test
    public void attemptIsScoredAndShown() throws Exception {
        MockWebServer server = TestServer.get();
        List<String> saved = Collections.synchronizedList(new ArrayList<>());
        TestResultActivity activity = shownResult(server, "1", saved);
        assertEquals("/Test_Series/test_attempt_with_urls?test_id=5&user_id=42",
                sortedQuery(server.takeRequest().getPath()));
        assertEquals("1.5/4", ((TextView) activity.findViewById(R.id.score_text)).getText().toString());

        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof QuestionResultAdapter && r.getAdapter().getItemCount() > 0)) != null);
        QuestionResultAdapter adapter = (QuestionResultAdapter) list[0].getAdapter();
        RowViewHolder row = adapter.createViewHolder(list[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.primaryButton.performClick();
        TestServer.await(() -> !saved.isEmpty());
        assertTrue(saved.get(0), saved.get(0).contains("\"11\""));

        row.card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment solution = activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertEquals(TestFullSolutionFragment.class, solution.getClass());
        assertEquals(R.id.test_fragment_container, ((View) solution.requireView().getParent()).getId());
    }

    @Test
    public void scoreStaysTheSameAfterTheFullSolution() throws Exception {
        TestResultActivity activity = shownResult(TestServer.get(), "1", new ArrayList<>());
        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof QuestionResultAdapter && r.getAdapter().getItemCount() > 0)) != null);
        RowViewHolder row = TestServer.row(list[0], 0);
        row.card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestServer.await(() -> activity.findViewById(R.id.score_text) != null
                && ((TextView) activity.findViewById(R.id.score_text)).getText().length() > 0);

        assertEquals("1.5/4", ((TextView) activity.findViewById(R.id.score_text)).getText().toString());
    }

    @Test
    public void nextFromTheFirstSolutionOffersPrevious() throws Exception {
        TestResultActivity activity = shownResult(TestServer.get(), "2", new ArrayList<>());
        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof QuestionResultAdapter && r.getAdapter().getItemCount() == 2 && r.getChildCount() == 2)) != null);
        ((RowViewHolder) list[0].findViewHolderForAdapterPosition(0)).card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View solution = activity.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment").requireView();

        solution.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, solution.findViewById(R.id.previous).getVisibility());
        assertEquals(View.GONE, solution.findViewById(R.id.next).getVisibility());
    }

    /**
     * The result of the selected test's attempt, once its score shows: a paper of two questions
     * (ids 11 and 12), the second one's answer given; each saved question's request body goes to
     * saved.
     */
    private static TestResultActivity shownResult(MockWebServer server, String answer12, List<String> saved) throws Exception {
        String paper = server.url("/paper").toString();
        String solutions = server.url("/solutions").toString();
        String analysis = server.url("/analysis").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/Test_Series/test_attempt_with_urls")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"answerUrl\":\"" + paper
                            + "\",\"solutionUrl\":\"" + solutions + "\"}]}");
                }
                if (path.startsWith("/paper")) {
                    return new MockResponse().setBody("{\"id\":\"5\",\"title\":\"Mock 1\",\"marks\":\"4\","
                            + "\"testSectionModelArrayList\":[{\"sectionId\":\"s1\",\"sectionTitle\":\"Maths\","
                            + "\"translationQuestionModelArrayList\":[],\"testQuestionModelArrayList\":["
                            + question("11", "4") + "," + question("12", "6") + "]}]}");
                }
                if (path.startsWith("/Test_Series/get_test_analysis_url")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":\"" + analysis + "\"}");
                }
                if (path.startsWith("/analysis")) {
                    return new MockResponse().setBody("{\"compare\":{\"topper\":" + figures("4") + ",\"average\":"
                            + figures("2") + "},\"marksDistData\":{\"data\":[]},\"rankPredictor\":[]}");
                }
                if (path.startsWith("/Test_Series/toggleSaveQuestion")) {
                    saved.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"status\":200,\"message\":\"Saved\"}");
                }
                if (path.startsWith("/solutions")) {
                    return new MockResponse().setBody("[" + solution("11", "2") + "," + solution("12", answer12) + "]");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(new Gson().fromJson(
                "{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\","
                        + "\"showSolutions\":\"1\"}", TestTitleModel.class));

        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class).setup().get();
        TestServer.await(() -> activity.findViewById(R.id.score_text) != null
                && ((TextView) activity.findViewById(R.id.score_text)).getText().length() > 0);
        return activity;
    }

    /** Question id with two options, the second ("4" or "6") chosen. */
    private static String question(String id, String chosen) {
        return "{\"questionId\":\"" + id + "\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"3\"},"
                + "{\"optionNumber\":2,\"option\":\"" + chosen + "\",\"isSelected\":true}]}";
    }

    private static String solution(String id, String answer) {
        return "{\"id\":\"" + id + "\",\"question\":\"Q" + id + "\",\"solutionText\":\"S" + id + "\",\"answer\":\"" + answer
                + "\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0.5\"}";
    }

    private static String figures(String score) {
        return "{\"accuracy\":\"50\",\"correct\":\"1\",\"wrong\":\"1\",\"score\":\"" + score + "\",\"timeTaken\":\"00:01:00\","
                + "\"totalCorrect\":\"2\",\"totalWrong\":\"2\",\"totalScore\":\"4\",\"totalTime\":\"00:02:00\"}";
    }

    private static String sortedQuery(String path) {
        String[] parts = path.split("\\?");
        String[] params = parts[1].split("&");
        java.util.Arrays.sort(params);
        return parts[0] + "?" + String.join("&", params);
    }
}
