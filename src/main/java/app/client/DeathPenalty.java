/*
 * Two penalty kinds; DEAD is declared first, so its ordinal is zero.
 */
package app.client;

public enum DeathPenalty {
    DEAD,
    EXPERIENCE
}
