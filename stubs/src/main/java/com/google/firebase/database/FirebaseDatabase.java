// Stand-in for FirebaseDatabase of the Firebase Realtime Database client
// (com.google.firebase:firebase-database, not served by the registry). The tree is read once from
// the class path resource firebase-db.json; only the members the app calls exist.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private JsonElement root = JsonNull.INSTANCE;
    /** Why the tree could not be read, or null when it was read. */
    String loadError;

    private FirebaseDatabase() {
        try (InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream("firebase-db.json")) {
            if (in == null) {
                loadError = "firebase-db.json not found on the class path";
                return;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                root = new Gson().fromJson(reader, JsonElement.class);
            }
        } catch (Exception e) {
            loadError = "firebase-db.json could not be read: " + e;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value at a slash-separated path, JsonNull where nothing is stored. */
    JsonElement valueAt(String path) {
        JsonElement node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(node instanceof JsonObject) || !((JsonObject) node).has(key)) {
                return JsonNull.INSTANCE;
            }
            node = ((JsonObject) node).get(key);
        }
        return node == null ? JsonNull.INSTANCE : node;
    }
}
