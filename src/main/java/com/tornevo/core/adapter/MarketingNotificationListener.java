package com.tornevo.core.adapter;

import com.tornevo.core.model.MarketingNotification;

public interface MarketingNotificationListener {
    default void deleteItem(MarketingNotification marketingNotification) {
    }
}
