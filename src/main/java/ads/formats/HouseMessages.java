/*
 * A marker type that no other class can create, because its only constructor is private.
 */
package ads.formats;

/**
 * Marks the options constructor that only the builder calls; it carries nothing.
 */
final class HouseMessages {
    private HouseMessages() {
    }
}
