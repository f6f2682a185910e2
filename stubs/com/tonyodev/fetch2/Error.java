// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE,
    /** No connection, or none of the kind the network type allows. */
    NO_NETWORK_CONNECTION,
    /** The server answered with an HTTP error. */
    REQUEST_NOT_SUCCESSFUL,
    /** Reading the answer or writing the file failed. */
    UNKNOWN_IO_ERROR
}
