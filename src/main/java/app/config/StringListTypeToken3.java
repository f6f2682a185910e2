/*
 * Lets Gson capture List<String> for generic list deserialization.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken3 extends TypeToken<List<String>> {
}
