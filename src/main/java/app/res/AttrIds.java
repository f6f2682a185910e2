/*
 * Holds a static array of three attribute resource ids, filled once when the class is first
 * initialized.
 */
package app.res;

import com.classcast.studymantra.R;

@SuppressWarnings("all")
public abstract class AttrIds {
    public static final int[] attrIds;

    static {
        attrIds = new int[]{
                R.attr.layout_anchor,
                R.attr.layout_anchorGravity,
                R.attr.layout_behavior
        };
    }
}
