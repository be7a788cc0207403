/*
 * Two sort directions; DESCENDING is declared first, so its ordinal is zero.
 */
package app.client;

public enum SortOrder {
    DESCENDING,
    ASCENDING
}
