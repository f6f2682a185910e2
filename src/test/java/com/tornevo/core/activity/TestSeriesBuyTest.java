package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.TestServer;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesViewHolder;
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
 * Buying a test series: a series not bought shows "Buy now" in the all-series list; the button
 * opens the payment sheet with the series and its offer price, and Razorpay is asked to charge it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesBuyTest {

    @Test
    public void buyNowChargesTheSeriesOfferPrice() throws Exception {
        TestServer.get().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/get/test_series?start=0")) {
                    return new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"12\",\"title\":\"Bank PO Series\","
                            + "\"isPaid\":\"0\",\"price\":\"399\",\"offerPrice\":\"299\",\"totalTestTitle\":\"20\"}]}");
                }
                return new MockResponse().setBody("{\"status\":200,\"data\":[]}");
            }
        });
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin("{\"id\":\"42\",\"name\":\"Asha\"}", "token-1");
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView[] list = {null};
        TestServer.await(() -> (list[0] = TestServer.find(activity.getWindow().getDecorView(), RecyclerView.class, r -> r.getAdapter() instanceof TestSeriesAdapter2 && r.getAdapter().getItemCount() > 0)) != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list[0].getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView buy = ((TestSeriesViewHolder) row).binding.primaryButton;
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Bank PO Series", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.total)).getText().toString().contains("299"));
        sheet.findViewById(R.id.razorpay_layout).performClick();
        assertFalse(sheet.isShowing());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent checkout = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertTrue(checkout.getStringExtra("OPTIONS"), checkout.getStringExtra("OPTIONS").contains("\"amount\":29900"));
    }

    /** The list of the all-series page, once it shows a series. */
}
