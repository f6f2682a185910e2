package source;

/** Throws the error that stopped a manifest load, if there is one; otherwise returns. */
public interface ErrorReporter {
    void rethrowManifestError();
}
