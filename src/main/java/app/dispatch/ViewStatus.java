/*
 * Enum holding the single constant VIEW_OUTDATED.
 */
package app.dispatch;

public enum ViewStatus {
    VIEW_OUTDATED
}
