package com.tornevo.core.activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.StockTrackerResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The stock tracker's companies (get/get_stock_companies), one row a company. */
public class StockTrackerActivity extends TitledListActivity<JsonElement> {

    @Override
    protected void load() {
        ApiClient.getInstance(this).getApi().getStockCompanies(new HashMap<>())
                .enqueue(new Callback<StockTrackerResponseModel>() {
                    @Override
                    public void onResponse(Call<StockTrackerResponseModel> call, Response<StockTrackerResponseModel> response) {
                        StockTrackerResponseModel body = response.body();
                        List<JsonElement> companies = new ArrayList<>();
                        if (body != null && body.getData() != null && body.getData().isJsonArray()) {
                            body.getData().getAsJsonArray().forEach(companies::add);
                        }
                        showItems(companies);
                    }

                    @Override
                    public void onFailure(Call<StockTrackerResponseModel> call, Throwable t) {
                        showItems(null);
                    }
                });
    }

    /** A company's name, with its price where the row has one. */
    @Override
    protected String titleOf(JsonElement item) {
        if (!item.isJsonObject()) {
            return item.getAsString();
        }
        JsonObject company = item.getAsJsonObject();
        String name = text(company, "name");
        if (name == null) name = text(company, "company_name");
        String price = text(company, "price");
        return (name != null ? name : company.toString()) + (price != null ? "  " + price : "");
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    @Override
    protected void onItemClick(JsonElement item) {
    }
}
