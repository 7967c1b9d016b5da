/*
 * Stand-in for Realm (io.realm), which no package registry here serves and whose native libraries
 * could not load on the JVM anyway. It keeps objects in memory and offers only what the app calls.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The read-only list of objects a query found, in the query's order. It holds the rows found when
 * the query ran; later commits do not change it.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
