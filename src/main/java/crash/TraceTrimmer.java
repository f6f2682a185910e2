package crash;

/** Shortens a stack trace that is too long to report. */
public interface TraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
