// Stand-in for the Firebase Realtime Database client:
// the database is the JSON file named by the system property firebase.database,
// stubs/database.json when it is not set.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Path unchecked here, unlike Firebase.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
