package scopes;

/** The scope crash files are kept under: key is the name of the running process. */
public final class ScopeDetails {
    public final String key;

    public ScopeDetails(String key) {
        this.key = key;
    }
}
