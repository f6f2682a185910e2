/*
 * Callback interface, also an Android binder interface, that receives a Status on error or on
 * result.
 */
package app.wrapper2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface DownloadStatusListener extends IInterface {
    void onStatusError(Status status);

    void onResult(Status status);
}
