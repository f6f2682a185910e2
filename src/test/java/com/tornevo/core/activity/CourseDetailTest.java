package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A normal course: the courses screen a home tile opens with its exam filter lists the server's
 * courses of that exam; tapping one that is not bought opens its detail page, which shows the course's price and description, and its buy
 * button opens the payment sheet for that course and price.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @Test
    public void listedCourseShowsItsDetailsAndBuyingOpensThePaymentSheet() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/get/courselist")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\","
                            + "\"price\":\"499\",\"mrp\":\"999\",\"isPaid\":\"0\",\"courseDescription\":\"Full syllabus course\",\"courseDemoVideo\":\"\","
                            + "\"examCategory\":\"SSC\"},{\"id\":\"8\",\"courseName\":\"IBPS PO\",\"price\":\"799\","
                            + "\"isPaid\":\"0\",\"examCategory\":\"Banking\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        Intent tile = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("filter", "SSC");
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, tile).setup().get();
        TestServer.await(() -> {
            RecyclerView list = courses.findViewById(R.id.course_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        assertTrue(server.takeRequest().getPath().startsWith("/get/courselist"));
        RecyclerView list = courses.findViewById(R.id.course_list);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = Shadows.shadowOf(courses).getNextStartedActivity();
        assertEquals(CourseExploreActivity.class.getName(), opened.getComponent().getClassName());

        CourseExploreActivity detail = Robolectric.buildActivity(CourseExploreActivity.class, opened).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView price = detail.findViewById(R.id.course_detail_price);
        assertTrue(price.getText().toString(), price.getText().toString().contains("499"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.course_detail_buy).getVisibility());
        assertTrue(((TextView) detail.findViewById(R.id.course_detail_description)).getText().toString()
                .contains("Full syllabus course"));

        detail.findViewById(R.id.course_detail_buy).performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("SSC CGL", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.total)).getText().toString().contains("499"));
    }

    @Test
    public void courseOpenedByItsIdShowsOnAScreenTurnedWhileItCame() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/get/course_by_id?id=7")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\","
                            + "\"price\":\"499\",\"mrp\":\"999\",\"isPaid\":\"0\",\"courseDescription\":\"Full syllabus course\",\"courseDemoVideo\":\"\",\"courseDemoPdf\":\"\"}]}")
                            .setHeadersDelay(300, TimeUnit.MILLISECONDS);
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");

        // What a feed post of a course opens.
        Intent post = new Intent(RuntimeEnvironment.getApplication(), SliderCourseActivity.class).putExtra("type", "1")
                .putExtra("id", "7").putExtra("is_notification", false);
        ActivityController<SliderCourseActivity> controller = Robolectric.buildActivity(SliderCourseActivity.class, post).setup();
        // A turned phone recreates the screen before the course has come.
        controller.recreate();
        TestServer.settle(1000);
        assertTrue(TestServer.texts(controller.get().findViewById(R.id.content)).toString(),
                TestServer.texts(controller.get().findViewById(R.id.content)).contains("SSC CGL"));
    }
}
