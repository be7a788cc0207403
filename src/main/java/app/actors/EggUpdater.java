/*
 * Records each egg in view under its creation id and sets its ready flag from its hatch timer.
 */
package app.actors;

import app.gameplay.EggMarker;

import com.badlogic.gdx.utils.LongMap;

/**
 * Keeps the world's index of the eggs in view, by actor id, and their readiness: an egg whose
 * hatch timer has run down to 0 is ready; -1 means it carries no timer and keeps its flag.
 */
public class EggUpdater {

    public static void update(EggMarker egg, LongMap<EggMarker> eggs) {
        // put overwrites an earlier entry with the same id, so an egg seen again still has only
        // one entry.
        eggs.put(egg.getCreatedAt(), egg);
        // A timer of 0 sets ready and a positive timer clears it; a negative timer such as -1
        // matches neither branch and leaves the flag unchanged.
        if (egg.getHatchTimer() == 0) {
            egg.setReady(true);
        } else if (egg.getHatchTimer() > 0) {
            egg.setReady(false);
        }
    }
}
