/*
 * Turns changes in the game world into requests on the scene state's sound input. Each sync method
 * compares a piece of world data with a snapshot kept in SceneState. It enqueues or replaces
 * sounds for what changed, then updates the snapshot so the same change does not sound again on
 * the next call. create calls syncAll first, which copies the current world values into those
 * snapshots, so anything present at startup stays silent. Item, skill, marker and upgrade lookups
 * share one rotating counter as the second argument to their sound-bank calls.
 */
package app.dispatch;

import app.common2.ArrayPools;

import app.gameplay.AlertBanner;
import app.gameplay.AnimatedMarker;
import app.gameplay.AnimationPlayer;
import app.gameplay.EggMarker;
import app.gameplay.ItemEntry;
import app.gameplay.NotificationEvent;
import app.gameplay.PulseAnimation;
import app.gameplay.WaveAnimation;

import app.model.SceneState;

import app.client.ItemMap;
import app.client.PlayerSettings;
import app.client.TilePool;

import app.map.TileProto;

import app.cache.proto.EffectsProto;

import app.messages2.CompassProto;
import app.messages2.TileLayerProto;
import app.messages2.WeatherProto;

import app.proto3.MetricsProto;
import app.proto3.UpgradeProto;

import items.ItemsProto;

import audio.SoundCache;

import app.sound.Priority;

import app.interaction.SoundArray;
import app.interaction.TileInteractions;

import app.context.GameContext;

import level.Level;
import level.MapTile;

import gamedata.TileSet;

import text.cache.ChanceSelector;

import app.assets2.RotatingCounter;

import sounddata.SoundBank;

import app.graphics.Atlas;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Pools;

public class AudioSync {
  private final GameWorld world;
  private final PlayerSettings settings;
  private final GameContext context;
  private final Level level;
  private final ChanceSelector chanceSelector;
  /**
   * Advanced by every item, skill, marker and upgrade lookup, so the value one lookup gets depends
   * on how many lookups ran before it.
   */
  private final RotatingCounter counter;

  private AudioSync(GameWorld world, PlayerSettings settings, GameContext context) {
    this.world = world;
    this.settings = settings;
    this.context = context;

    // All layer lookups below go through this Level, built from the map tile at the world's slot
    // index and the world's time scale.
    MapTile mapTile = context.getMaps().getTiles().get(world.getSlotIndex());
    level = new Level(mapTile, world.timeScale());
    chanceSelector = new ChanceSelector(123456789L);
    counter = new RotatingCounter();
  }

  /**
   * Adds the tile's ambient sound to the seen-ids set that refreshAmbientSounds rebuilds; a tile
   * with an empty ambient sound id adds nothing.
   */
  private void queueAmbient(TileProto.Tile tile) {
    if (tile.getAmbientSoundId().isEmpty()) return;

    SceneState state = world.getSceneState();
    ObjectIntMap<Sound> soundIds = state.getSoundCounts();
    Sound sound = context.sounds().tileSounds().soundFor(tile.getId(), "ambient");

    // Tiles sharing a sound are tracked under the first tile id that used it
    if (!soundIds.containsKey(sound)) soundIds.put(sound, tile.getId());
    // The id added is the one stored for the Sound, not the tile's own id. If tile 12 registered a
    // sound first and tile 40 shares it, both add 12, so that sound is started and stopped as one
    // entry. The map is never cleared here, so the first id stays for as long as that map
    // persists.
    state.getSeenIds().add(soundIds.get(sound, tile.getId()));
  }

  /**
   * Checks all four layers at one position; a layer id of zero is skipped in playNeighborSound.
   */
  private void markNeighbors(TileLayerProto.TileLayers layers, int x, int y) {
    playNeighborSound(layers.getGroundTileId(), x, y);
    playNeighborSound(layers.getBorderTileId(), x, y);
    playNeighborSound(layers.getMaskTileId(), x, y);
    playNeighborSound(layers.getCeilingTileId(), x, y);
  }

  /**
   * Can enqueue two "interacted" sounds for the layer, one from the layer sound id and one from
   * the tile-set sound id. Either one is dropped when its id is zero.
   */
  private void playInteractionSounds(int layerId) {
    Atlas atlas = context.getAssets().getTiles();
    TileSet tileSet = context.getData().getTiles();
    TileLayerProto.TileLayers layers = level.getTileLayersAt(layerId);

    playInteractionSound(TileInteractions.layerSoundId(layers, atlas));
    playInteractionSound(TileInteractions.tileSoundId(layers, tileSet, atlas));
  }

