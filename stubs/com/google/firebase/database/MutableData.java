// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): the value at a location
// while a transaction changes it.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/** A changeable copy of the value at one location, handed to Transaction.Handler.doTransaction. */
public class MutableData {
    private static final Gson GSON = new Gson();
    private final String key;
    private JsonElement value;

    MutableData(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    /** The value as Boolean, Long, Double, String, Map or List; null when there is none. */
    public Object getValue() {
        return new DataSnapshot(key, value).getValue();
    }

    /** Replaces the value (null removes it), converted as DatabaseReference.setValue converts it. */
    public void setValue(Object newValue) {
        value = newValue == null ? JsonNull.INSTANCE : GSON.toJsonTree(newValue);
    }

    JsonElement json() {
        return value;
    }
}
