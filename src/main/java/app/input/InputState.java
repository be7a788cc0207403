/*
 * Runs two sound paths under one master volume. enqueue keeps a single pending one-shot, the
 * highest priority offered since the last update, and update plays it once and clears it.
 * replaceWithVolume keeps at most one looping instance per owner class and id, stopping the old
 * instance first. setVolume rescales every live loop by its own factor.
 */
package app.input;

import app.sound.Priority;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * The scene's sounds: one-shot sounds queued by priority and played on the next update, and
 * looping sounds kept per owner (a class and an id) until replaced.
 */
public class InputState {
    /**
     * Loops are grouped by owner class, then by id; a Loop records the playing instance id and its
     * volume factor.
     */
    private final ObjectMap<Class<?>, ObjectMap<Long, Loop>> loops = new ObjectMap<>();
    private Sound queued;
    private Priority.Level queuedLevel;
    private float volume = 1F;

    private static final class Loop {
        Sound sound;
        long id;
        float factor;
    }

    /** Keeps the sound for the next update unless a sound of higher priority is already queued. */
    public void enqueue(Sound sound, Priority.Level level) {
        if (sound == null) return;
        // A higher ordinal wins and a tie keeps the sound queued first, so of two equal-level
        // sounds in one frame only the first plays.
        if (queued == null || level.ordinal() > queuedLevel.ordinal()) {
            queued = sound;
            queuedLevel = level;
        }
    }

    public void update(float delta) {
        if (queued != null) {
            // A one-shot plays at the volume set when update runs, not the volume at enqueue time.
            queued.play(volume);
            queued = null;
            queuedLevel = null;
        }
    }

    public void replace(Class<?> owner, long id, Sound sound) {
        replaceWithVolume(owner, id, sound, 1F);
    }

    /** Stops the owner's looping sound and, when sound is not null, loops it instead. */
    public void replaceWithVolume(Class<?> owner, long id, Sound sound, float factor) {
        ObjectMap<Long, Loop> byId = loops.get(owner);
        // An owner's map is created on first use and is not removed here, even after its loops are
        // all stopped.
        if (byId == null) {
            byId = new ObjectMap<>();
            loops.put(owner, byId);
        }
        Loop old = byId.remove(id);
        // Stops only this owner's previous instance, by the id that loop returned, before any new
        // sound starts.
        if (old != null) old.sound.stop(old.id);
        if (sound == null) return;
        Loop loop = new Loop();
        loop.sound = sound;
        loop.factor = factor;
        // Keeps the instance id so that stop and setVolume act on this instance only; for example,
        // volume 0.5 with factor 0.4 loops at 0.2.
        loop.id = sound.loop(volume * factor);
        byId.put(id, loop);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        for (ObjectMap<Long, Loop> byId : loops.values()) {
            // Each loop keeps its own factor, so with a master volume of 0.8 a loop with factor
            // 0.5 is set to 0.4.
            for (Loop loop : byId.values()) loop.sound.setVolume(loop.id, volume * loop.factor);
        }
    }
}
