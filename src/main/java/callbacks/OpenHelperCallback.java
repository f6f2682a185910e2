package callbacks;

import db.Database;

/** Told by an OpenHelper when its database is created, upgraded or opened. */
public interface OpenHelperCallback {
    void onCreate(Database database);

    void onUpgrade(Database database, int oldVersion, int newVersion);

    void onOpen(Database database);
}
