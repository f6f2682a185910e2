/*
 * Builder type; SectionSummary.l creates it with SectionSummary's default instance, which is
 * passed to w_2.
 */
package app.exam;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

public final class SectionSummaryBuilder extends w_2 {
    public SectionSummaryBuilder(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
