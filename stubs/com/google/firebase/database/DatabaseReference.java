// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a path in the tree. A
// single-value listener hears the current value once, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        return path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, normalize(path + "/" + name));
    }

    public void setValue(Object value) {
        synchronized (database) {
            database.values.put(path, value);
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            synchronized (database) {
                value = database.values.get(path);
            }
            listener.onDataChange(new DataSnapshot(value));
        });
    }
}
