package dao;

import com.tonyodev.fetch2.database.DownloadDatabase;

import ui.settings.CategoryBinding;

/**
 * A statement the downloads DAO shares between calls: the delete statement (kind 1) or the
 * update statement, which reads the DAO's statement cache. The app runs neither.
 */
public final class SharedStatement {
    public final int kind;
    public final CategoryBinding dao;
    public final DownloadDatabase database;

    public SharedStatement(DownloadDatabase database, int kind) {
        this.kind = kind;
        this.dao = null;
        this.database = database;
    }

    public SharedStatement(CategoryBinding dao, DownloadDatabase database) {
        this.kind = 0;
        this.dao = dao;
        this.database = database;
    }
}
