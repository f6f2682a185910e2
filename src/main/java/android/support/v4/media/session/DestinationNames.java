package android.support.v4.media.session;

import android.content.Context;
import android.content.res.Resources;

/** Names of navigation destinations for messages. */
public final class DestinationNames {

    private DestinationNames() {
    }

    /**
     * The resource name of the destination id ("package:id/name"), or the id as a number when it
     * is not a resource id or the resources do not know it.
     */
    public static String displayName(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return String.valueOf(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
