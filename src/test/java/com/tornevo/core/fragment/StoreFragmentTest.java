package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The store: its screen asks the server for the first page of products and lists them, or shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    @Test
    public void listsTheFirstPageOfProductsOrShowsTheEmptyState() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":["
                + "{\"id\":\"1\",\"name\":\"Atlas\",\"price\":\"300\",\"mrp\":\"350\"},"
                + "{\"id\":\"2\",\"name\":\"Grammar\",\"price\":\"150\"}]}"));
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.storeRecycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("/get/productlist?start=0", server.takeRequest().getPath());

        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[]}"));
        StoreActivity empty = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView emptyList = empty.findViewById(R.id.storeRecycler);
        TestServer.await(() -> emptyList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data_layout).getVisibility());
    }
}