  /**
   * syncAll runs before the instance is returned, so the first sync calls compare against current
   * world values rather than empty snapshots.
   */
  public static AudioSync create(GameWorld world, PlayerSettings settings, GameContext context) {
    AudioSync audioSync = new AudioSync(world, settings, context);
    audioSync.syncAll();

    return audioSync;
  }

  /**
   * An id already in timestamps is skipped, so each animation's sound is set once while it stays
   * present. The egg state and the animation player must both exist for the id; a missing one
   * leaves a null that is then dereferenced.
   */
  private void syncEntity(long id) {
    SceneState state = world.getSceneState();
    LongArray timestamps = state.getTimestamps();

    if (timestamps.contains(id)) return;

    EggMarker egg = world.getEggStates().get(id);
    AnimationPlayer animation = world.getAnimationPlayers().get(id);

    Sound sound = context.sounds().npcSounds().soundFor(egg.getEggLevel(), animation.getLoopCount());
    state.getInput().replace(AnimationPlayer.class, id, sound);
    timestamps.add(id);
  }

  /**
   * Seeds every snapshot that the event, death, alert, coin and item syncs compare against.
   */
  public void syncAll() {
    SceneState state = world.getSceneState();
    Array<NotificationEvent> events = world.getNotifications();

    state.setCamera(world.getLongValue2());
    // The current first notification counts as already heard, so playEventSound stays silent for
    // it; with no notifications the snapshot is null.
    state.setSpriteBatch(events.isEmpty() ? null : events.first());
    state.setStage(world.getAlertBanner());

    // Copying the item maps and the equipped entries means syncItems and syncStatusEffects voice
    // only later changes, not what is already held or worn.
    state.getQueueA().assignFrom(world.getItemMap());
    state.getQueueB().assignFrom(world.getSecondaryItems());
    state.getEffectsByType().putAll(world.getItemEntries());

    // Gold and the timeline end become the baseline for playCoinSound.
    state.setStartTime(world.getGold());
    state.setEndTime(world.getTimeline().getEnd());
  }

  /**
   * Gathers the ids of animation players whose sheet name is not empty and starts a sound for each
   * new one. Ids that were tracked but are no longer gathered get their sound replaced with null.
   */
  public void syncCreatureSounds() {
    LongArray ids = ArrayPools.obtainLongArray();

    for (LongMap.Entry<AnimationPlayer> entry : world.getAnimationPlayers()) {
      if (!entry.value.getSheetName().isEmpty()) ids.add(entry.key);
    }

    for (int i = 0; i < ids.size; i++) syncEntity(ids.get(i));
    SceneState state = world.getSceneState();

    LongArray timestamps = state.getTimestamps();

    for (int i = 0; i < timestamps.size; i++) {
      long id = timestamps.get(i);

      if (ids.contains(id)) continue;

      state.getInput().replace(AnimationPlayer.class, id, null);
      timestamps.removeValue(id);
    }

    // The pooled array goes back to its pool once both passes are done.
    Pools.free(ids);
  }

