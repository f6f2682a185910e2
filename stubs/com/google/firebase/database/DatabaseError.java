// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): why a listener was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    /** The error a server status (such as "permission_denied") stands for, with the server's reason when it gave one. */
    public static DatabaseError fromStatus(String status, String reason) {
        return new DatabaseError(reason == null ? status : status + ": " + reason);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
