package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.tornevo.core.TestScreen;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.TestQuestionView;
import app.callback.TimerView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Taking a test: the paper's sections and their questions come from the server, a single-answer
 * question keeps only the last option picked, moving on crosses into the next section and at the
 * end offers the submit, and the submitted attempt goes to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TestViewModelTest {

    static class Screen extends TestScreen implements TimerView, TestQuestionView {
        boolean ready, nextSection, submitOffered, ended;
        TestQuestionModel shown;

        public void setTimer(String timer) { }
        public void setTranslateVisibility(boolean b) { }
        public void setLayoutForNoConnection() { }
        public void onSuccess() { ready = true; }
        public void showEndDialog() { ended = true; }
        public void setView(TestQuestionModel question) { shown = question; }
        public void setCenterTestSubmitVisibility(boolean value) { submitOffered = value; }
        public void setCenterSectionSubmitVisibility(boolean value) { }
        public void moveToPreviousSection() { }
        public void moveToNextSection() { nextSection = true; }
        public int getRemainingTime() { return 1200; }
        public void restartQuestionTimer() { }
        public void clearResponseView(TestQuestionModel question) { }
    }

    @Test
    public void takesAndSubmitsATwoSectionPaper() throws Exception {
        MockWebServer server = TestServer.get();
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"sectionId\":\"s1\",\"sectionTitle\":\"Maths\",\"questionUrl\":\"" + server.url("/q1") + "\"},"
                + "{\"sectionId\":\"s2\",\"sectionTitle\":\"GK\",\"questionUrl\":\"" + server.url("/q2") + "\"}]}"));
        server.enqueue(new MockResponse().setBody("[{\"id\":\"11\",\"question\":\"2+2?\",\"option1\":\"3\",\"option2\":\"4\",\"answer\":\"2\"},"
                + "{\"id\":\"12\",\"question\":\"3+3?\",\"option1\":\"6\",\"option2\":\"5\",\"answer\":\"1\"}]"));
        server.enqueue(new MockResponse().setBody("[{\"id\":\"21\",\"question\":\"Capital?\",\"option1\":\"Delhi\",\"option2\":\"Pune\",\"answer\":\"1\"}]"));
        TestViewModel viewModel = new TestViewModel(RuntimeEnvironment.getApplication());
        viewModel.setSelectedTestTitle(new Gson().fromJson("{\"id\":\"5\",\"title\":\"Mock 1\",\"time\":\"60\"}", TestTitleModel.class));
        Screen screen = new Screen();

        viewModel.fetchTestSection(screen);
        TestServer.await(() -> screen.ready);
        assertTrue(server.takeRequest().getPath().startsWith("/Test_Series/test_section?test_title_id=5"));
        assertEquals(2, viewModel.getTestSections().size());

        viewModel.getCurrentQuestion(screen);
        assertEquals("2+2?", screen.shown.getQuestion());
        viewModel.updateOptionState(1, 0, true);
        viewModel.updateOptionState(1, 1, true);
        assertFalse(screen.shown.getTestOptionModelArrayList().get(0).isSelected());
        assertTrue(screen.shown.getTestOptionModelArrayList().get(1).isSelected());
        assertEquals(2, screen.shown.getState());

        viewModel.getNextQuestion(screen);
        assertEquals("3+3?", screen.shown.getQuestion());
        viewModel.getNextQuestion(screen);
        assertTrue(screen.nextSection);
        viewModel.setCurrentTestSectionId("s2");
        viewModel.getCurrentQuestion(screen);
        assertEquals("Capital?", screen.shown.getQuestion());
        viewModel.getNextQuestion(screen);
        assertTrue(screen.submitOffered);

        server.takeRequest();
        server.takeRequest();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"ok\"}"));
        viewModel.endTestAttemptByApi(screen);
        TestServer.await(() -> screen.ended);
        RecordedRequest end = server.takeRequest();
        assertTrue(end.getPath().startsWith("/Test_Series/end_test_attemptv4"));
        assertTrue(end.getPath().contains("test_id=5"));
        assertTrue(end.getBody().readUtf8().contains("Capital?"));
    }
}
