package ec;

import ce.ItemSource;

/** Wraps an ItemSource so it can be handed on as a result. */
public final class ItemSourceWrapper {
    public final ItemSource source;

    public ItemSourceWrapper(ItemSource source) {
        this.source = source;
    }
}
