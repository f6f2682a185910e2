package ja;

import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;

import java.util.List;

/**
 * Reply handler for sent instrument reports. kind 1: once the error reports went through, their
 * files (la.ErrorReport in items) are deleted so they are not sent again.
 */
public final class ErrorReportsSentCallback implements com.facebook.GraphRequest.Callback {
    public final int kind;
    public final List items;

    public ErrorReportsSentCallback(final int kind, final List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public void onCompleted(final GraphResponse response) {
        if (this.kind != 1) {
            return;
        }
        try {
            if (response.getError() == null && response.getJSONObject() != null
                    && response.getJSONObject().getBoolean("success")) {
                for (final Object item : this.items) {
                    InstrumentUtility.deleteFile(((la.ErrorReport) item).fileName);
                }
            }
        } catch (org.json.JSONException ignored) {
            // An unreadable reply keeps the reports for the next try.
        }
    }
}