  /**
   * Only the first notification is considered, and it sounds once.
   */
  private void playEventSound() {
    Array<NotificationEvent> events = world.getNotifications();
    NotificationEvent event = events.isEmpty() ? null : events.first();
    SceneState state = world.getSceneState();

    // The check compares references, so an equal but distinct event object sounds again. An event
    // of a type with no branch below still becomes the snapshot but enqueues nothing.
    if (event == null || event == state.getSpriteBatch()) return;

    SoundCache cache = context.sounds().soundCache();
    state.setSpriteBatch(event);

    if (event.getType() == NotificationEvent.EventType.MAP_EVENT) {
      state.getInput().enqueue(cache.getSound("event"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.LEVEL_UP) {
      state.getInput().enqueue(cache.getSound("level_up"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.CAMERA) {
      state.getInput().enqueue(cache.getSound("camera"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.SERVER_BOOST) {
      state.getInput().enqueue(cache.getSound("server_boost"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.QUEST_COMPLETED) {
      state.getInput().enqueue(cache.getSound("quest_completed"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.STORYLINE_STAGE) {
      state.getInput().enqueue(cache.getSound("storyline_stage"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.BESTIARY_TIER) {
      state.getInput().enqueue(cache.getSound("bestiary_tier"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.BOSSTIARY_COMPLETED) {
      state.getInput().enqueue(cache.getSound("bosstiary_completed"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.REPUTATION_UP) {
      state.getInput().enqueue(cache.getSound("reputation"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.GLOBAL_WAR) {
      state.getInput().enqueue(cache.getSound("global_war"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.RAID) {
      state.getInput().enqueue(cache.getSound("raid"), Priority.Level.HIGH);
    } else if (event.getType() == NotificationEvent.EventType.STARTER_PACK) {
      state.getInput().enqueue(cache.getSound("starter_pack"), Priority.Level.HIGH);
    }
  }

  /**
   * A coin sound plays when gold or the timeline end rose since the last call. Both snapshots
   * update on any change, so gold going 100, then 80, then 90 is silent at 80 and sounds at 90.
   */
  private void playCoinSound() {
    SceneState state = world.getSceneState();

    long start = world.getGold();
    long end = world.getTimeline().getEnd();

    boolean increased = start > state.getStartTime() || end > state.getEndTime();
    state.setStartTime(start);
    state.setEndTime(end);

    SoundCache cache = context.sounds().soundCache();

    if (increased) state.getInput().enqueue(cache.getSound("coin"), Priority.Level.HIGH);
  }

  /**
   * Any change of the LongValue2 instance enqueues the death sound. This is a reference
   * comparison, so a change to null also counts.
   */
  private void playDeathSound() {
    SceneState state = world.getSceneState();
    SoundCache cache = context.sounds().soundCache();
    MetricsProto.LongValue2 death = world.getLongValue2();

    if (death == state.getCamera()) return;

    state.setCamera(death);
    state.getInput().enqueue(cache.getSound("death"), Priority.Level.HIGH);
  }

  /**
   * Only a rise in the number of pet evolve timers sounds. Going from 2 to 3 enqueues
   * "pet_evolving"; going from 3 to 2 is silent but still stored.
   */
  private void syncPetEvolution() {
    SceneState state = world.getSceneState();
    int petCount = world.getPetEvolveTimers().size;

    if (petCount == state.getLevel()) return;

    SoundCache cache = context.sounds().soundCache();

    if (petCount > state.getLevel()) {
      state.getInput().enqueue(cache.getSound("pet_evolving"), Priority.Level.HIGH);
    }

    state.setLevel(petCount);
  }

  /**
   * A slot present in the world but missing from the snapshot counts as newly equipped.
   */
  private void syncStatusEffects() {
    SceneState state = world.getSceneState();
    SoundBank bank = context.sounds().itemSounds();
    ObjectMap<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> equipped = state.getEffectsByType();

    int played = 0;

    for (ObjectMap.Entry<ItemsProto.EquipSlotInfo.EquipSlot, ItemEntry> entry : world.getItemEntries()) {
      if (equipped.containsKey(entry.key)) continue;
      Sound sound = bank.soundFor(entry.value.getItemId(), 0);

      // At most three newly equipped slots are voiced per sync
      if (played++ < 3) state.getInput().enqueue(sound, Priority.Level.DEFAULT);
    }

    // Replacing the snapshot wholesale forgets removed slots, so re-equipping a slot later sounds
    // again.
    equipped.clear();
    equipped.putAll(world.getItemEntries());
  }

  /**
   * Each wave count sounds once while it stays in the released-keys set. A looping wave gets
   * VERY_HIGH priority.
   */
  private void playItemSound(WaveAnimation wave) {
    SceneState state = world.getSceneState();
    IntSet played = state.getReleasedKeys();

    if (played.contains(wave.getCount())) return;
    played.add(wave.getCount());

    Sound sound = context.sounds().itemSounds().soundFor(wave.getIndex(), counter.next());
    boolean loop = wave.isLoop();

    state.getInput().enqueue(sound, loop ? Priority.Level.VERY_HIGH : Priority.Level.DEFAULT);
  }

  /**
   * After playing, any count no longer in the wave pool is dropped from the set, so a reused count
   * can sound again.
   */
  public void syncItemSounds() {
    IntArray counts = ArrayPools.obtainIntArray();

    for (WaveAnimation wave : world.getWavePool()) {
      playItemSound(wave);
      counts.add(wave.getCount());
    }

    SceneState state = world.getSceneState();
    IntSet.IntSetIterator iterator = state.getReleasedKeys().iterator();

    while (iterator.hasNext) {
      if (!counts.contains(iterator.next())) iterator.remove();
    }

    Pools.free(counts);
  }

  /**
   * The serial is recorded before the species check. A pulse skipped because its species already
   * sounded in this pass is therefore never voiced later.
   */
  private void playSkillSound(PulseAnimation pulse, IntArray playedSpecies) {
    SceneState state = world.getSceneState();
    IntSet played = state.getHeldKeys();

    if (played.contains(pulse.getSerial())) return;
    played.add(pulse.getSerial());

    int species = pulse.getSpecies().ordinal();
    // playedSpecies lives for a single syncPassiveSounds call, so two pulses of one species in the
    // same pass give one sound.
    if (playedSpecies.contains(species)) return;

    playedSpecies.add(species);

    Sound sound = context.sounds().explosionSounds().soundFor(species, counter.next());
    state.getInput().enqueue(sound, Priority.Level.DEFAULT);
  }

  /**
   * Serials no longer in the pulse pool are pruned from the held-keys set after the pass.
   */
  public void syncPassiveSounds() {
    IntArray serials = ArrayPools.obtainIntArray();
    IntArray playedSpecies = ArrayPools.obtainIntArray();

    for (PulseAnimation pulse : world.getPulsePool()) {
      playSkillSound(pulse, playedSpecies);
      serials.add(pulse.getSerial());
    }

    SceneState state = world.getSceneState();
    IntSet.IntSetIterator iterator = state.getHeldKeys().iterator();

    while (iterator.hasNext) {
      if (!serials.contains(iterator.next())) iterator.remove();
    }

    Pools.free(serials);
    Pools.free(playedSpecies);
  }

  /**
   * Compares each key of current with the stored snapshot. A key missing from stored compares
   * against the protobuf default instance, so a new entry with a positive count sounds.
   */
  private void syncItems(ItemMap stored, ItemMap current) {
    // Unchanged maps skip the whole pass, including the assignFrom below.
    if (current.sameVersion(stored)) return;

    SoundArray played = ArrayPools.obtain(SoundArray.class);

    SceneState state = world.getSceneState();
    SoundBank bank = context.sounds().itemSounds();

    for (IntMap.Entry<UpgradeProto.Entry> entry : current) {
      UpgradeProto.Entry item = entry.value;
      // With stored count 2 of item 7, current count 3 of item 7 sounds because the count rose.
      // Current count 1 of item 9 also sounds because the item id changed.
      UpgradeProto.Entry previous = stored.get(entry.key, UpgradeProto.Entry.getDefaultInstance());

      // Entries sound only when the count rises or the item id changes; a lower or equal count on the
      // same item are silent.
      if (item.getCount() <= previous.getCount() && item.getItemId() == previous.getItemId()) continue;
      Sound sound = bank.soundFor(item.getItemId(), counter.next());

      // Membership is checked by identity, so the same Sound is enqueued at most once per pass
      // even when several entries map to it.
      if (!played.contains(sound, true)) {
        state.getInput().enqueue(sound, Priority.Level.DEFAULT);
        played.add(sound);
      }
    }

    Pools.free(played);
    // The snapshot is updated only after every entry has been compared against the old values.
    stored.assignFrom(current);
  }

  /**
   * A sound id of zero means no interaction sound.
   */
  private void playInteractionSound(int soundId) {
    if (soundId == 0) return;
    Sound sound = context.sounds().tileSounds().soundFor(soundId, "interacted");

    world.getSceneState().getInput().enqueue(sound, Priority.Level.VERY_HIGH);
  }

  private void playTileInteraction(CompassProto.Position position) {
    Atlas atlas = context.getAssets().getTiles();
    playInteractionSound(TileInteractions.positionSoundId(level.layersOf(position), atlas));
  }

  /**
   * A position with a page timestamp that is not yet active plays its interaction sound once and
   * becomes active. Active positions without a timestamp are pruned at the end.
   */
  public void syncTileEffects() {
    ObjectSet<CompassProto.Position> active = world.getSceneState().getActiveKeys();
    ObjectLongMap<CompassProto.Position> timers = world.getPageTimestamps();
    TilePool current = ArrayPools.obtain(TilePool.class);

    for (CompassProto.Position position : timers.keys()) {
      if (!active.contains(position)) {
        playTileInteraction(position);
        active.add(position);
      }

      current.add(position);
    }

    ObjectSet.ObjectSetIterator<CompassProto.Position> iterator = active.iterator();

    while (iterator.hasNext()) {
      if (!current.contains(iterator.next(), true)) iterator.remove();
    }

    Pools.free(current);
  }

  /**
   * Golden counts as on only when the effect is present and the setting allows it, so switching
   * the setting off stops the sound just like the effect ending.
   */
  public void syncGoldenSound() {
    SceneState state = world.getSceneState();

    boolean showGolden = settings.isShowGoldenEffect();
    boolean golden = world.getCountdowns().containsKey(EffectsProto.Effect.Type.GOLDEN) && showGolden;

    if (golden == state.isRunning()) return;
    state.setRunning(golden);

    SoundCache cache = context.sounds().soundCache();
    Sound sound = golden ? cache.getSound("golden") : null;

    // Uses a fixed key under the effect-type class, so the golden sound has one slot; null clears
    // it.
    state.getInput().replace(EffectsProto.Effect.Type.class, 15L, sound);
  }

  /**
   * Same once-per-key pattern as playItemSound, keyed by the marker's end index. A marker whose
   * path loops gets VERY_HIGH priority.
   */
  private void playAchievementSound(AnimatedMarker marker) {
    SceneState state = world.getSceneState();
    IntSet played = state.getPressedKeys();

    if (played.contains(marker.getEndIndex())) return;
    played.add(marker.getEndIndex());

    Sound sound = context.sounds().projectileSounds().soundFor(marker.getIndex(), counter.next());
    boolean loop = marker.getPath().isLoop();

    state.getInput().enqueue(sound, loop ? Priority.Level.VERY_HIGH : Priority.Level.DEFAULT);
  }

  /**
   * End indices no longer in the marker pool are pruned from the pressed-keys set so they can
   * sound again.
   */
  public void syncQuests() {
    IntArray endIndices = ArrayPools.obtainIntArray();

    for (AnimatedMarker marker : world.getMarkerPool()) {
      playAchievementSound(marker);
      endIndices.add(marker.getEndIndex());
    }

    SceneState state = world.getSceneState();
    IntSet.IntSetIterator iterator = state.getPressedKeys().iterator();

    while (iterator.hasNext) {
      if (!endIndices.contains(iterator.next())) iterator.remove();
    }

    Pools.free(endIndices);
  }

  private void syncExperience() {
    SceneState state = world.getSceneState();
    boolean enabled = settings.isReceivingExperienceEffectEnabled();

    boolean gaining = world.getPlayer().getProgress() > 0.0F;
    // When the setting is off, this returns before the snapshot updates, so enabling it later
    // compares against the stale value. A sound plays only on a change from not gaining to
    // gaining.
    if (gaining == state.isFinished() || !enabled) return;

    state.setFinished(gaining);
    SoundCache cache = context.sounds().soundCache();

    if (gaining) {
      state.getInput().enqueue(cache.getSound("experience"), Priority.Level.HIGH);
    }
  }

  /**
   * Only a new, non-null banner reference sounds; a null banner leaves the last one as the
   * snapshot. CRITICAL gets VERY_HIGH priority, while ERROR and ALERT get DEFAULT.
   */
  private void playAlertSound() {
    SceneState state = world.getSceneState();
    AlertBanner alert = world.getAlertBanner();

    if (alert == null || alert == state.getStage()) return;
    SoundCache cache = context.sounds().soundCache();

    state.setStage(alert);

    if (alert.getSeverity() == AlertBanner.Severity.ERROR) {
      state.getInput().enqueue(cache.getSound("other_error"), Priority.Level.DEFAULT);
    } else if (alert.getSeverity() == AlertBanner.Severity.ALERT) {
      state.getInput().enqueue(cache.getSound("alert"), Priority.Level.DEFAULT);
    } else if (alert.getSeverity() == AlertBanner.Severity.CRITICAL) {
      state.getInput().enqueue(cache.getSound("critical_warning"), Priority.Level.VERY_HIGH);
    }
  }

  /**
   * A tile id of zero is an empty layer and contributes no ambient sound.
   */
  private void playNeighborSound(int tileId, int x, int y) {
    if (tileId == 0) return;

    TileProto.Tile tile = context.getData().getTiles().getTile(tileId);
    queueAmbient(tile);
  }

  /**
   * Runs only when the position reference changes. It then rebuilds the set of ambient ids around
   * the player, starts sounds for ids that were not heard before and stops sounds for ids that are
   * gone.
   */
  public void refreshAmbientSounds() {
    SceneState state = world.getSceneState();
    CompassProto.Position position = world.getPosition();

    if (position == state.getCurrentKey()) return;
    state.setCurrentKey(position);

    IntSet seen = state.getSeenIds();
    IntSet previous = state.getIgnoredIds();

    // The old set must be copied before seen is cleared, because the two passes below diff the new
    // set against this copy.
    previous.clear();
    previous.addAll(seen);

    seen.clear();

    // Collect ambient sounds from the 11x11 tiles around the current position
    for (int dx = -5; dx <= 5; dx++) {
      for (int dy = -5; dy <= 5; dy++) {
        int x = position.getValueOne() + dx;
        int y = position.getValueTwo() + dy;

        TileLayerProto.TileLayers layers = level.getLayers(x, y, position.getValueThree());
        markNeighbors(layers, x, y);
      }
    }

    IntSet.IntSetIterator iterator = seen.iterator();

    while (iterator.hasNext) {
      int id = iterator.next();
      if (previous.contains(id)) continue;

      Sound sound = context.sounds().tileSounds().soundFor(id, "ambient");
      // Newly heard ambient ids start at half volume.
      state.getInput().replaceWithVolume(TileProto.Tile.class, id, sound, 0.5F);
    }

    iterator = previous.iterator();

    while (iterator.hasNext) {
      int id = iterator.next();
      if (seen.contains(id)) continue;

      // Ids that were heard before but not this time have their sound cleared with null.
      state.getInput().replace(TileProto.Tile.class, id, null);
    }
  }

  /**
   * Plays interaction sounds when a tile animation value rose above the stored one. A missing key
   * reads as -1, so a new key with any value above -1 plays. With stored 2.0, a value of 3.5 plays
   * and 2.0 is silent.
   */
  public void syncSoundLevels() {
    IntFloatMap timers = world.getSceneState().getTimers();
    IntFloatMap pending = world.getTileAnimations();

    for (IntFloatMap.Entry entry : pending.entries()) {
      if (timers.get(entry.key, -1.0F) < entry.value) playInteractionSounds(entry.key);
      timers.put(entry.key, entry.value);
    }

    // Keys that no longer have a tile animation are removed, so they count as new if they return.
    IntFloatMap.Keys keys = timers.keys();

    while (keys.hasNext) {
      if (!pending.containsKey(keys.next())) keys.remove();
    }
  }

  public void syncPlayerStance() {
    SceneState state = world.getSceneState();

    // With weather effects disabled the condition is forced to NONE, so turning the setting off
    // stops the current weather sound like any change of condition.
    WeatherProto.Weather.Condition2 condition = WeatherProto.Weather.Condition2.NONE;
    if (settings.isWeatherEffectsEnabled()) condition = world.getTmxTarget().getCurrent();

    WeatherProto.Weather.Condition2 previous = state.getMode();

    if (condition == previous) return;
    state.setMode(condition);

    // The previous condition's sound is cleared before the new one is set, because each condition
    // uses its own number as key.
    state.getInput().replace(WeatherProto.Weather.class, previous.getNumber(), null);
    Sound sound = context.sounds().weatherSounds().soundFor(condition.getNumber());

    state.getInput().replace(WeatherProto.Weather.class, condition.getNumber(), sound);
  }

  public void syncMusicVolume() {
    // Volume is 1.0 when the focus count is zero and drops to 0.2 otherwise.
    float volume = world.getFocusCount() == 0 ? 1.0F : 0.2F;
    world.getSceneState().getInput().setVolume(volume);
  }

  public void syncStatusState() {
    SceneState state = world.getSceneState();

    syncItems(state.getQueueA(), world.getItemMap());
    syncItems(state.getQueueB(), world.getSecondaryItems());

    // When the paused flag flips, queue C is reset to the current reserve before syncItems runs.
    // The flip itself therefore voices none of the reserve's contents.
    if (world.getPaused() != state.isPaused()) {
      state.getQueueC().assignFrom(world.getReserve());
    }

    state.setPaused(world.getPaused());
    syncItems(state.getQueueC(), world.getReserve());
    syncStatusEffects();
  }

  /**
   * Sounds are enqueued in this order: death, event, alert, pet, coin and experience.
   */
  public void syncPlayerEvents() {
    playDeathSound();
    playEventSound();
    playAlertSound();
    syncPetEvolution();
    playCoinSound();
    syncExperience();
  }
}
