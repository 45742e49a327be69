// Stand-in for the Firebase Realtime Database client:
// a path in the JSON file, read anew each time a listener is added.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String path) {
        // Path text is not checked here; the Firebase client rejects paths containing . # $ [ or
        // ].
        return new DatabaseReference(this.path + "/" + path);
    }

    /** Reads the node from the file and hands it, or the reason it can't, to the listener on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty("firebase.database", "stubs/database.json");
            DataSnapshot snapshot = new DataSnapshot(null,
                    new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            for (String name : path.split("/")) {
                if (!name.isEmpty()) snapshot = snapshot.child(name);
            }
            DataSnapshot node = snapshot;
            main.post(() -> listener.onDataChange(node));
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> listener.onCancelled(error));
        }
    }
}
