package com.facebook.internal;

/** The app's settings fetched for the Facebook SDK; reportingEnabled allows the install report. */
public final class AppConfig {
    public final boolean reportingEnabled;

    public AppConfig(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }
}
