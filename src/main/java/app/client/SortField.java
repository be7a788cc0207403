/*
 * Sort keys; NONE is declared first, so its ordinal is zero.
 */
package app.client;

public enum SortField {
    NONE,
    NAME,
    LEVEL,
    VOCATION,
    SERVER,
    PRICE,
    END_DATE
}
