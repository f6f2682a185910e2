package com.tornevo.core.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * The running course offers: the marketing notifications kept under MARKETING_NOTIFICATIONS whose
 * expiry is still ahead (and whose price is not "-10", as the home's offer slider keeps them), each
 * with its price.
 */
public class PromoActivity extends TitledListActivity<MarketingNotification> {

    @Override
    protected void load() {
        List<MarketingNotification> stored = new Gson().fromJson(sharedpreferences.getString("MARKETING_NOTIFICATIONS", null),
                new TypeToken<List<MarketingNotification>>() { }.getType());
        List<MarketingNotification> running = new ArrayList<>();
        if (stored != null) {
            for (MarketingNotification offer : stored) {
                if (System.currentTimeMillis() < offer.getExpiryOn() && !"-10".equals(offer.getPrice())) {
                    running.add(offer);
                }
            }
        }
        showItems(running);
    }

    /** The offer's title, with its price (and MRP where it differs). */
    @Override
    protected String titleOf(MarketingNotification item) {
        String title = item.getTitle() != null ? item.getTitle() : "";
        if (item.getPrice() == null || item.getPrice().isEmpty()) {
            return title;
        }
        if (item.getMrp() != null && !item.getMrp().isEmpty() && !item.getMrp().equals(item.getPrice())) {
            return title + "  \u20b9" + item.getPrice() + " (MRP \u20b9" + item.getMrp() + ")";
        }
        return title + "  \u20b9" + item.getPrice();
    }

    @Override
    protected void onItemClick(MarketingNotification item) {
    }
}
