/*
 * Adds to BaseView market data setters: a featured stocks model, an index response model, and
 * lists of top gainers, top loosers, currencies, commodities, trending news and search results
 * over all shares.
 */
package app.callback;

import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.List;

public interface StocksView extends BaseView {
    /**
     * Featured stocks and the index data arrive as single models; every other setter here takes a
     * list.
     */
    void setFeaturedStocksData(FeatureStocksDataModel featureStockList);

    void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel);

    void setTopGainersData(List<TopGainerX> topGainersList);

    void setTopLoosersData(List<TopLooser> topLoosersList);

    void setCurrencies(List<CurrencyModel> currenciesModelList);

    void setCommoditiesData(List<CommoditiesModel> commoditiesModelList);

    void setTrendingNewsData(List<TrendingNew> trendingNewsModelList);

    /**
     * Search results use AllShareModel items, not the gainer or looser types.
     */
    void setSearchData(List<AllShareModel> companyModelList);
}
