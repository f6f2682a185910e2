package util;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/** File helpers for downloads. */
public final class AdapterStyles {
    private AdapterStyles() {
    }

    /** Creates the file if needed and sets its length to size (when size is positive). */
    public static void allocateFile(File file, long size) throws IOException {
        if (!file.exists()) {
            createFileIfPossible(file);
        }
        if (size > 0 && file.length() != size) {
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
                randomAccessFile.setLength(size);
            }
        }
    }

    /**
     * Creates the file and returns its path. With autoRename, an existing file is kept and the new
     * one gets " (1)", " (2)" ... before its extension.
     */
    public static String createFile(String path, boolean autoRename) throws IOException {
        File file = new File(path);
        if (autoRename && file.exists()) {
            String parent = file.getParent() == null ? "" : file.getParent() + "/";
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            String extension = dot > 0 ? name.substring(dot) : "";
            int counter = 0;
            while (file.exists()) {
                counter++;
                file = new File(parent + base + " (" + counter + ")" + extension);
            }
        }
        createFileIfPossible(file);
        return file.getAbsolutePath();
    }

    /** Opens a content URI, file URI or plain path for writing. */
    public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, String file) throws FileNotFoundException {
        Uri uri = Uri.parse(file);
        ParcelFileDescriptor descriptor;
        if ("content".equals(uri.getScheme())) {
            descriptor = contentResolver.openFileDescriptor(uri, "w");
        } else {
            String path = "file".equals(uri.getScheme()) && uri.getPath() != null ? uri.getPath() : file;
            descriptor = ParcelFileDescriptor.open(new File(path),
                    ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
        }
        if (descriptor == null) {
            throw new FileNotFoundException("FNC");
        }
        return descriptor;
    }

    private static void createFileIfPossible(File file) throws IOException {
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
        }
    }
}
