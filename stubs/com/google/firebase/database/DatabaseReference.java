// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): one location of the database.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/** Reads, writes and listens at one path of the tree. */
public class DatabaseReference {
    private static final Gson GSON = new Gson();
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(database, FirebaseDatabase.normalize(path + "/" + childPath));
    }

    /** A new child whose key sorts after every key made before it. */
    public DatabaseReference push() {
        return child(PushKeys.next());
    }

    /**
     * Stores the value (null removes it): Boolean, Number, String, Map, List or an object, stored
     * by its fields. A map {".sv": "timestamp"} stands for the time of the write.
     */
    public void setValue(Object value) {
        database.write(path, resolve(value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value)));
    }

    /** Reads the value here once; the task holds it (a snapshot that does not exist when there is none). */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getKey(), database.read(path)));
    }

    /**
     * Hands the value here to the handler and stores what it answers, with no other write in
     * between; the handler's onComplete then hears the outcome, and the value now here, on the
     * main thread.
     */
    public void runTransaction(Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        JsonElement now;
        synchronized (database) {
            MutableData data = new MutableData(getKey(), database.read(path));
            try {
                Transaction.Result result = handler.doTransaction(data);
                if (result != null && result.success) {
                    JsonElement value = result.data.json();
                    database.write(path, value == null ? null : resolve(value));
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = new DatabaseError("User code called from the transaction threw: " + e);
            }
            now = database.read(path);
        }
        DatabaseError outcome = error;
        boolean stored = committed;
        DataSnapshot snapshot = new DataSnapshot(getKey(), now);
        new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(outcome, stored, snapshot));
    }

    /** Adds a value listener: it hears the current value now and every change after. */
    public ValueEventListener c(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops the listener hearing changes here. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    private static JsonElement resolve(JsonElement value) {
        if (value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            JsonElement sv = object.get(".sv");
            if (object.size() == 1 && sv != null && sv.isJsonPrimitive() && "timestamp".equals(sv.getAsString())) {
                return new JsonPrimitive(System.currentTimeMillis());
            }
            for (Map.Entry<String, JsonElement> e : object.entrySet()) e.setValue(resolve(e.getValue()));
        }
        return value;
    }

    @Override
    public String toString() {
        return "/" + path;
    }

    /** Keys of 8 time characters and 12 random ones, in an order that sorts as they were made. */
    private static final class PushKeys {
        private static final String CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
        private static final java.util.Random RANDOM = new java.security.SecureRandom();
        private static long lastTime;
        private static final int[] lastRandom = new int[12];

        static synchronized String next() {
            long now = System.currentTimeMillis();
            boolean sameTime = now == lastTime;
            lastTime = now;
            char[] time = new char[8];
            for (int i = 7; i >= 0; i--) {
                time[i] = CHARS.charAt((int) (now % 64));
                now /= 64;
            }
            StringBuilder key = new StringBuilder(new String(time));
            if (!sameTime) {
                for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
            } else {
                int i = 11;
                while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
                if (i >= 0) lastRandom[i]++;
            }
            for (int i = 0; i < 12; i++) key.append(CHARS.charAt(lastRandom[i]));
            return key.toString();
        }
    }
}
