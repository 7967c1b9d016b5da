/*
 * Stand-in for Realm (io.realm), which no package registry here serves and whose native libraries
 * could not load on the JVM anyway. It keeps objects in memory and offers only what the app calls.
 */
package io.realm.internal;

/**
 * The table of one model class as it was when Realm.getTable was called.
 */
public class Table {
    private final int size;

    public Table(int size) {
        this.size = size;
    }

    /**
     * The in-memory Realm is never closed, so its tables stay valid.
     */
    public boolean isValid() {
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
