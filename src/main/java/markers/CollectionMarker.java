package markers;

/**
 * Marks a read-only collection view that the Kotlin-style facades hand to Java code; it has no
 * members.
 */
public interface CollectionMarker {
}
