/*
 * Stand-in for Realm (io.realm), which no package registry here serves and whose native libraries
 * could not load on the JVM anyway. It keeps objects in memory and offers only what the app calls.
 */
package io.realm;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One in-memory store per process. Writes go to a working copy opened by beginTransaction and
 * become visible to readers when commitTransaction replaces the stored rows with it; the thread
 * writing sees its own changes at once. Nothing is kept after the process ends.
 */
public class Realm {
    private static Realm instance;

    private Map<Class<?>, List<RealmObject>> committed = new HashMap<>();
    private Map<Class<?>, List<RealmObject>> transaction;

    private Realm() {
    }

    /**
     * The context is not needed: every caller gets the same store.
     */
    public static synchronized Realm getInstance(Context context) {
        if (instance == null) {
            instance = new Realm();
        }

        return instance;
    }

    /**
     * Opens a working copy of every table. A transaction that was begun and never committed is
     * dropped, with its changes.
     */
    public synchronized void beginTransaction() {
        transaction = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : committed.entrySet()) {
            transaction.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        committed = transaction;
        transaction = null;
    }

    /**
     * Drops the open transaction with its changes; readers keep the committed rows.
     */
    public synchronized void cancelTransaction() {
        checkInTransaction();
        transaction = null;
    }

    /**
     * Removes every object of the class.
     */
    public synchronized void clear(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        transaction.remove(clazz);
    }

    /**
     * Makes a new object of the class and sets each of its fields whose name is a key of the JSON
     * object; other keys are ignored and fields without a key keep their defaults.
     */
    public synchronized <E extends RealmObject> E createObjectFromJson(Class<E> clazz, String json) {
        checkInTransaction();

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        E object;
        try {
            object = clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }

        for (Class<?> type = clazz; type != RealmObject.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && jsonObject.has(field.getName())) {
                    setField(object, field, jsonObject.get(field.getName()));
                }
            }
        }

        List<RealmObject> rows = transaction.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            transaction.put(clazz, rows);
        }
        rows.add(object);

        return object;
    }

    public synchronized Table getTable(Class<? extends RealmObject> clazz) {
        return new Table(rows(clazz).size());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * A copy of the rows this thread sees now: the working copy while a transaction is open, else
     * the committed rows.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> rows(Class<E> clazz) {
        List<RealmObject> rows = (transaction != null ? transaction : committed).get(clazz);

        return rows == null ? new ArrayList<E>() : new ArrayList<>((List<E>) rows);
    }

    /**
     * The field of that name declared by the model class or one of its model superclasses.
     */
    static Field findField(Class<?> clazz, String fieldName) {
        for (Class<?> type = clazz; type != null && type != RealmObject.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Not declared here; look in the superclass.
            }
        }

        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
    }

    private void checkInTransaction() {
        if (transaction == null) {
            throw new IllegalStateException("Changes must be made inside a transaction: call beginTransaction first");
        }
    }

    private static void setField(Object object, Field field, JsonElement value) {
        Class<?> type = field.getType();
        field.setAccessible(true);
        try {
            if (value.isJsonNull()) {
                if (type.isPrimitive()) {
                    throw new IllegalArgumentException("Field '" + field.getName() + "' cannot be null");
                }
                field.set(object, null);
            } else if (type == long.class || type == Long.class) {
                field.set(object, value.getAsLong());
            } else if (type == int.class || type == Integer.class) {
                field.set(object, value.getAsInt());
            } else if (type == short.class || type == Short.class) {
                field.set(object, value.getAsShort());
            } else if (type == byte.class || type == Byte.class) {
                field.set(object, value.getAsByte());
            } else if (type == double.class || type == Double.class) {
                field.set(object, value.getAsDouble());
            } else if (type == float.class || type == Float.class) {
                field.set(object, value.getAsFloat());
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(object, value.getAsBoolean());
            } else if (type == String.class) {
                field.set(object, value.getAsString());
            } else {
                throw new IllegalArgumentException("Field '" + field.getName() + "' has an unsupported type " + type.getName());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot set field '" + field.getName() + "'", e);
        }
    }
}
