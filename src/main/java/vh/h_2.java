package vh;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A named app instance: its context and app id, looked up by name once registered. */
public final class h_2 {
    private static final Map<String, h_2> INSTANCES = new HashMap<>();

    public final Context a;
    private final String name;
    private final String appId;
    private boolean deleted;

    public h_2(Context context, String name, String appId) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.appId = appId;
        synchronized (INSTANCES) {
            INSTANCES.put(name, this);
        }
    }

    /** The app registered under name. */
    public static h_2 f(String name) {
        synchronized (INSTANCES) {
            h_2 app = INSTANCES.get(name.trim());
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    /** Fails once the app has been deleted. */
    public void b() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
        synchronized (INSTANCES) {
            INSTANCES.remove(name);
        }
    }

    /** A key naming this app's stored data: its name and app id, each base64url-encoded. */
    public String g() {
        b();
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(appId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
