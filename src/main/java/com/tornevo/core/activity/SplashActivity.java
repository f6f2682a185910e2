package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;

import app.api.ApiClient;
import app.config.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. It first fetches the server's configuration and tiles and keeps them where
 * AppConfig and the homes read them (CONFIGURATION_MODEL; TILES_CONFIG), so the screens created
 * after it see them; a failed fetch goes on with what was kept before. A signed-in user goes on to the main screen, anyone else to the onboarding pages.
 * Intent extras (a notification's type and id) are handed on to the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiClient.getInstance(this).getApi().getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
            @Override
            public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    AppUtils.getSharedPreferences(SplashActivity.this).edit()
                            .putString("CONFIGURATION_MODEL", new Gson().toJson(response.body().getData())).commit();
                    // The next read parses the kept configuration again.
                    AppConfig.configuration = null;
                }
                loadTiles();
            }

            @Override
            public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
                loadTiles();
            }
        });
    }

    /** The first tiles configuration the server gives is kept as the homes' TILES_CONFIG. */
    private void loadTiles() {
        ApiClient.getInstance(this).getApi().getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                if (response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                    getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE).edit()
                            .putString("TILES_CONFIG", new Gson().toJson(response.body().getData().get(0))).commit();
                }
                goOn();
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
                goOn();
            }
        });
    }

    private void goOn() {
        Intent next;
        if (LoginManager.getInstance(this).isLoggedIn()) {
            next = new Intent(this, MainActivity.class);
            if (getIntent().getExtras() != null) {
                next.putExtras(getIntent().getExtras());
            }
        } else {
            next = new Intent(this, NewOnBoardingActivity.class);
        }
        startActivity(next);
        finish();
    }
}
