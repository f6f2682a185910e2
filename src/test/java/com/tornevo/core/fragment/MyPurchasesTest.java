package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.adapter.RowViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** My purchases: the screen asks the server for the user's purchases and lists each with its subscription status. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchasesTest {

    @Test
    public void listsThePurchasesTheServerAnswers() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"itemid\":\"7\",\"itemtypeid\":\"1\",\"itemtype\":\"Course\",\"subscriptionStatus\":\"ACTIVE\",\"course\":[]},"
                + "{\"itemid\":\"9\",\"itemtypeid\":\"2\",\"itemtype\":\"Test Series\",\"subscriptionStatus\":\"CANCELLED\",\"course\":[]}]}"));
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_purchases);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(server.takeRequest().getPath().startsWith("/get/get_all_purchases?userid="));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_purchase_container).getVisibility());

        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RowViewHolder> adapter = (RecyclerView.Adapter<RowViewHolder>) list.getAdapter();
        RowViewHolder first = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        assertEquals("Course", first.title.getText().toString());
        assertEquals("ACTIVE", first.subtitle.getText().toString());
        assertEquals(View.VISIBLE, first.primaryButton.getVisibility());
        RowViewHolder second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(second, 1);
        assertEquals("Test Series", second.title.getText().toString());
        assertEquals(View.GONE, second.primaryButton.getVisibility());
    }
}
