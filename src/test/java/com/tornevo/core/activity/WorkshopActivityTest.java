package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Workshops: the list comes from the server, a tap opens the workshop's details with its price, Buy
 * opens the payment sheet for that price, and a payment counts only once the server records it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkshopActivityTest {

    private static final String WORKSHOP = "{\"id\":\"5\",\"title\":\"Essay writing\",\"price\":\"299\",\"mrp\":\"499\","
            + "\"is_purchased\":\"0\",\"allow_payment\":\"1\",\"start_date\":\"2099-01-01 10:00:00\","
            + "\"end_date\":\"2099-01-01 12:00:00\",\"duration\":\"120\",\"status\":\"UPCOMING\",\"description\":\"<b>About</b>\"}";

    @Test
    public void workshopIsOpenedPricedAndPaidOnlyWhenRecorded() throws Exception {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        MockWebServer server = TestServer.get();
        final String[] purchaseStatus = {"500"};
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/Workshops/listWorkshops")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[" + WORKSHOP + "]}");
                } else if (path.startsWith("/Workshops/getWorkshopById")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":" + WORKSHOP + "}");
                } else if (path.startsWith("/post/purchaseapiv5")) {
                    return new MockResponse().setBody("{\"status\":" + purchaseStatus[0] + ",\"message\":\"-\"}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        WorkshopActivity workshops = Robolectric.buildActivity(WorkshopActivity.class).setup().get();
        RecyclerView list = workshops.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Intent opened = Shadows.shadowOf(workshops).getNextStartedActivity();
        assertEquals(WorkshopDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("workshop_id"));

        WorkshopDetailsActivity details = Robolectric.buildActivity(WorkshopDetailsActivity.class, opened).setup().get();
        TextView title = details.findViewById(R.id.title);
        TestServer.await(() -> "Essay writing".equals(title.getText().toString()));
        assertTrue(((TextView) details.findViewById(R.id.course_price)).getText().toString().contains("299"));
        details.findViewById(R.id.btn_buy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(((TextView) sheet.findViewById(R.id.total)).getText().toString().contains("299"));

        details.onPaymentSuccess("pay_1");
        TestServer.await(() -> server.getRequestCount() > 0 && lastPathIsPurchase(server));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(details.isFinishing());
        purchaseStatus[0] = "200";
        details.onPaymentSuccess("pay_2");
        TestServer.await(details::isFinishing);
    }

    private static boolean lastPathIsPurchase(MockWebServer server) {
        try {
            for (RecordedRequest r; (r = server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
                if (r.getPath().startsWith("/post/purchaseapiv5")) {
                    return true;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return false;
    }
}
