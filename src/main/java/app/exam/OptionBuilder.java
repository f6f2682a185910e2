/*
 * Builder type; Option.l creates it with Option's default instance, which is passed on to w_2.
 */
package app.exam;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

public final class OptionBuilder extends w_2 {
    public OptionBuilder(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
