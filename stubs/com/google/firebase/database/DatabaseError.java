// Stand-in for Firebase Realtime Database (see FirebaseDatabase). The in-memory tree never fails,
// so no error is ever made.
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {}
}
