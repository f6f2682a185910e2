package registry;

/** Parses keys whose type carries the given identifier. */
public class LegacyParser {
    public final Object identifier;

    public LegacyParser(Object identifier) {
        this.identifier = identifier;
    }
}
