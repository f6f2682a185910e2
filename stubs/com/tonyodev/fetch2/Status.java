// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): the state of a download.
package com.tonyodev.fetch2;

public enum Status {
    QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED
}
