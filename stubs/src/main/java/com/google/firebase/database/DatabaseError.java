// Stand-in for DatabaseError of the Firebase Realtime Database client
// (com.google.firebase:firebase-database, not served by the registry): why a read was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
