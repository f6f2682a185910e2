/*
 * Gson type token that updateVersion uses to read stored ApiVersionModel JSON.
 */
package app.config;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.reflect.TypeToken;

public final class ApiVersionUpdateToken extends TypeToken<ApiVersionModel> {
}
