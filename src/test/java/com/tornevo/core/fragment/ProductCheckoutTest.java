package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.tornevo.core.TestServer;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Buying a store product from the home screen's store tile: a tap on its row opens its page, whose "buy" opens the checkout form, the pincode is verified with
 * the server, and the filled form goes to Razorpay at the price of the picked quantity.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCheckoutTest {

    @Test
    public void verifiedPincodeAndFilledFormGoToPaymentForTheQuantity() throws Exception {
        MockWebServer server = TestServer.get();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"data\":[{\"id\":\"7\",\"name\":\"Atlas\",\"title\":\"Atlas\","
                + "\"price\":\"250\",\"mrp\":\"300\",\"priceWithoutShipping\":\"200\",\"shippingPrice\":\"50\",\"sizes\":\"\","
                + "\"description\":\"A world atlas\",\"isOutOfStock\":\"0\"}]}"));
        LoginManager.getInstance(RuntimeEnvironment.getApplication())
                .saveLogin("{\"id\":\"42\",\"name\":\"Asha\",\"email\":\"asha@example.com\"}", "token-1");
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.storeRecycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = TestServer.row(list, 0);
        row.itemView.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ProductInfoFragment info = (ProductInfoFragment) store.getSupportFragmentManager().findFragmentByTag("ProductInfoFragment");
        assertEquals("Atlas", ((TextView) info.requireView().findViewById(R.id.productName)).getText().toString());
        Spinner quantity = info.requireView().findViewById(R.id.productQuantity);
        quantity.setSelection(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) info.requireView().findViewById(R.id.productTotal)).getText().toString().contains("500"));
        info.requireView().findViewById(R.id.buyBtn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View form = store.findViewById(R.id.checkOutBtn).getRootView();
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"message\":\"Delivery available\"}"));
        ((EditText) form.findViewById(R.id.userPinCode)).setText("110001");
        form.findViewById(R.id.verify_pincode).performClick();
        TextView status = form.findViewById(R.id.pincode_status);
        TestServer.await(() -> "Delivery available".contentEquals(status.getText()));
        assertEquals("/get/productlist?start=0", server.takeRequest().getPath());
        assertEquals("/get/verify_pincode?pincode=110001", server.takeRequest().getPath());

        ((EditText) form.findViewById(R.id.userName)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.userPhone)).setText("9876543210");
        ((EditText) form.findViewById(R.id.userAddress)).setText("12 Park Street");
        ((EditText) form.findViewById(R.id.userPost)).setText("Connaught Place");
        ((EditText) form.findViewById(R.id.landMarkEt)).setText("Near the metro");
        ((EditText) form.findViewById(R.id.userCity)).setText("New Delhi");
        ((Spinner) form.findViewById(R.id.userState)).setSelection(1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.checkOutBtn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent checkout = Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        assertTrue(checkout.getStringExtra("OPTIONS"), checkout.getStringExtra("OPTIONS").contains("\"amount\":50000"));
    }
}
