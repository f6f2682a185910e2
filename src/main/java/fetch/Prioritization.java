package fetch;

/** Order in which queued downloads are started: oldest first (ASC) or newest first (DESC). */
public enum Prioritization {
    ASC,
    DESC
}
