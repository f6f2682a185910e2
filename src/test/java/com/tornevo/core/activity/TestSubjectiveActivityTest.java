package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A subjective test answered in words: the upload page of the chosen test takes the typed answer,
 * sends it to the server (its button named Submit), and once the user's attempt comes back shows
 * the answer as submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSubjectiveActivityTest {

    @Test
    public void typedAnswerIsSentAndShownSubmitted() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/getsubjectivetestattempt")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"resultStatus\":\"0\","
                            + "\"responseText\":\"Federalism shares power.\",\"attemptDatetime\":\"2026-12-16 10:00:00\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"message\":\"Submitted\"}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSubjective(new Gson().fromJson(
                "{\"id\":\"61\",\"title\":\"Essay 1\",\"responseType\":\"TEXT\",\"dateTime\":\"2020-01-01 00:00:00\","
                        + "\"endDateTime\":\"2099-12-31 23:59:59\"}", TestSubjectiveModel.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestSubjectiveActivity.class).putExtra("key", "upload");
        TestSubjectiveActivity activity = Robolectric.buildActivity(TestSubjectiveActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.upload_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.submitted_layout).getVisibility());

        assertEquals("Submit", ((TextView) activity.findViewById(R.id.submit)).getText().toString());
        ((EditText) activity.findViewById(R.id.response_text)).setText("Federalism shares power.");
        activity.findViewById(R.id.submit).performClick();
        TestServer.await(() -> activity.findViewById(R.id.submitted_layout) != null
                && activity.findViewById(R.id.submitted_layout).getVisibility() == View.VISIBLE);

        RecordedRequest sent = server.takeRequest();
        assertEquals("/post/postsubjectivetest", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"userId\":\"42\"") && body.contains("\"testId\":\"61\"")
                && body.contains("\"responseText\":\"Federalism shares power.\""));
        assertEquals("/get/getsubjectivetestattempt?userid=42&test_id=61", server.takeRequest().getPath());
        assertEquals(View.GONE, activity.findViewById(R.id.upload_layout).getVisibility());
    }
}
