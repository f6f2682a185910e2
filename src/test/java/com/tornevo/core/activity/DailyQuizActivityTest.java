package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.fragment.QuizCategory;
import com.tornevo.core.fragment.QuizListFragment;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Daily quiz: the quiz screen lists the latest quizzes (a tab per exam beside them); a tapped quiz
 * loads its questions, each tapped option moves on, and after the last one the answers are sent and
 * the overview shows the score the server's solution gives (one right of two), still after the
 * screen is recreated. A question reported on the way sends the issue picked.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyQuizActivityTest {

    @Test
    public void quizIsPlayedAndScored() throws Exception {
        List<String> posted = new ArrayList<>();
        List<String> reported = new ArrayList<>();
        quizServer(posted, reported);
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        QuizCategory category = (QuizCategory) activity.getSupportFragmentManager()
                .findFragmentById(R.id.dq_fragment_container);
        TestServer.await(() -> latest(category) != null && list(latest(category)).getAdapter().getItemCount() == 1);
        RecyclerView quizzes = list(latest(category));
        RecyclerView.ViewHolder row = TestServer.row(quizzes, 0);
        row.itemView.performClick();

        TestServer.await(() -> activity.findViewById(R.id.option_1_layout) != null
                && activity.findViewById(R.id.option_1_layout).isShown());
        activity.findViewById(R.id.report_question).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.test_report_wrong_ques).performClick();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        TestServer.await(() -> !reported.isEmpty());
        assertTrue(reported.get(0), reported.get(0).contains("Wrong question"));

        activity.findViewById(R.id.option_1_layout).performClick();   // right
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.option_1_layout).performClick();   // wrong
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestServer.await(() -> activity.findViewById(R.id.score) != null);
        String body = URLDecoder.decode(posted.get(0), "UTF-8");
        assertTrue(body, body.contains("quizid=31") && body.contains("userid=42")
                && body.contains("{\"option\":\"1\",\"qid\":\"1\"}") && body.contains("{\"option\":\"1\",\"qid\":\"2\"}"));
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void overviewKeepsItsScoreWhenTheScreenIsRecreated() throws Exception {
        quizServer(new ArrayList<>(), new ArrayList<>());
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        ActivityController<DailyQuizActivity> controller = Robolectric.buildActivity(DailyQuizActivity.class).setup();
        QuizCategory category = (QuizCategory) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.dq_fragment_container);
        TestServer.await(() -> latest(category) != null && list(latest(category)).getAdapter().getItemCount() == 1);
        TestServer.row(list(latest(category)), 0).itemView.performClick();
        TestServer.await(() -> controller.get().findViewById(R.id.option_1_layout) != null
                && controller.get().findViewById(R.id.option_1_layout).isShown());
        controller.get().findViewById(R.id.option_1_layout).performClick();   // right
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.get().findViewById(R.id.option_1_layout).performClick();   // wrong
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.await(() -> controller.get().findViewById(R.id.score) != null);

        // A turned phone recreates the screen, and the overview with it.
        controller.recreate();
        TestServer.await(() -> controller.get().findViewById(R.id.score) != null);
        assertEquals("1/2", ((TextView) controller.get().findViewById(R.id.score)).getText().toString());
    }

    /** The server of a daily quiz of two questions; it keeps the answers posted and the issues reported. */
    private static void quizServer(List<String> posted, List<String> reported) throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/get/quizuniqueexams")) {
                    return ok("[{\"exam\":\"SSC\"}]");
                }
                if (path.startsWith("/get/quiztitles?start=0&") && path.endsWith("uniqueexam=")) {
                    return ok("[{\"id\":\"31\",\"exam\":\"GK Daily\",\"time\":\"0\",\"marks\":\"2\","
                            + "\"showSolutions\":\"1\",\"dateTimeStart\":\"2026-12-16\"}]");
                }
                if (path.startsWith("/get/quizquestion")) {
                    return ok("[" + question("1", "1") + "," + question("2", "2") + "]");
                }
                if (path.startsWith("/Test_Series/report_question_quiz")) {
                    reported.add(request.getBody().readUtf8());
                    return ok("[]");
                }
                if (path.startsWith("/post/quizattempt")) {
                    posted.add(request.getBody().readUtf8());
                    return ok("[{\"questions\":[" + question("1", "1") + "," + question("2", "2") + "]}]");
                }
                return ok("[]");
            }
        });
    }

    private static QuizListFragment latest(QuizCategory category) {
        for (Fragment fragment : category.getChildFragmentManager().getFragments()) {
            if (fragment instanceof QuizListFragment && "Latest".equals(fragment.requireArguments().getString("exam"))
                    && fragment.getView() != null) {
                return (QuizListFragment) fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(QuizListFragment fragment) {
        return fragment.requireView().findViewById(R.id.quiz_list_recycler);
    }

    private static String question(String id, String answer) {
        return "{\"id\":\"" + id + "\",\"question\":\"Q" + id + "\",\"option1\":\"A\",\"option2\":\"B\","
                + "\"answer\":\"" + answer + "\",\"solutionText\":\"S" + id + "\",\"correctScore\":\"1\"}";
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
