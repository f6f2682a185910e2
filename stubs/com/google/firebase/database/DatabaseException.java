// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): a failed database operation.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
