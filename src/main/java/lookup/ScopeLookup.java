package lookup;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import scopes.ScopeDetails;

/** Finds the scope of the running process; its key is the process name, "" when it can't be had. */
public final class ScopeLookup {
    public static final ScopeLookup instance = new ScopeLookup();

    public ScopeDetails resolve(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new ScopeDetails(Application.getProcessName());
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                if (info.pid == pid && info.processName != null) {
                    return new ScopeDetails(info.processName);
                }
            }
        }
        return new ScopeDetails("");
    }
}
