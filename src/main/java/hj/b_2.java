package hj;

import com.google.gson.Gson;

/** Maps the plain value of a database node (maps, lists, strings, numbers) onto a model class. */
public final class b_2 {
    private static final Gson GSON = new Gson();

    private b_2() {
    }

    /** The value converted to cls, or null for a null value. */
    public static <T> T b(Class<T> cls, Object value) {
        if (value == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(value), cls);
    }
}
