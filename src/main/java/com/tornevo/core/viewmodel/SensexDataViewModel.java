package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

import app.callback.ShareView;
import app.callback.StocksView;

/**
 * Market data for the finance home: Sensex/Nifty, top gainers and losers, trending news. The last
 * values fetched stay here, so a screen can show them again at once.
 */
public class SensexDataViewModel extends CustomViewModel {

    private SensexNiftyResponseModel cachedSenNifty;
    private List<TopGainerX> topGainers = new ArrayList<>();
    private List<TopLooser> topLoosers = new ArrayList<>();
    private List<TrendingNew> trendingNews = new ArrayList<>();

    public SensexDataViewModel(Application application) {
        super(application);
    }

    public SensexNiftyResponseModel getCachedSenNifty() {
        return cachedSenNifty;
    }

    public List<TopGainerX> getTopGainers() {
        return topGainers;
    }

    public List<TopLooser> getTopLoosers() {
        return topLoosers;
    }

    public List<TrendingNew> getTrendingNews() {
        return trendingNews;
    }

    public void getSenNiftyData(StocksView listener) {
        request(api.getSensexNiftyStocks(), listener, response -> {
            cachedSenNifty = response;
            listener.setSensexNiftyData(response);
        });
    }

    public void getTopGainers(StocksView listener) {
        request(api.getTopGainers(), listener, response -> {
            topGainers = response.getData() == null ? new ArrayList<>() : response.getData();
            listener.setTopGainersData(topGainers);
        });
    }

    public void getTopLoosers(StocksView listener) {
        request(api.getTopLosers(), listener, response -> {
            topLoosers = response.getData() == null ? new ArrayList<>() : response.getData();
            listener.setTopLoosersData(topLoosers);
        });
    }

    public void getTrendingNews(StocksView listener) {
        request(api.getTrendingNews(), listener, response -> {
            trendingNews = response.getData() == null ? new ArrayList<>() : response.getData();
            listener.setTrendingNewsData(trendingNews);
        });
    }

    /** The shares whose name or ticker matches the search (all of them for an empty one). */
    public void searchShares(String search, StocksView listener) {
        request(api.searchShares(search), listener, response -> listener.setSearchData(listOrEmpty(response.getData())));
    }

    /** One share's details by its ticker id; a reply without details gets its message. */
    public void getShareDetails(String tickerId, ShareView listener) {
        request(api.getShareDetails(tickerId), listener, response -> {
            if (response.getData() == null) {
                listener.emptyDataSet(response.getMessage());
            } else {
                listener.setShareData(response.getData());
            }
        });
    }
}
