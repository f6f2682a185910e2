package sources;

import database.DatabaseManager;

/** Reads downloads from the database manager; kind picks the view it gives of them. */
public final class DatabaseSource {
    public final DatabaseManager databaseManager;
    public final int kind;

    public DatabaseSource(DatabaseManager databaseManager, int kind) {
        this.databaseManager = databaseManager;
        this.kind = kind;
    }
}
