package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.RowViewHolder;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Linked courses (the LINKED_COURSE tile): the screen lists the server's linked courses; a bought
 * one's row opens its contents, and another's buy button opens its payment sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedCourseActivityTest {

    @Test
    public void rowsOpenTheCourseOrItsPaymentSheet() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/linked_course_list")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":["
                            + "{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"499\",\"isPaid\":\"1\",\"test_series_id\":\"3\"},"
                            + "{\"id\":\"8\",\"courseName\":\"SSC CHSL\",\"price\":\"299\",\"isPaid\":\"0\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        LinkedCourseActivity screen = Robolectric.buildActivity(LinkedCourseActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.courses);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RowViewHolder> adapter = (RecyclerView.Adapter<RowViewHolder>) list.getAdapter();
        RowViewHolder bought = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(bought, 0);
        bought.card.performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("courseid"));

        RowViewHolder other = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(other, 1);
        assertEquals(View.VISIBLE, other.secondaryButton.getVisibility());
        other.secondaryButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
