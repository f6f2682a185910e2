package app.callback;

import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;

import java.util.List;

/**
 * Market data callback; every list parameter is raw, so callers decide the element types.
 */
public interface StocksView extends BaseView {
    /**
     * Featured stocks and index data arrive as single models, not lists.
     */
    void setFeaturedStocksData(FeatureStocksDataModel featureStockList);

    void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel);

    void setTopGainersData(List topGainersList);

    void setTopLoosersData(List topLoosersList);

    void setCurrencies(List currenciesModelList);

    void setCommoditiesData(List commoditiesModelList);

    void setTrendingNewsData(List trendingNewsModelList);

    void setSearchData(List companyModelList);
}
