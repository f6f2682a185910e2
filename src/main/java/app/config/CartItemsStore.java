/*
 * Loads the cart as a list of DialogPaymentModel. It reads the JSON string stored under key
 * "CART_ITEMS" in the private "study_mantra" preferences and parses it with Gson, using
 * DialogPaymentListToken to supply the list type.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the persisted cart items from SharedPreferences.
 */
public final class CartItemsStore {

    public final SharedPreferences preferences;

    public CartItemsStore(@NonNull NewCartActivity context) {
        this.preferences = context.getSharedPreferences("study_mantra", Context.MODE_PRIVATE);
    }

    @NonNull
    public List<DialogPaymentModel> getCartItems() {
        Type type = new DialogPaymentListToken().getType();
        List<DialogPaymentModel> items = new Gson().fromJson(
                preferences.getString("CART_ITEMS", null),
                type
        );
        // Gson returns null for a null input string, so a missing key yields a new empty list;
        // malformed JSON throws instead of reaching this line.
        return items != null ? items : new ArrayList<>();
    }
}
