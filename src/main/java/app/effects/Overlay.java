package app.effects;

/**
 * One overlay of the world; the world keeps them in an Array.
 */
public class Overlay {
}
