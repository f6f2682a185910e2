package attributes;

/** The custom keys of crash reports; isInternal marks the store of the SDK's own keys. */
public final class AttributeStore {
    public final Object owner;
    public final boolean isInternal;

    public AttributeStore(Object owner, boolean isInternal) {
        this.owner = owner;
        this.isInternal = isInternal;
    }
}
