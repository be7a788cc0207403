/*
 * Holds per-scene runtime state with no logic beyond plain access: pressed, released and held key
 * sets, three ItemMap queues, per-slot item entries, timers, counters and flags. Collection fields
 * are final and handed out live, so callers fill and clear them; scalar fields change only through
 * setters. Several accessors read fields named differently from themselves, so trace a value by
 * the field an accessor touches.
 */
package app.model;

import app.client.ItemMap;
import app.gameplay.AlertBanner;
import app.gameplay.ItemEntry;
import app.gameplay.NotificationEvent;
import app.input.InputState;
import app.messages2.CompassProto;
import app.messages2.CompassProto.Position;
import app.messages2.WeatherProto;
import app.proto3.MetricsProto;
import items.ItemsProto.EquipSlotInfo.EquipSlot;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

public class SceneState {
  private final InputState timestamps = new InputState();
  private final IntSet pressedKeys = new IntSet();
  private final IntSet releasedKeys = new IntSet();
  private final IntSet heldKeys = new IntSet();
  /**
   * Starts at Condition2.NONE rather than null, so getMode returns null only after setMode(null).
   */
  private WeatherProto.Weather.Condition2 mode = WeatherProto.Weather.Condition2.NONE;
  private final ItemMap queueA = new ItemMap();
  private final ItemMap queueB = new ItemMap();
  private final ItemMap queueC = new ItemMap();
  /**
   * Initial capacity is one less than the number of EquipSlot constants; ObjectMap grows past it
   * when needed, so this only sizes the table.
   */
  private final ObjectMap<EquipSlot, ItemEntry> effectsByType = new ObjectMap<>(EquipSlot.values().length - 1);
  private final IntFloatMap input = new IntFloatMap();
  private final ObjectSet<Position> activeKeys = new ObjectSet<>();
  private final LongArray timers = new LongArray();
  private final IntSet paused2 = new IntSet();
  private final IntSet ignoredIds2 = new IntSet();
  /**
   * Returned by getSoundCounts; a Sound with no entry reads as the default passed to get.
   */
  private final ObjectIntMap<Sound> finished2 = new ObjectIntMap<>();
  private boolean running;
  private NotificationEvent spriteBatch;
  private boolean paused;
  private int ignoredIds;
  private long seenIds;
  private MetricsProto.LongValue2 camera;
  private long endTime;
  private AlertBanner stage;
  private CompassProto.Position currentKey;
  private boolean finished;

  public void setSpriteBatch(NotificationEvent spriteBatch) {
    this.spriteBatch = spriteBatch;
  }

  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  /**
   * Stores into the int field ignoredIds, which getLevel reads; it is separate from the IntSet
   * ignoredIds2 that getIgnoredIds returns.
   */
  public void setLevel(int ignoredIds) {
    this.ignoredIds = ignoredIds;
  }

  /**
   * Stores into the long seenIds, which getStartTime reads back; getSeenIds returns the separate
   * IntSet paused2.
   */
  public void setStartTime(long seenIds) {
    this.seenIds = seenIds;
  }

  public void setRunning(boolean running) {
    this.running = running;
  }

  public void setCamera(MetricsProto.LongValue2 camera) {
    this.camera = camera;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setStage(AlertBanner stage) {
    this.stage = stage;
  }

  public void setMode(WeatherProto.Weather.Condition2 mode) {
    this.mode = mode;
  }

  public void setCurrentKey(CompassProto.Position currentKey) {
    this.currentKey = currentKey;
  }

  /**
   * Returns the LongArray timers; getTimers returns the IntFloatMap input instead.
   */
  public LongArray getTimestamps() {
    return timers;
  }

  public IntSet getSeenIds() {
    return paused2;
  }

  public CompassProto.Position getCurrentKey() {
    return currentKey;
  }

  public NotificationEvent getSpriteBatch() {
    return spriteBatch;
  }

  public ItemMap getQueueA() {
    return queueA;
  }

  public ItemMap getQueueC() {
    return queueC;
  }

  public ObjectMap<EquipSlot, ItemEntry> getEffectsByType() {
    return effectsByType;
  }

  public int getLevel() {
    return ignoredIds;
  }

  public IntSet getReleasedKeys() {
    return releasedKeys;
  }

  public IntSet getHeldKeys() {
    return heldKeys;
  }

  public ObjectIntMap<Sound> getSoundCounts() {
    return finished2;
  }

  public ObjectSet<CompassProto.Position> getActiveKeys() {
    return activeKeys;
  }

  public long getStartTime() {
    return seenIds;
  }

  public ItemMap getQueueB() {
    return queueB;
  }

  /**
   * Returns the InputState held in the field timestamps.
   */
  public InputState getInput() {
    return timestamps;
  }

  public MetricsProto.LongValue2 getCamera() {
    return camera;
  }

  public IntSet getIgnoredIds() {
    return ignoredIds2;
  }

  public IntSet getPressedKeys() {
    return pressedKeys;
  }

  public long getEndTime() {
    return endTime;
  }

  public AlertBanner getStage() {
    return stage;
  }

  /**
   * Returns the IntFloatMap input; an absent int key reads as the default passed to get.
   */
  public IntFloatMap getTimers() {
    return input;
  }

  public WeatherProto.Weather.Condition2 getMode() {
    return mode;
  }

  /**
   * A plain flag, separate from the IntSet paused2 that getSeenIds returns.
   */
  public boolean isPaused() {
    return paused;
  }

  public boolean isRunning() {
    return running;
  }

  public boolean isFinished() {
    return finished;
  }
}
