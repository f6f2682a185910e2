package dao;

import com.tonyodev.fetch2.database.DownloadDatabase;

/** A further statement of the downloads DAO (kind 16), prepared on its database; the DAO does not keep it. */
public final class StatementHelper {
    public final int kind;
    public final DownloadDatabase database;

    public StatementHelper(DownloadDatabase database, int kind) {
        this.kind = kind;
        this.database = database;
    }
}
