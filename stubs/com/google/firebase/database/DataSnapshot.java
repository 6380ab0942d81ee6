// Stand-in for Firebase Realtime Database (see FirebaseDatabase): the value at one node.
package com.google.firebase.database;

public final class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The stored value as the given class; null where nothing is stored. */
    public <T> T getValue(Class<T> type) {
        if (value instanceof Number && type == Integer.class) {
            return type.cast(((Number) value).intValue());
        }
        return type.cast(value);
    }
}
