/*
 * A final androidx Pair that adds nothing and holds any two objects.
 */
package ui.shapes;

import androidx.core.util.Pair;

public final class ObjectPair extends Pair {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
