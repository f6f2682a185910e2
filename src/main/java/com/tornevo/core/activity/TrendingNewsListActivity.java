package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.TrendingNewsAdapter;
import com.tornevo.core.adapter.TrendingNewsListener;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import app.callback.StocksView;

/**
 * All the trending market news (the market screens show the first ten): a tapped item is read in
 * the news web view, its share button shares its title and link.
 */
public class TrendingNewsListActivity extends CustomAppCompatActivity implements StocksView, TrendingNewsListener {

    private TrendingNewsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.market_news_title);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrendingNewsAdapter(this, this);
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(SensexDataViewModel.class).getTrendingNews(this);
    }

    @Override
    public void setTrendingNewsData(List<TrendingNew> trendingNewsModelList) {
        adapter.items = trendingNewsModelList;
        adapter.notifyDataSetChanged();
        if (trendingNewsModelList.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
        }
    }

    @Override
    public void readNow(TrendingNew model) {
        if (!AppUtils.isOnline(this)) {
            setLayoutForNoResult("No Internet");
            return;
        }
        Intent intent = new Intent(this, NewsWebViewActivity.class);
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }

    @Override
    public void shareWithoutLinkNews(TrendingNew model) {
        AppUtils.shareText(this, model.getTitle() + "\n" + model.getLink());
    }

    @Override
    public void goToTrendingNewsLists() {
    }

    @Override
    public void setFeaturedStocksData(FeatureStocksDataModel featureStockList) {
    }

    @Override
    public void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel) {
    }

    @Override
    public void setTopGainersData(List<TopGainerX> topGainersList) {
    }

    @Override
    public void setTopLoosersData(List<TopLooser> topLoosersList) {
    }

    @Override
    public void setCurrencies(List<CurrencyModel> currenciesModelList) {
    }

    @Override
    public void setCommoditiesData(List<CommoditiesModel> commoditiesModelList) {
    }

    @Override
    public void setSearchData(List<AllShareModel> companyModelList) {
    }
}
