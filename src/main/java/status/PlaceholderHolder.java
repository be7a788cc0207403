/*
 * Empty final class with no fields or methods.
 */
package status;

public final class PlaceholderHolder {
}
