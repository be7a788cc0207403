/*
 * A holder that cannot be instantiated, for the Level enum, whose constants are declared lowest
 * first.
 */
package app.sound;

/**
 * Priority of a queued one-shot sound; a higher level plays before a lower one.
 */
public final class Priority {
    public enum Level { DEFAULT, HIGH, VERY_HIGH }

    private Priority() {
    }
}
