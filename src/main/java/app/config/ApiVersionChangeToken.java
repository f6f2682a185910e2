/*
 * Gson type token that lets hasVersionChanged deserialize stored ApiVersionModel JSON.
 */
package app.config;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiVersionChangeToken extends TypeToken<ApiVersionModel> {
}
