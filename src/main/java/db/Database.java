package db;

import java.io.Closeable;

/** An open database that an OpenHelper hands out; closing it releases the connection. */
public interface Database extends Closeable {
}
