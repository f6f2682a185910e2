package com.tornevo.core.adapter;

import com.tornevo.core.model.TrendingNew;

public interface TrendingNewsListener {
    void readNow(TrendingNew model);

    void shareWithoutLinkNews(TrendingNew model);

    void goToTrendingNewsLists();
}
