package storage;

import android.content.Context;

import com.tornevo.core.model.TestPaperModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Test papers kept on the device, one file "paper_<id>.pb" each in the app's files. Code that
 * reads or writes them locks this class; executor runs that work off the main thread.
 */
public final class TestPaperStorage {
    private static final String DIRECTORY = "test_papers";
    private static final String PREFIX = "paper_";
    private static final String SUFFIX = ".pb";

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TestPaperStorage() {
    }

    private static File directory(Context context) {
        return new File(context.getFilesDir(), DIRECTORY);
    }

    /** The stored paper files, or null when there is no context or nothing was ever stored. */
    public static synchronized File[] listPaperFiles(Context context) {
        if (context == null) {
            return null;
        }
        return directory(context).listFiles((dir, name) -> name.startsWith(PREFIX) && name.endsWith(SUFFIX));
    }

    /** The paper stored under id, or null when there is none. */
    public static synchronized TestPaperModel loadPaper(Context context, String id) throws IOException, ClassNotFoundException {
        File file = new File(directory(context), PREFIX + id + SUFFIX);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (TestPaperModel) in.readObject();
        }
    }
}
