/*
 * Declares a final subclass of DriftPoint that adds no members.
 */
package app.legacy;

public final class DefaultDriftPoint extends DriftPoint {
}
