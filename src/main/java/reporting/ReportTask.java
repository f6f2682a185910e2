package reporting;

import com.facebook.FacebookSdk;

/** Sends the app-install report (kind 1) for an app id to the Facebook SDK. */
public final class ReportTask implements Runnable {
    public final String appId;
    public final int kind;

    public ReportTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        FacebookSdk.publishInstallAsync(FacebookSdk.getApplicationContext(), appId);
    }
}
