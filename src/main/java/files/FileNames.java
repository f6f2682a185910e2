package files;

/** How file names are compared: only the first prefixLength characters count. */
public final class FileNames {
    /** Set by whoever names the files; 0 until then, so every name compares equal. */
    public static volatile int prefixLength;

    private FileNames() {
    }
}
