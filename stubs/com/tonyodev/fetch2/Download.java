// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): a download as the app reads it.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    /** The path of the file the download is written to. */
    String getFile();

    Status getStatus();

    /** Percent done, 0 to 100; -1 while the size is not known. */
    int getProgress();

    /** When the download was first enqueued (milliseconds since 1970). */
    long getCreated();
}
