// Stand-in for Firebase Realtime Database (see FirebaseDatabase): a path in the tree. Listeners
// hear the current value when attached and every later change, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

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
        for (ValueEventListener listener : listenersCopy()) {
            notify(listener);
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        }
        notify(listener);
        return listener;
    }

    private List<ValueEventListener> listenersCopy() {
        synchronized (database) {
            return new ArrayList<>(database.listeners.getOrDefault(path, new ArrayList<>()));
        }
    }

    private void notify(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object value;
            synchronized (database) {
                value = database.values.get(path);
            }
            listener.onDataChange(new DataSnapshot(value));
        });
    }
}
