/*
 * Holds mutable playback bookkeeping keyed by LocaleTag and Position. Per tag it keeps event
 * queues and timeouts and three sets of active, finished and ready tags. Per position it keeps
 * animation lists and labels, along with overlays, timestamps and a particle system. Only the
 * active set is seeded: the constructor turns each action string of the message into a tag through
 * LocaleTag.fromString, and every other collection starts empty. Getters return the live
 * collections, so all later changes are made by callers.
 */
package app.model;

import app.effects.ParticleSystem;
import app.gameplay.ColoredLabel;
import app.gameplay.ColoredTitle;
import app.gameplay.ErrorDialogMessage;
import app.gameplay.LocaleTag;
import app.gameplay.LocalizedEntry;
import app.messages2.CompassProto.Position;
import app.proto3.Messages.Case2Message;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;

public class PlaybackState {
  private final ObjectMap<LocaleTag, Queue<LocalizedEntry>> eventQueues = new ObjectMap<>();
  /**
   * ObjectLongMap.get takes a default, so a tag with no timeout reads back as whatever default the
   * caller passes.
   */
  private final ObjectLongMap<LocaleTag> timeouts = new ObjectLongMap<>();
  private final ParticleSystem particleSystem = new ParticleSystem();
  private final ObjectSet<LocaleTag> activeKeys = new ObjectSet<>();
  private final ObjectSet<LocaleTag> finishedKeys, readyKeys;
  private final ObjectMap<Position, Array<ColoredTitle>> animationRefs;
  private final Array<ErrorDialogMessage> overlays;
  private final ObjectMap<Position, ColoredLabel> fadeTimes;
  private final LongArray timestamps;

  public PlaybackState(Case2Message message) {
    // activeKeys is a set, so action strings that yield equal tags are stored once.
    for (String event : message.getActionsList()) {
      activeKeys.add(LocaleTag.fromString(event));
    }

    finishedKeys = new ObjectSet<>();
    readyKeys = new ObjectSet<>();
    animationRefs = new ObjectMap<>();
    overlays = new Array<>();
    fadeTimes = new ObjectMap<>();
    timestamps = new LongArray();
  }

  public ObjectSet<LocaleTag> getReadyKeys() {
    return readyKeys;
  }

  public ObjectSet<LocaleTag> getActiveKeys() {
    return activeKeys;
  }

  public ParticleSystem getParticleSystem() {
    return particleSystem;
  }

  public ObjectLongMap<LocaleTag> getTimeouts() {
    return timeouts;
  }

  public ObjectMap<Position, Array<ColoredTitle>> getAnimationRefs() {
    return animationRefs;
  }

  public ObjectMap<Position, ColoredLabel> getFadeTimes() {
    return fadeTimes;
  }

  public ObjectMap<LocaleTag, Queue<LocalizedEntry>> getEventQueues() {
    return eventQueues;
  }

  public ObjectSet<LocaleTag> getFinishedKeys() {
    return finishedKeys;
  }

  public LongArray getTimestamps() {
    return timestamps;
  }

  public Array<ErrorDialogMessage> getOverlays() {
    return overlays;
  }
}
