/*
 * Holds one dimension resource identifier, margin, as a mutable static field.
 */
package app.resources;

public final class DimenIds {
    public static int margin = 2131165303;
}
