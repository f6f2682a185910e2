package collections;

import java.util.AbstractList;

/** A list that cannot be changed after it is built (what createSelections returns). */
public abstract class Lists<E> extends AbstractList<E> {
}
