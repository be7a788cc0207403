/*
 * Collapses an array to a single result, so a lookup that finds several matches counts the same as
 * one that finds none.
 */
package app.legacy;

/**
 * Array helpers for the reflective platform lookups.
 */
public final class ClassArrays {
    private ClassArrays() {
    }

    /** The array's only element, or null when it holds none or more than one. */
    public static <T> T singleElement(T[] array) {
        return array.length == 1 ? array[0] : null;
    }
}
