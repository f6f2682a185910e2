// Stand-in for Firebase Authentication (com.google.firebase.auth, not served by Maven): a plain entry
// point, one per Firebase app, so the code that holds it runs; there is no sign-in service here.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private final FirebaseApp app;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) INSTANCES.put(app.getName(), auth = new FirebaseAuth(app));
        return auth;
    }
}
