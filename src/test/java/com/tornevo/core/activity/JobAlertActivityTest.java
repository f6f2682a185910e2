package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import app.config.AppConfig;

import org.junit.After;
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
 * Job alerts: the screen has the Vacancy, Results and Admit Card tabs; each tab lists the job
 * notifications the server gives for its category, and a tapped notification opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class JobAlertActivityTest {

    @Test
    public void eachTabListsItsCategoryAndATapOpensTheLink() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MockWebServer server = TestServer.get();
        List<String> paths = Collections.synchronizedList(new ArrayList<>());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                String category = request.getRequestUrl().queryParameter("category");
                if (!"0".equals(request.getRequestUrl().queryParameter("start"))) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[{\"title\":\"Job of category " + category
                        + "\",\"date\":\"01-01-2026\",\"link\":\"https://jobs.example/" + category + "\"}]}");
            }
        });

        JobAlertActivity jobs = Robolectric.buildActivity(JobAlertActivity.class).setup().get();
        TabLayout tabs = jobs.findViewById(R.id.jobs_tabs);
        ViewPager pager = jobs.findViewById(R.id.jobs_pager);
        TestServer.await(() -> paths.size() >= 3 && tabs.getTabCount() == 3);
        assertEquals("Vacancy", tabs.getTabAt(0).getText().toString());
        assertEquals("Results", tabs.getTabAt(1).getText().toString());
        assertEquals("Admit Card", tabs.getTabAt(2).getText().toString());
        assertTrue(paths.toString(), paths.contains("/get/job_notifications?start=0&category=1"));
        assertTrue(paths.toString(), paths.contains("/get/job_notifications?start=0&category=3"));

        RecyclerView list = pager.getChildAt(0).findViewById(R.id.jobs_recycler);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, list.getVisibility());
        String shown = ((com.tornevo.core.adapter.RowViewHolder) row).title.getText().toString();
        assertEquals("Job of category 1", shown);
        row.itemView.performClick();
        Intent opened = shadowOf(jobs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://jobs.example/1", opened.getDataString());
    }

    @After
    public void configurationReadAgain() {
        AppConfig.configuration = null;
    }

    @Test
    public void aHiddenTabLeavesTheOtherTabsInTheirOrder() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        AppConfig.configuration = null;
        AppUtils.getSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONFIGURATION_MODEL", "{\"configurationUpdated\":\"1\",\"jobAlerts\":{\"SHOW_JOB_ALERT_VACANCY\":\"0\","
                        + "\"SHOW_JOB_ALERT_RESULT\":\"1\",\"SHOW_JOB_ALERT_ADMIT_CARD\":\"1\",\"JOB_ALERT_RESULT_TITLE\":\"Results\","
                        + "\"JOB_ALERT_ADMIT_CARD_TITLE\":\"Admit Card\"}}")
                .commit();
        TestServer.answerEmptyLists();

        JobAlertActivity jobs = Robolectric.buildActivity(JobAlertActivity.class).setup().get();
        TabLayout tabs = jobs.findViewById(R.id.jobs_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Results", tabs.getTabAt(0).getText().toString());
        assertEquals("Admit Card", tabs.getTabAt(1).getText().toString());
    }
}
