/*
 * Gson TypeToken capturing List<? extends String> for generic JSON deserialization.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
