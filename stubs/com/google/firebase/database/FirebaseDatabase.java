// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): the database, kept on this device in a JSON file
// of the app's files folder; listeners hear every change made through it.
package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tree of values per Firebase app. ".info/connected" reads true: the data lives on this device,
 * so it is always reachable.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    private static final String CONNECTED = ".info/connected";

    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private JsonObject root;

    private FirebaseDatabase(Context context, String name) {
        file = new File(context.getFilesDir(), "firebase-database-" + name + ".json");
        JsonObject loaded = new JsonObject();
        if (file.exists()) {
            try {
                JsonElement parsed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) loaded = parsed.getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                // An unreadable file starts an empty tree; the next write replaces it.
            }
        }
        root = loaded;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseDatabase getInstance(FirebaseApp app) {
        FirebaseDatabase db = INSTANCES.get(app.getName());
        if (db == null) {
            db = new FirebaseDatabase(app.getApplicationContext(), app.getName());
            INSTANCES.put(app.getName(), db);
        }
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }

    synchronized JsonElement read(String path) {
        if (CONNECTED.equals(path)) return new JsonPrimitive(true);
        JsonElement node = root;
        if (path.isEmpty()) return node.deepCopy();
        for (String part : path.split("/")) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(part);
        }
        return node == null ? null : node.deepCopy();
    }

    void write(String path, JsonElement value) {
        synchronized (this) {
            if (path.isEmpty()) {
                root = value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
            } else {
                String[] parts = path.split("/");
                JsonObject node = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    JsonElement next = node.get(parts[i]);
                    if (next == null || !next.isJsonObject()) {
                        if (value == null) break;
                        next = new JsonObject();
                        node.add(parts[i], next);
                    }
                    node = next.getAsJsonObject();
                }
                String last = parts[parts.length - 1];
                if (value == null || value.isJsonNull()) node.remove(last);
                else node.add(last, value);
            }
            try {
                Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new DatabaseException("Cannot save " + file + ": " + e.getMessage());
            }
        }
        // Everyone listening at, above or below the written location hears its new value.
        List<String> paths;
        synchronized (listeners) {
            paths = new ArrayList<>(listeners.keySet());
        }
        for (String p : paths) {
            if (p.equals(path) || path.isEmpty() || p.isEmpty() || p.startsWith(path + "/") || path.startsWith(p + "/")) {
                notifyListeners(p);
            }
        }
    }

    void addListener(String path, ValueEventListener listener) {
        synchronized (listeners) {
            List<ValueEventListener> list = listeners.get(path);
            if (list == null) listeners.put(path, list = new ArrayList<>());
            list.add(listener);
        }
        deliver(path, listener);
    }

    void removeListener(String path, ValueEventListener listener) {
        synchronized (listeners) {
            List<ValueEventListener> list = listeners.get(path);
            if (list != null) list.remove(listener);
        }
    }

    private void notifyListeners(String path) {
        List<ValueEventListener> list;
        synchronized (listeners) {
            List<ValueEventListener> current = listeners.get(path);
            list = current == null ? new ArrayList<>() : new ArrayList<>(current);
        }
        for (ValueEventListener l : list) deliver(path, l);
    }

    private void deliver(String path, ValueEventListener listener) {
        String key = path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
        JsonElement value = read(path);
        main.post(() -> listener.onDataChange(new DataSnapshot(key, value)));
    }
}
