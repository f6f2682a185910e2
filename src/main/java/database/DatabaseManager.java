package database;

import app.helpers.CallbackTask;

/** The downloads database; work on it holds lock, and delegate carries its listener. */
public final class DatabaseManager {
    public final Object lock = new Object();
    public final Delegate delegate = new Delegate();

    /** What the database calls back into; listener is set once the downloads are set up. */
    public static final class Delegate {
        public CallbackTask listener;
    }
}
