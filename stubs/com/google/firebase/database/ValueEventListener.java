// Stand-in for Firebase Realtime Database (com.google.firebase.database, not served by Maven): told the value at a location, and again whenever
// it changes.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
