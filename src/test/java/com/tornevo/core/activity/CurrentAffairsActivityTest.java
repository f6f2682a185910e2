package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.StudyMaterialAdapter;
import com.tornevo.core.fragment.CurrentAffairsPDFFragment;
import com.tornevo.core.fragment.DailyFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Current affairs: the daily tab lists the day's entries from the server; an entry that is a web
 * page (not a PDF) opens in the web view, which may go back; the PDF tab, when the configuration
 * turns it on, lists the server's PDFs.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsActivityTest {

    @Test
    public void dailyWebEntryOpensInWebView() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/currentaffairs?start=-1")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"title\":\"16 December\","
                            + "\"pdfLink\":\"https://example.com/ca/16-december.html\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        TestServer.await(() -> daily(tabs) != null && daily(tabs).getAdapter() != null
                && daily(tabs).getAdapter().getItemCount() == 1);
        RecyclerView list = daily(tabs);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/ca/16-december.html", opened.getStringExtra("url"));
        assertTrue(opened.getBooleanExtra("goBack", false));
    }

    @Test
    public void pdfTabListsTheServersPdfs() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/studymaterialbytype?type=10&start=0")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"5\",\"title\":\"December PDF\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppConfig.configuration = null;
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configurationUpdated\":\"1\",\"basic\":{},\"social\":{},\"test\":{},\"quiz\":{},\"testPass\":{},"
                        + "\"studyMaterial\":{},\"jobAlerts\":{},\"folderCourse\":{},\"authentication\":{},\"course\":{},"
                        + "\"paidCourse\":{},\"currentAffairs\":{\"DAILY_IN_CURRENT_AFFAIRS\":\"1\",\"PDF_IN_CURRENT_AFFAIRS\":\"1\"}}").commit();
        try {
            CurrentAffairsActivity activity = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
            Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
            TestServer.await(() -> pdfs(tabs) != null && pdfs(tabs).getAdapter().getItemCount() > 0);
            assertEquals("December PDF", ((StudyMaterialAdapter) pdfs(tabs).getAdapter()).items.get(0).getTitle());
        } finally {
            AppConfig.configuration = null;
        }
    }

    private static RecyclerView pdfs(Fragment tabs) {
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (fragment instanceof CurrentAffairsPDFFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.eBook_rcv);
            }
        }
        return null;
    }

    private static RecyclerView daily(Fragment tabs) {
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DailyFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.daily_rcv);
            }
        }
        return null;
    }
}
