/*
 * Holds the sound banks the game plays from, one per kind of object, plus a SoundCache for the
 * other sounds. A loader fills it through setters that return the same registry, so the calls
 * chain, and playback code reads each bank back through an accessor named after its kind. Every
 * field stays null until its setter runs.
 */
package app.context;

import audio.SoundCache;
import sounddata.SoundBank;

/**
 * The sound banks of each kind of game object, and the other sounds; fields start null until set.
 */
public class SoundRegistry {

    private SoundBank projectileSounds;
    private SoundBank explosionSounds;
    private SoundBank extraSounds;
    private SoundBank weatherSounds;
    private SoundBank itemSounds;
    private SoundBank tileSounds;
    private SoundBank npcSounds;
    private SoundCache otherSounds;

    /**
     * Each setter replaces the stored reference and returns this; nothing is stopped or released
     * when a bank is replaced.
     */
    public SoundRegistry setProjectileSounds(SoundBank projectileSounds) {
        this.projectileSounds = projectileSounds;
        return this;
    }

    public SoundRegistry setExplosionSounds(SoundBank explosionSounds) {
        this.explosionSounds = explosionSounds;
        return this;
    }

    public SoundRegistry setExtraSounds(SoundBank extraSounds) {
        this.extraSounds = extraSounds;
        return this;
    }

    public SoundBank weatherSounds() {
        return weatherSounds;
    }

    public SoundRegistry setWeatherSounds(SoundBank weatherSounds) {
        this.weatherSounds = weatherSounds;
        return this;
    }

    public SoundBank itemSounds() {
        return itemSounds;
    }

    public SoundRegistry setItemSounds(SoundBank itemSounds) {
        this.itemSounds = itemSounds;
        return this;
    }

    public SoundBank tileSounds() {
        return tileSounds;
    }

    public SoundRegistry setTileSounds(SoundBank tileSounds) {
        this.tileSounds = tileSounds;
        return this;
    }

    public SoundRegistry setNpcSounds(SoundBank npcSounds) {
        this.npcSounds = npcSounds;
        return this;
    }

    /**
     * Reads the same field that setOtherSounds writes, despite the different name.
     */
    public SoundCache soundCache() {
        return otherSounds;
    }

    public SoundRegistry setOtherSounds(SoundCache otherSounds) {
        this.otherSounds = otherSounds;
        return this;
    }

    public SoundBank projectileSounds() {
        return projectileSounds;
    }

    public SoundBank explosionSounds() {
        return explosionSounds;
    }

    public SoundBank npcSounds() {
        return npcSounds;
    }
}
