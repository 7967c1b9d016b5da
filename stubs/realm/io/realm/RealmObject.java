/*
 * Stand-in for Realm (io.realm), which no package registry here serves and whose native libraries
 * could not load on the JVM anyway. It keeps objects in memory and offers only what the app calls.
 */
package io.realm;

/**
 * Base class of the models the stand-in Realm stores. A subclass needs a no-argument constructor;
 * its fields are the columns that queries and createObjectFromJson name.
 */
public abstract class RealmObject {
}
