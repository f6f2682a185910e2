package support;

/**
 * What a failed window-extensions check does: STRICT throws, LOG writes the message to the
 * logger, QUIET does nothing.
 */
public enum i_2 {
    STRICT,
    LOG,
    QUIET
}
