/*
 * Stand-in for Realm (io.realm), which no package registry here serves and whose native libraries
 * could not load on the JVM anyway. It keeps objects in memory and offers only what the app calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Conditions on the objects of one model class, all of which must hold. The objects are read when
 * findAllSorted or findFirst runs, not when the query is built.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addCondition(fieldName, value);
    }

    /**
     * The matching objects in ascending order of the field; objects with equal values keep their
     * stored order and null values come first.
     */
    public RealmResults<E> findAllSorted(String fieldName) {
        final Field sortField = Realm.findField(clazz, fieldName);
        List<E> found = find();

        Collections.sort(found, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E first, E second) {
                Comparable<Object> a = (Comparable<Object>) read(sortField, first);
                Comparable<Object> b = (Comparable<Object>) read(sortField, second);
                if (a == null || b == null) {
                    return a == null ? (b == null ? 0 : -1) : 1;
                }
                return a.compareTo(b);
            }
        });

        return new RealmResults<>(found);
    }

    /**
     * The first matching object in stored order, or null when none matches.
     */
    public E findFirst() {
        List<E> found = find();

        return found.isEmpty() ? null : found.get(0);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fields.add(Realm.findField(clazz, fieldName));
        values.add(value);
        return this;
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : realm.rows(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                matches = isEqual(read(fields.get(i), object), values.get(i));
            }
            if (matches) {
                found.add(object);
            }
        }

        return found;
    }

    /**
     * Whole numbers compare by value whatever their width, as Realm stores them all alike.
     */
    private static boolean isEqual(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (isWholeNumber(stored) && isWholeNumber(value)) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }

        return stored.equals(value);
    }

    private static boolean isWholeNumber(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot read field '" + field.getName() + "'", e);
        }
    }
}
