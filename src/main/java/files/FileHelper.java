package files;

import java.io.File;

/** Files of the downloads, kept under storage. */
public final class FileHelper {
    public final File storage;

    public FileHelper(File storage) {
        this.storage = storage;
    }
}
