// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): a change worked out from the
// value a location holds at the moment it is made.
package com.google.firebase.database;

public class Transaction {
    private Transaction() {
    }

    /** The outcome that stores the data as the handler left it. */
    public static Result success(MutableData resultData) {
        return new Result(true, resultData);
    }

    /** Works out the new value from the current one, and hears how it ended. */
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /** What doTransaction answers: whether to store, and the data to store. */
    public static class Result {
        final boolean success;
        final MutableData data;

        Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }
    }
}
