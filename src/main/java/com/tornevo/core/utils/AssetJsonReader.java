package com.tornevo.core.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import logging.DebugLog;

/**
 * Reads the country, state, district and college tree of the profile form from the app's assets
 * (assets/countries.json, a JSON array of countries).
 */
public final class AssetJsonReader {
    private static final String FILE_NAME = "countries.json";
    private final Context context;

    public AssetJsonReader(Context context) {
        this.context = context;
    }

    /** The parsed array; an empty one when the asset is missing or unreadable. */
    public JSONArray readJsonArray() {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            return new JSONArray(new String(buffer, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            DebugLog.log();
            return new JSONArray();
        }
    }
}
