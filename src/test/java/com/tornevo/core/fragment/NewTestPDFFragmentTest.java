package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestOmrResultActivity;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.adapter.TestOmrAttemptAdapter;
import com.tornevo.core.adapter.TestPdfRecyclerAdapter;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An OMR (PDF) test, end to end: the series' test PDFs come from the server; a test not yet
 * attempted, after the attempt check, opens its instructions; Start opens the OMR sheet with a row
 * per question of the test; the marked options are submitted after the confirmation, and the
 * result screen follows with the user's attempts. The PDF list opens from the series' titles
 * screen, in place of its titles, for a series that has test PDFs and no test titles.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTestPDFFragmentTest {

    @Before
    public void freshViewModelFactory() throws Exception {
        TestServer.freshViewModelFactory();
    }

    @Test
    public void omrTestIsTakenAndSubmitted() throws Exception {
        MockWebServer server = TestServer.get();
        List<String> paths = new ArrayList<>();
        boolean[] submitted = {false};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                synchronized (paths) {
                    paths.add(path);
                }
                if (path.startsWith("/get/test_titleV2")) {
                    return json("{\"testTitles\":[],\"testSubjectives\":[],\"testPdfs\":[{\"id\":\"91\",\"title\":\"OMR Mock 1\","
                            + "\"pdfUrl\":\"https://files.example/omr1.pdf\",\"time\":\"30\",\"questions\":\"3\",\"showResult\":\"1\"}]}");
                }
                if (path.startsWith("/test_omr/check_test_attempts")) {
                    return new MockResponse().setBody("{\"status\":200,\"attemptCount\":0,\"maxAttempts\":3}");
                }
                if (path.startsWith("/test_omr/test_attempt_with_urls") && submitted[0]) {
                    return json("[{\"id\":\"91\",\"time\":\"30\",\"questions\":\"3\",\"score\":\"2\"}]");
                }
                if (path.startsWith("/test_omr/end_test_attemptv4")) {
                    submitted[0] = true;
                    return new MockResponse().setBody("{\"status\":200}");
                }
                return json("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\":\"11\",\"title\":\"SSC OMR Series\",\"isPaid\":\"1\",\"price\":\"0\",\"offerPrice\":\"0\"}",
                TestSeriesModel.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("isPurchased", "1").putExtra("testid", -1);
        NewTestTitleActivity host = Robolectric.buildActivity(NewTestTitleActivity.class, intent).setup().get();

        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(host.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestPdfRecyclerAdapter && r.getAdapter().getItemCount() > 0)) != null);
        TestPdfRecyclerAdapter adapter = (TestPdfRecyclerAdapter) list[0].getAdapter();
        RowViewHolder row = (RowViewHolder) adapter.createViewHolder(list[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("OMR Mock 1", row.title.getText().toString());
        row.card.performClick();

        Intent instructions = next(host);
        assertEquals(TestOmrInstructionsActivity.class.getName(), instructions.getComponent().getClassName());
        TestOmrInstructionsActivity instructionsScreen = Robolectric.buildActivity(TestOmrInstructionsActivity.class, instructions).setup().get();
        TestServer.find(instructionsScreen.getWindow().getDecorView(), Button.class, b -> !(b instanceof RadioButton) && "Start".contentEquals(b.getText())).performClick();

        Intent sheet = next(instructionsScreen);
        assertEquals(TestOmrMainActivity.class.getName(), sheet.getComponent().getClassName());
        TestOmrMainActivity sheetScreen = Robolectric.buildActivity(TestOmrMainActivity.class, sheet).setup().get();
        List<RadioGroup> rows = new ArrayList<>();
        collect(sheetScreen.getWindow().getDecorView(), rows);
        assertEquals(3, rows.size());
        ((RadioButton) rows.get(1).getChildAt(2)).setChecked(true);
        TestServer.find(sheetScreen.getWindow().getDecorView(), Button.class, b -> !(b instanceof RadioButton) && "Submit".contentEquals(b.getText())).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TestServer.find(confirm.getWindow().getDecorView(), Button.class, b -> !(b instanceof RadioButton) && "Submit".contentEquals(b.getText())).performClick();

        Intent result = next(sheetScreen);
        assertEquals(TestOmrResultActivity.class.getName(), result.getComponent().getClassName());
        TestOmrResultActivity resultScreen = Robolectric.buildActivity(TestOmrResultActivity.class, result).setup().get();
        TestServer.await(() -> resultScreen.findViewById(R.id.attempt_recycler) != null
                && ((RecyclerView) resultScreen.findViewById(R.id.attempt_recycler)).getAdapter() != null);
        TestOmrAttemptAdapter attempts = (TestOmrAttemptAdapter) ((RecyclerView) resultScreen.findViewById(R.id.attempt_recycler)).getAdapter();
        assertEquals(1, attempts.getItemCount());
        assertEquals("2", attempts.items.get(0).getScore());
        synchronized (paths) {
            assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/get/test_titleV2?start=0&testseriesid=11&userid=42")));
            assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/test_omr/check_test_attempts") && p.contains("test_id=91")));
        }
        RecordedRequest ended = null;
        for (RecordedRequest r; (r = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith("/test_omr/end_test_attemptv4")) {
                ended = r;
            }
        }
        String body = ended.getBody().readUtf8();
        assertTrue(body, body.contains("\"test_id\":\"91\"") && body.contains("\"user_id\":\"42\"")
                && body.contains("\"answers\":{\"2\":\"B\"}"));
    }

    @Test
    public void omrResultKeepsItsAttemptsWhenTheScreenIsRecreated() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return json(request.getPath().startsWith("/test_omr/test_attempt_with_urls")
                        ? "[{\"id\":\"91\",\"time\":\"30\",\"questions\":\"3\",\"score\":\"2\"}]" : "[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestOmrViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\":\"91\",\"title\":\"OMR Mock 1\",\"time\":\"30\",\"questions\":\"3\"}", TestPdfModel.class));

        ActivityController<TestOmrResultActivity> result = Robolectric.buildActivity(TestOmrResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestOmrResultActivity.class)).setup();
        TestServer.await(() -> result.get().findViewById(R.id.attempt_recycler) != null
                && ((RecyclerView) result.get().findViewById(R.id.attempt_recycler)).getAdapter() != null);
        result.recreate();

        RecyclerView recycler = result.get().findViewById(R.id.attempt_recycler);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals("2", ((TestOmrAttemptAdapter) recycler.getAdapter()).items.get(0).getScore());
    }

    /** The OMR sheet made again after a rotation goes on with the time left, not from the test's full time. */
    @Test
    public void omrSheetGoesOnWithItsTimeLeftWhenTheScreenIsRecreated() throws Exception {
        TestServer.answerEmptyLists();
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        new TestOmrViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{\"id\":\"91\",\"title\":\"OMR Mock 1\",\"time\":\"30\",\"questions\":\"3\"}", TestPdfModel.class));
        TestOmrInstructionsActivity instructions = Robolectric.buildActivity(TestOmrInstructionsActivity.class).setup().get();
        TestServer.find(instructions.getWindow().getDecorView(), Button.class, b -> "Start".contentEquals(b.getText())).performClick();

        ActivityController<TestOmrMainActivity> sheet = Robolectric.buildActivity(TestOmrMainActivity.class, next(instructions)).setup();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
        sheet.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        android.widget.TextView timeLeft = TestServer.find(sheet.get().getWindow().getDecorView(), android.widget.TextView.class,
                t -> t.getText().toString().matches("\\d\\d:\\d\\d"));
        assertTrue(timeLeft.getText().toString(), timeLeft.getText().toString().startsWith("19:"));
    }

    /** A search that finds no test shows the no-data panel; emptying the box lists the tests again without it. */
    @Test
    public void clearedSearchListsTheTestsWithoutTheNoDataPanel() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/test_titleV2")) {
                    return json("{\"testTitles\":[],\"testSubjectives\":[],\"testPdfs\":" + (request.getPath().contains("search=zzz") ? "[]"
                            : "[{\"id\":\"91\",\"title\":\"OMR Mock 1\",\"time\":\"30\",\"questions\":\"3\"}]") + "}");
                }
                return json("[]");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppConfig.configuration = null;
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{},\"social\":{},\"test\":{\"ENABLE_SEARCH_IN_TEST_LIST\":\"1\"},\"quiz\":{},"
                        + "\"testPass\":{},\"studyMaterial\":{},\"currentAffairs\":{},\"jobAlerts\":{},\"folderCourse\":{},\"authentication\":{},"
                        + "\"course\":{},\"paidCourse\":{}}").commit();
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(
                "{\"id\":\"11\",\"title\":\"SSC OMR Series\",\"isPaid\":\"1\",\"price\":\"0\",\"offerPrice\":\"0\"}",
                TestSeriesModel.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class)
                .putExtra("isPurchased", "1").putExtra("testid", -1);
        NewTestTitleActivity host = Robolectric.buildActivity(NewTestTitleActivity.class, intent).setup().get();
        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(host.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestPdfRecyclerAdapter && r.getAdapter().getItemCount() > 0)) != null);
        View screen = FragmentManager.findFragment(list[0]).requireView();
        EditText search = screen.findViewById(R.id.et_search_text);
        View noData = screen.findViewById(R.id.no_data_layout);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_container_search).getVisibility());

        search.setText("zzz");
        screen.findViewById(R.id.iv_search).performClick();
        TestServer.await(() -> noData.getVisibility() == View.VISIBLE && list[0].getVisibility() == View.GONE);
        search.setText("");
        TestServer.await(() -> list[0].getVisibility() == View.VISIBLE);
        assertEquals(1, list[0].getAdapter().getItemCount());
        assertEquals(View.GONE, noData.getVisibility());
        AppConfig.configuration = null;
    }

    private static Intent next(Activity activity) throws InterruptedException {
        Intent[] opened = {null};
        TestServer.await(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return opened[0];
    }

    private static void collect(View view, List<RadioGroup> rows) {
        if (view instanceof RadioGroup) {
            rows.add((RadioGroup) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    private static MockResponse json(String data) {
        return new MockResponse().setBody("{\"status\":200,\"data\":" + data + "}");
    }
}
