package com.tornevo.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.model.ContactModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The contacts permission and reading the phone book it allows. */
public final class PermissionUtils {

    public static final int CONTACTS_PERMISSION_REQUEST = 1010;

    private PermissionUtils() {
    }

    /** Reads the contacts for the listener, asking for the permission first when it is not granted. */
    public static void startContactUpload(Context context, PermissionListener listener) {
        if (context == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            fetchContacts(context, listener);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_PERMISSION_REQUEST);
        }
    }

    /** Reads the contacts once the contacts permission asked for by {@link #startContactUpload} is granted. */
    public static void handlePermissionResult(Context context, int requestCode, int[] grantResults, PermissionListener listener) {
        if (requestCode == CONTACTS_PERMISSION_REQUEST && context != null && grantResults != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchContacts(context, listener);
        }
    }

    private static void fetchContacts(Context context, PermissionListener listener) {
        Context appContext = context.getApplicationContext();
        Executors.newSingleThreadExecutor().execute(() -> {
            List<ContactModel> contacts = new ArrayList<>();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            try (Cursor cursor = appContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        contacts.add(new ContactModel(cursor.getString(0), cursor.getString(1)));
                    }
                }
            }
            listener.onContactsFetched(contacts);
        });
    }
}
