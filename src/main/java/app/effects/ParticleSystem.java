package app.effects;

/**
 * The playback state's particle system; nothing reads it yet.
 */
public class ParticleSystem {
}
