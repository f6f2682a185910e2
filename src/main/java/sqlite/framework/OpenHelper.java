/*
 * Closeable source of a Database with a write-ahead-logging switch.
 */
package sqlite.framework;

import java.io.Closeable;

import db.Database;

public interface OpenHelper extends Closeable {
    Database getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
