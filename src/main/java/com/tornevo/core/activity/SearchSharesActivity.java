package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.StocksView;

/**
 * Share search, from the market screens' search bar: the shares matching the typed text (all of
 * them before anything is typed); a tapped share opens its detail page (TICKER_ID).
 */
public class SearchSharesActivity extends CustomAppCompatActivity implements StocksView {

    private final List<AllShareModel> shares = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private SensexDataViewModel sensexDataViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.search_shares_title);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        LinearLayout column = newColumn();
        EditText searchBox = new EditText(this);
        searchBox.setHint(R.string.search_shares_hint);
        searchBox.setSingleLine(true);
        column.addView(searchBox);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> openShare(shares.get(position)));
        column.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(column);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sensexDataViewModel.searchShares(s.toString().trim(), SearchSharesActivity.this);
            }
        });
        sensexDataViewModel.searchShares("", this);
    }

    private void openShare(AllShareModel share) {
        Intent intent = new Intent(this, ShareDetailPageActivity.class);
        intent.putExtra("TICKER_ID", share.getTicker_id());
        startActivity(intent);
    }

    @Override
    public void setSearchData(List<AllShareModel> companyModelList) {
        shares.clear();
        adapter.clear();
        if (companyModelList.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        shares.addAll(companyModelList);
        for (AllShareModel share : companyModelList) {
            adapter.add(share.getName() == null ? share.getTicker_id() : share.getName() + "  (" + share.getTicker_id() + ")");
        }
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
    public void setTrendingNewsData(List<TrendingNew> trendingNewsModelList) {
    }
}
