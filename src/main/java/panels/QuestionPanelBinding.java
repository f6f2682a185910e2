package panels;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/**
 * Collects the parts of one transport event (kind 3) and builds the runtime's event record from
 * them. transportName, payload and the two times must be set before build.
 */
public final class QuestionPanelBinding {
    public final int kind;
    public Map<String, String> metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;

    public QuestionPanelBinding(int kind) {
        this.kind = kind;
    }

    public EventInternal build() {
        EventInternal.Builder builder = EventInternal.builder()
                .setTransportName(transportName)
                .setCode(code)
                .setEncodedPayload(payload)
                .setEventMillis(eventMillis)
                .setUptimeMillis(uptimeMillis)
                .setProductId(productId);
        if (metadata != null) {
            for (Map.Entry<String, String> entry : metadata.entrySet()) {
                builder.addMetadata(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
