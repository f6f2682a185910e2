/*
 * Captures List<String> as a runtime type so Gson can parse a JSON array of strings.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {}
