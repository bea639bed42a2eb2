// Stand-in for DatabaseException of the Firebase Realtime Database client
// (com.google.firebase:firebase-database, not served by the registry).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
