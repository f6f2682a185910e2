package app.firebase;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/** The app's one Firebase helper: the root of the storage bucket that doubt images live under. */
public final class FirebaseHelper {
    private static FirebaseHelper instance;

    public final StorageReference storageReference;

    private FirebaseHelper() {
        this.storageReference = FirebaseStorage.getInstance().getReference();
    }

    public static synchronized FirebaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseHelper();
        }
        return instance;
    }
}
