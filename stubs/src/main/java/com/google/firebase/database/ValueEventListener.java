// Stand-in for ValueEventListener of the Firebase Realtime Database client
// (com.google.firebase:firebase-database, not served by the registry).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
