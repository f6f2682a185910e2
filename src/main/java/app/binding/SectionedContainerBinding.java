/*
 * Bundles a linear layout with a LiveRecordHolder header and an ApiClient stored as content,
 * keeping only the three references given.
 */
package app.binding;

import android.widget.LinearLayout;

import app.api.ApiClient;
import app.dispatch.LiveRecordHolder;

public final class SectionedContainerBinding {
    public final LinearLayout container;
    public final LiveRecordHolder header;
    public final ApiClient content;
    public SectionedContainerBinding(LinearLayout container, LiveRecordHolder header, ApiClient content) { this.container = container; this.header = header; this.content = content; }
}
