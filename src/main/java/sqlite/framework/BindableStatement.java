/*
 * Closeable statement binding blob, double, long, null or string values by index; bindDouble alone
 * takes the value first.
 */
package sqlite.framework;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

    void bindBlob(
            int index,
            byte[] value
    );

    void bindDouble(
            double value,
            int index
    );

    void bindLong(
            int index,
            long value
    );

    void bindNull(int index);

    void bindString(
            int index,
            String value
    );

}
