// Stand-in for the Firebase Realtime Database client:
// what a screen hears when the data it asked for is read, or can't be.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
