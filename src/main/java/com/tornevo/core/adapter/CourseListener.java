package com.tornevo.core.adapter;

import com.tornevo.core.model.MarketingNotification;

public interface CourseListener {
    default void deleteItem(MarketingNotification marketingNotification) {
    }
}
