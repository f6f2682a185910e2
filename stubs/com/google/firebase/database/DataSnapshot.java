// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): the value at a location, as it was when read.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A read-only copy of the value at one location. */
public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    /** The value as Boolean, Long, Double, String, Map or List; null when there is none. */
    public Object getValue() {
        if (!exists()) return null;
        if (value.isJsonPrimitive()) {
            JsonPrimitive p = value.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            double d = p.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) p.getAsLong() : (Object) d;
        }
        return GSON.fromJson(value, value.isJsonObject() ? Map.class : List.class);
    }

    /** The value converted to the given class (fields by name); null when there is none. */
    public <T> T getValue(Class<T> type) {
        return exists() ? GSON.fromJson(value, type) : null;
    }

    public DataSnapshot child(String path) {
        JsonElement node = value;
        String last = key;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            last = part;
            node = node != null && node.isJsonObject() ? ((JsonObject) node).get(part) : null;
        }
        return new DataSnapshot(last, node);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            List<String> keys = new ArrayList<>(((JsonObject) value).keySet());
            java.util.Collections.sort(keys);
            for (String k : keys) children.add(new DataSnapshot(k, ((JsonObject) value).get(k)));
        }
        return children;
    }
}
