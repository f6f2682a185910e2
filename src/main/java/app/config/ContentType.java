package app.config;

/** The kinds of content whose paid status is kept per item (PAID_STATUS_ + the kind's name). */
public enum ContentType {
    TestSeries
}
