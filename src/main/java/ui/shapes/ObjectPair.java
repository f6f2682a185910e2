package ui.shapes;

import androidx.appcompat.app.e0_2;

/**
 * Adds nothing; only forwards both objects to the superclass constructor.
 */
public final class ObjectPair extends e0_2 {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
