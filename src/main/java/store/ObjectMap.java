package store;

import java.util.HashMap;

/** A map from keys (null allowed) to values. */
public final class ObjectMap extends HashMap<Object, Object> {
}
