// Stand-in for Cloud Storage for Firebase (com.google.firebase.storage, not served by Maven): a path in
// the storage bucket.
package com.google.firebase.storage;

/** A storage path; child() goes deeper. */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String childPath) {
        StringBuilder out = new StringBuilder(path);
        for (String part : childPath.split("/")) {
            if (part.isEmpty()) continue;
            out.append('/').append(part);
        }
        return new StorageReference(out.toString());
    }

    /** The full path, starting with "/" ("" at the root). */
    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    /** The last part of the path. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return "gs://" + getPath();
    }
}
