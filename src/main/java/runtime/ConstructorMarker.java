/*
 * Its only constructor is private, so no instance can exist.
 */
package runtime;

/**
 * Marks the synthetic constructors of the Kotlin-style companions; never instantiated (callers pass null).
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
