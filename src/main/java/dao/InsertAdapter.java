package dao;

import com.tonyodev.fetch2.database.DownloadDatabase;

import ui.settings.CategoryBinding;

/**
 * The downloads DAO's insert statement holder: the DAO (with its statement cache in separator)
 * and the database the statement is prepared on. The app runs no insert through it.
 */
public final class InsertAdapter {
    public final CategoryBinding dao;
    public final DownloadDatabase database;

    public InsertAdapter(CategoryBinding dao, DownloadDatabase database) {
        this.dao = dao;
        this.database = database;
    }
}
