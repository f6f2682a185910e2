/*
 * Gives Gson the List<String> type, the same as StringListToken, for parsing JSON string arrays.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken2 extends TypeToken<List<String>> {}
