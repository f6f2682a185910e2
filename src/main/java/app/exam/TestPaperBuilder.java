/*
 * Builder type; TestPaper.l creates it with TestPaper's default instance, which is passed to w_2.
 */
package app.exam;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

public final class TestPaperBuilder extends w_2 {
    public TestPaperBuilder(y_2 defaultInstance) {
        super(defaultInstance);
    }
}
