/*
 * Builder type that Section.l and Section.newBuilder produce around a given message.
 */
package app.exam;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

public final class SectionBuilder extends w_2 {
    public SectionBuilder(y_2 y_2) {
        super(y_2);
    }
}
