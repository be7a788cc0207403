/*
 * A single-method hook that stops a running spell cast.
 */
package app.cast;

/**
 * What runs a spell cast on the client side; told to drop it when the player stops casting.
 */
public interface CastController {
    void cancel();
}
