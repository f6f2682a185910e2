package com.tornevo.core.adapter;

import com.tornevo.core.model.QuickLinkDataModel;

public interface QuickLinkClickListener {
    default void onClick(QuickLinkDataModel model) {
    }
}
