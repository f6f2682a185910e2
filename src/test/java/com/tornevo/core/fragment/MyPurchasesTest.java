package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.adapter.RowViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * My purchases: the screen asks the server for the user's purchases and lists each by name with its
 * subscription status; a row opens its invoice, and a course bought earlier can be extended unless a
 * later purchase of the same course replaced it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPurchasesTest {

    @Test
    public void listsThePurchasesTheServerAnswers() throws Exception {
        MockWebServer server = TestServer.get();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/purchases/generate-invoice-url")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":{\"url\":\"http://127.0.0.1/invoice-p-3.pdf\"}}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":["
                        + "{\"purchaseId\":\"p-1\",\"itemid\":\"7\",\"itemtypeid\":\"1\",\"itemtype\":\"Course\",\"subscriptionStatus\":\"ACTIVE\",\"course\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"199\"}]},"
                        + "{\"purchaseId\":\"p-2\",\"itemid\":\"9\",\"itemtypeid\":\"2\",\"itemtype\":\"Test Series\",\"subscriptionStatus\":\"CANCELLED\",\"course\":[]},"
                        + "{\"purchaseId\":\"p-3\",\"itemid\":\"7\",\"itemtypeid\":\"1\",\"itemtype\":\"Course\",\"subscriptionStatus\":\"ACTIVE\",\"course\":[{\"id\":\"7\",\"courseName\":\"SSC CGL\",\"price\":\"199\"}]}]}");
            }
        });
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_purchases);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/get/get_all_purchases?userid="));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_purchase_container).getVisibility());

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RowViewHolder> adapter = (RecyclerView.Adapter<RowViewHolder>) list.getAdapter();
        RowViewHolder first = bind(adapter, list, 0);
        assertEquals("SSC CGL", first.title.getText().toString());
        assertEquals("ACTIVE", first.subtitle.getText().toString());
        assertEquals(View.VISIBLE, first.primaryButton.getVisibility());
        // A later purchase of the same course replaced this one: it can no longer be extended.
        assertEquals(View.GONE, first.secondaryButton.getVisibility());
        RowViewHolder second = bind(adapter, list, 1);
        assertEquals("Test Series", second.title.getText().toString());
        assertEquals(View.GONE, second.primaryButton.getVisibility());
        RowViewHolder third = bind(adapter, list, 2);
        assertEquals(View.VISIBLE, third.secondaryButton.getVisibility());

        ((MyPurchaseAdapter.PurchaseRow) third).invoiceButton.performClick();
        assertEquals("/purchases/generate-invoice-url?purchaseId=p-3", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        Intent[] invoice = {null};
        TestServer.await(() -> (invoice[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ViewInvoiceActivity.class.getName(), invoice[0].getComponent().getClassName());
        assertEquals("http://127.0.0.1/invoice-p-3.pdf", invoice[0].getStringExtra("url"));

        third.secondaryButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static RowViewHolder bind(RecyclerView.Adapter<RowViewHolder> adapter, RecyclerView list, int position) {
        RowViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        return row;
    }
}
