/*
 * Applies decoded server updates to the shared GameWorld. Each public method takes one kind of
 * update, such as movement, damage, healing, quest progress, tile overrides, guild or party data,
 * and writes it into the world's maps, pools and markers. It also queues floating texts and pulse
 * animations to show the change. Actors are looked up by id in the world's base-marker map, and
 * popup offsets come from summing that actor's recorded move segments. loadWorld rebuilds the
 * actor state and sets the player that later handlers read through world.getPlayer(). When a
 * SegmentQueue of locally predicted steps is supplied, the local player's server moves are
 * reconciled against it instead of being applied a second time.
 */
package app.feed;

import app.common2.BundleText;
import app.common2.Clock;

import app.dispatch.GameWorld;

import app.gameplay.AnimatedMarker;
import app.gameplay.BaseMarker;
import app.gameplay.CountdownTimer;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.NotificationEvent;
import app.gameplay.ParticleEffectHolder;
import app.gameplay.PlayerEntry;
import app.gameplay.PulseAnimation;
import app.gameplay.ScrollingLabelGroup;
import app.gameplay.WaveAnimation;
import app.gameplay.ZoomLevel;

import app.model.LevelContext;

import app.client.CollectionUtils;
import app.client.ColorPalettes;
import app.client.CombatFormulas;
import app.client.DeathPenalty;
import app.client.EnumLabelProvider;
import app.client.FrameSelector;
import app.client.NotificationTypes;
import app.client.PackedValues;
import app.client.PlayerSettings;
import app.client.PremiumTypes;
import app.client.QuestRewards;
import app.client.TilePool;
import app.client.TileCache;
import app.client.TileRules;

import app.proto3.AppProto;
import app.proto3.CreatureProto;
import app.proto3.GuildProto;
import app.proto3.MetricsProto;
import app.proto3.OutfitProto;
import app.proto3.QuestOuterClass;
import app.proto3.UpgradeProto;

import app.messages2.CompassProto;
import app.messages2.WeatherProto;

import app.cache.proto.EffectsProto;

import app.common3.AmbientProto;

import app.context.Assets;
import app.context.GameContext;

import app.actors.ActorEffects;
import app.actors.EggUpdater;
import app.actors.LevelResolver;
import app.actors.PageUpdater;
import app.actors.ZoneChecks;

import app.popups.DelayedText;
import app.popups.EnergyDrainText;
import app.popups.EventEntry;
import app.popups.FloatingText;
import app.popups.HitText;
import app.popups.LifeDrainText;
import app.popups.ManaDrainText;
import app.popups.QuestUpdateText;
import app.popups.ResourceText;

import level.MapTile;
import level.Level;

import gamedata.CharacterStats;


import game.world.proto.WorldProto;

import quest.QuestProto;

import pathing.DirectionUtil;
import pathing.MoveSegment;
import pathing.SegmentFactory;
import pathing.SegmentQueue;
import pathing.SegmentSums;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no game state of its own beyond the collaborators wired in the constructor; every update
 * lands in the GameWorld passed in.
 */
public class WorldSync {

  private final GameWorld world;
  /**
   * Queue of locally predicted player steps; may be null, in which case loadWorld replays nothing
   * and tryLocalMove applies every local move directly.
   */
  private final SegmentQueue bonuses;
  private final PlayerSettings rules;
  private final GameContext context;
  private final LevelResolver indexer;
  /**
   * Built once in the constructor and used for level-up and quest-completed notifications.
   */
  private final EventNotifier questTracker;
  /**
   * Flood-fills tile pools for wave animations over the map of the world's slot.
   */
  private final RegionFlood targetResolver;
  /**
   * Source of wall-clock time for timestamps, load time and quest completion; the shorter
   * constructor supplies a new Clock.
   */
  private final Clock clock;

  public WorldSync(GameWorld world,
                   PlayerSettings rules,
                   SegmentQueue bonuses,
                   BundleText bundle,
                   EnumLabelProvider enumLabels,
                   GameContext context,
                   TileCache tileCache) {
    this(world, rules, bonuses, bundle, enumLabels, context, tileCache, new Clock());
  }

  public WorldSync(GameWorld world,
                   PlayerSettings rules,
                   SegmentQueue bonuses,
                   BundleText bundle,
                   EnumLabelProvider enumLabels,
                   GameContext context,
                   TileCache tileCache,
                   Clock clock) {
    this.world = world;
    this.bonuses = bonuses;
    this.rules = rules;
    this.context = context;
    indexer = new LevelResolver();
    questTracker = new EventNotifier(bundle, enumLabels, world, context);
    // The tile layout is chosen by the world's slot index, the same index applyMapEvent uses to
    // pick the world config.
    MapTile layout = context.getMaps().getTiles().get(world.getSlotIndex());
    // The Level is built from the slot's layout and world.timeScale(), the map that
    // applyStatusUpdate fills with per-tile overrides.
    Level overlay = new Level(layout, world.timeScale());
    targetResolver = new RegionFlood(tileCache, overlay, context.getData().getTiles());
    this.clock = clock;
  }

  /**
   * Stores the new level first, then sets the creature's level field to
   * CombatFormulas.getEnemyPower computed from the already updated entry.
   */
  private void resetAlly(CreatureEntry ally, int level) {
    ally.setLevel2(level);
    ally.setLevel(CombatFormulas.getEnemyPower(ally));
  }

  /**
   * Experience is added before any check, so it counts even when this returns false. True means a
   * particle and a delayed popup were scheduled, and applyKnockback then shows nothing more. False
   * covers a default Position (no location given) and a spawn that returns null.
   */
  private boolean grantExperience(long amount, CompassProto.Position position) {
    world.setExperience(world.getExperience() + amount);
    if (position.equals(CompassProto.Position.getDefaultInstance())) {
      return false;
    }

    ParticleEffectHolder effect = world.getParticleManager().spawn(position, Color.WHITE, DeathPenalty.EXPERIENCE, true);
    if (effect == null) {
      return false;
    }

    // The popup sits at the local player's summed segment offset, raised by 32.
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(world.getPlayerId());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments) + 32.0f;
    FloatingText text = new FloatingText(amount, CompassProto.Position.getDefaultInstance(), x, y);
    // The text waits the particle's duration minus 0.1, for example 0.9 for an effect lasting 1.0.
    DelayedText delayed = new DelayedText(text, effect.getDuration() - 0.1f);
    world.getDelayedTexts().add(delayed);
    return true;
  }

  private void applyEffectUpdate(EffectsProto.Effect effect) {
    // An effect with no details clears the countdown of its type; otherwise a new CountdownTimer
    // replaces any existing one of that type.
    if (effect.getDetailsCount() == 0) {
      world.getCountdowns().remove(effect.getType());
    } else {
      world.getCountdowns().put(effect.getType(), new CountdownTimer(effect, clock));
    }
  }

  /**
   * Health is set to CombatFormulas.getEnemyPower for the new level. Only the local player also
   * has mana reset to the class maximum and a level-up notification sent. getCreatedAt serves as
   * the actor id throughout this class: it keys move segments and zoom levels and is compared with
   * the player id.
   */
  private void applyPlayerStat(PlayerEntry player, int level) {
    player.setLevel(level);
    player.setHealth(CombatFormulas.getEnemyPower(player));
    if (player.getCreatedAt() != world.getPlayerId()) {
      return;
    }

    world.setMana(CombatFormulas.getManaForClass(player.getLevel(), player.getVocation()));
    questTracker.notifyLevelUp();
  }

  private void setItemSlot(int slot, WeatherProto.Weather.Condition2 condition) {
    // NONE removes the region's weather entry; any other condition overwrites it.
    if (condition == WeatherProto.Weather.Condition2.NONE) {
      world.getWeatherConditions().remove(slot);
    } else {
      world.getWeatherConditions().put(slot, condition);
    }
  }

  /**
   * Reverse lookup in the position-to-id map. It removes only the first entry whose value matches
   * and then stops, so other positions mapped to the same id stay.
   */
  private void removeTargetLink(long id) {
    ObjectLongMap.Entries<CompassProto.Position> entries = world.getPageTimestamps().entries();
    while (entries.hasNext()) {
      if (entries.next().value == id) {
        entries.remove();
        break;
      }
    }
  }

  /**
   * The marker is stored under the creature id and replaces any marker already there. Move
   * segments recorded for that id are dropped last, so a re-added actor starts with zero popup
   * offset.
   */
  private void addActor(CreatureProto.Creature creature) {
    BaseMarker marker = FrameSelector.createEntity(creature, context.getData());
    world.getBaseMarkers().put(creature.getCreatureId(), marker);
    onActorAdded(marker);
    ActorEffects.attach(marker, world.getScaleFadeAnimations());
    world.getMoveSegments().remove(marker.getCreatedAt());
  }

  /**
   * Only a PlayerEntry is affected. A missing id or any other actor type is ignored.
   */
  private void zeroActorSpeed(long id) {
    BaseMarker marker = world.getBaseMarkers().get(id);
    if (!(marker instanceof PlayerEntry)) {
      return;
    }

    ((PlayerEntry)marker).setProgress(0.0f);
  }
  /**
   * A quest's progress as the server stored it replaces the local one.
   */
  public void updateProgress(int questId, progress.ProgressProto.SavedProgress saved) {
    // The entry is built from scratch, so the stored progress holds only these five fields and
    // whatever the previous entry had is discarded.
    QuestOuterClass.Quest.QuestProgress progress = QuestOuterClass.Quest.QuestProgress.newBuilder()
        .setQuestId(questId)
        .setCompletionTimes(saved.getCompletionTimes())
        .setQuestState(saved.getState())
        .setLastCompletionUnixSeconds(saved.getLastCompletionUnixSeconds())
        .setRewardClaimed(saved.getRewardClaimed())
        .build();
    world.getQuestProgress().put(questId, progress);
  }

  /**
   * The player's place in the ranking and their score.
   */
  public void applyScore(int rank, int score) {
    world.setScoreRank(rank);
    world.setRankingScore(score);
  }

  /**
   * The player's guild as the server sends it; an empty id means the player has no guild.
   */
  public void updateGuild(app.proto3.GuildProto.GuildResponse.Payload guild) {
    app.model.GuildState state = world.getGuildState();
    if (guild.getGuildId().isEmpty()) {
      state.clear();
      return;
    }
    state.setGuildId(guild.getGuildId());
    state.setSummary(guild.getSummary());
    state.setCreatedAt(guild.getCreatedAt());
  }

  /**
   * A player's gain glow ends at once; a missing or non-player marker is ignored.
   */
  public void applyPlayerReset(BaseMarker marker) {
    // zeroActorSpeed looks the marker up again by id, so it is the entry stored in the world under
    // that id that gets reset.
    if (marker instanceof PlayerEntry) {
      zeroActorSpeed(marker.getCreatedAt());
    }
  }


  // Merges into an existing entry when one accepts it, otherwise appends a new one.
  private void addOrMergeEvent(EventEntry event) {
    // Scans in list order, so the earliest entry whose canMerge accepts the event absorbs it; only
    // when none does is a new entry appended.
    for (EventEntry existing : world.getFloatingTexts()) {
      if (existing.canMerge(event)) {
        existing.merge(event);
        return;
      }
    }

    world.getFloatingTexts().add(event);
  }

  private void onActorAdded(BaseMarker marker) {
    // Only egg markers carry hatch state that has to be mirrored into the world's egg-state
    // collection.
    if (marker instanceof EggMarker) {
      EggUpdater.update((EggMarker)marker, world.getEggStates());
    }
  }

  // Takes the oldest predicted step off the queue (the one this move answers); a different direction
  // is reverted and the given one applied instead.
  private void switchTile(CompassProto.Compass.Direction direction) {
    // Precondition: the queue holds at least one predicted step, because pollNext is read without
    // a check. A matching direction means the prediction was right and nothing moves.
    CompassProto.Compass.Direction current = bonuses.pollNext().getDirection();
    if (current == direction) {
      return;
    }

    PlayerEntry player = world.getPlayer();
    // The predicted step is undone by stepping the opposite way, then the server's direction is
    // applied. For example, predicted NORTH but the server says EAST: the player steps SOUTH, then
    // EAST, and the display position follows both steps.
    CompassProto.Compass.Direction opposite = DirectionUtil.opposite(current);
    DirectionUtil.stepAndTurn(player, opposite);
    world.setDisplayPosition(DirectionUtil.movedPosition(world.getDisplayPosition(), opposite));
    DirectionUtil.stepAndTurn(player, direction);
    world.setDisplayPosition(DirectionUtil.movedPosition(world.getDisplayPosition(), direction));
  }

  /**
   * Null is ignored because findActor returns null when no actor stands at the position. Any
   * earlier ZoomLevel for the actor is replaced.
   */
  private void assignSlot(BaseMarker marker) {
    if (marker == null) {
      return;
    }

    Assets assets = context.getAssets();
    int slot = indexer.resolve(assets, marker);
    ZoomLevel zoom = new ZoomLevel(slot);
    world.getZoomLevels().put(marker.getCreatedAt(), zoom);
  }

  /**
   * Gives the local player's summed pending x movement only when the effect is anchored on the
   * player; a raw server position needs no offset, so 0 is returned.
   */
  private float xOffset(boolean useX) {
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(world.getPlayerId());
    return useX ? SegmentSums.sumDeltaX(segments) : 0.0F;
  }

  private void updateTile(MetricsProto.PageBatch batch) {
    if (batch.getPagesCount() == 0) {
      PageUpdater.remove(batch, world);
    } else {
      // put runs before apply, and its non-null result tells PageUpdater that a batch with the
      // same stats was already stored and is being replaced. An empty batch is removed instead.
      PageUpdater.apply(batch, world.getPageBatches().put(batch.getStats(), batch) != null, world);
    }
  }

  private float yOffset(boolean useY) {
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(world.getPlayerId());
    return useY ? SegmentSums.sumDeltaY(segments) : 0.0F;
  }

  private void applyStatusUpdate(MetricsProto.TileStyleOverride override) {
    // Every per-tile collection below is keyed by this packed int.
    int tileKey = PackedValues.packOf(override.getTileStyle());
    // useDefault drops the override and its change mark; otherwise the override tile is stored and
    // the key is marked as changed.
    if (override.getUseDefault()) {
      world.timeScale().remove(tileKey);
      world.getMapChanges().remove(tileKey);
    } else {
      world.timeScale().put(tileKey, override.getTile());
      world.getMapChanges().add(tileKey);
    }

    // The cached tile is always invalidated, so the next lookup reflects the new override or the
    // default.
    world.getCachedTiles().remove(tileKey);
    if (override.getAttributesCount() == 0) {
      world.getAttributes().remove(tileKey);
    } else {
      // Attributes are copied from the proto map into a libGDX ObjectMap; with no attributes the
      // previous entry is removed rather than left in place.
      ObjectMap<String, String> attributes = copyToObjectMap(override.getAttributesMap());
      world.getAttributes().put(tileKey, attributes);
    }

    // Drops any tile animation entry for the key so that it restarts from the new tile.
    world.getTileAnimations().remove(tileKey, 0.0f);
  }

  private CompassProto.Position chooseTarget(CompassProto.Position position, boolean useCurrent) {
    // useCurrent picks the local player's display position, which already includes predicted
    // steps, and ignores the given position.
    return useCurrent ? world.getDisplayPosition() : position;
  }

  private void refreshNearbyActors() {
    CompassProto.Position position = world.getPosition();
    for (BaseMarker marker : world.getBaseMarkers().values()) {
      // Runs after the player's server position changes and refreshes each marker that
      // TileRules.isOutOfViewportTiles flags relative to the new position.
      if (TileRules.isOutOfViewportTiles(position, marker.getCategory())) {
        ActorEffects.refresh(marker, world);
      }
    }
  }

  private BaseMarker findActor(CompassProto.Position position) {
    // Linear scan that returns the first marker whose position equals the given one, or null.
    for (BaseMarker marker : world.getBaseMarkers().values()) {
      if (marker.getCategory().equals(position)) {
        return marker;
      }
    }

    return null;
  }

  // Returns false when the step was already predicted locally and only needs reconciling.
  private boolean tryLocalMove(CompassProto.Compass.Direction direction, MetricsProto.MovementType movement) {
    // The server-side position always advances, whatever the movement type.
    world.setPosition(DirectionUtil.movedPosition(world.getPosition(), direction));
    refreshNearbyActors();
    // For any movement other than NORMAL_MOVEMENT, the player is also turned to face the
    // direction.
    if (movement != MetricsProto.MovementType.NORMAL_MOVEMENT) {
      world.getPlayer().setSide(direction);
    }

    // A normal move with a prediction queue was already stepped locally, so it is only reconciled.
    // Returning false makes moveActor skip stepping the marker and recording a segment.
    if (movement == MetricsProto.MovementType.NORMAL_MOVEMENT && bonuses != null) {
      switchTile(direction);
      return false;
    }

    // Without a prediction to answer, the display position advances with the server position and
    // the caller steps the marker.
    world.setDisplayPosition(DirectionUtil.movedPosition(world.getDisplayPosition(), direction));
    return true;
  }

  private WorldProto.EventSettings findTileById(WorldProto.WorldConfig config, int id) {
    // A linear search by id. When nothing matches, the default instance is returned instead of
    // null, so callers can always read its fields.
    for (WorldProto.EventSettings settings : config.getMapEventList()) {
      if (settings.getId() == id) {
        return settings;
      }
    }

    return WorldProto.EventSettings.getDefaultInstance();
  }

  private void applyQuestProgress(int questId, progress.ProgressProto.QuestState progress, boolean completed) {
    IntMap<QuestOuterClass.Quest.QuestProgress> map = world.getQuestProgress();
    // A quest seen for the first time starts from an empty progress carrying only its id. The
    // default object is built even when an entry already exists.
    QuestOuterClass.Quest.QuestProgress.Builder builder = map.get(questId,
        QuestOuterClass.Quest.QuestProgress.newBuilder().setQuestId(questId).build()).toBuilder().setQuestState(progress);
    if (completed) {
      // The completion time is stored in whole seconds, for example 5,999 ms becomes 5. The count
      // is raised before grantQuestRewards, so that method sees 1 on a first completion.
      builder.setLastCompletionUnixSeconds(TimeUnit.MILLISECONDS.toSeconds(clock.getWallClockMillis())).setCompletionTimes(builder.getCompletionTimes() + 1);
      grantQuestRewards(builder);
    }

    map.put(questId, builder.build());
  }

  private ObjectMap<String, String> copyToObjectMap(Map<String, String> source) {
    ObjectMap<String, String> copy = new ObjectMap<String, String>(source.size());
    for (Map.Entry<String, String> entry : source.entrySet()) {
      copy.put(entry.getKey(), entry.getValue());
    }

    return copy;
  }

  private void grantQuestRewards(QuestOuterClass.Quest.QuestProgress.Builder builder) {
    QuestProto.Quest quest = context.getData().getQuests().get(builder.getQuestId());
    CharacterStats stats = context.getData().getMonsters();
    // The reward is computed on every completion but is only paid out below when the level check
    // passes.
    long reward = QuestRewards.calcRewardForTask(quest, world.getPlayer().hasSlot(), builder,
        stats);
    // Repeatable rewards are only granted from this threshold on.
    boolean high = world.getLevel() >= 120;
    // For example, a world at level 119 receives neither gold nor the experience below, while one
    // at level 120 receives both.
    if (high) {
      RewardGranter.addGold(world, reward);
    }

    if (high && quest.getMountIdReward() != 0) {
      // The quest's getMountIdReward value is passed as the amount to RewardGranter.addExperience,
      // and only when it is non-zero.
      RewardGranter.addExperience(world, quest.getMountIdReward());
    }

    // One-time unlocks are granted only on the first completion.
    if (builder.getCompletionTimes() != 1) {
      return;
    }

    // Each unlock below is added to its world collection only on the first completion, because
    // later completions have already returned above.
    if (quest.getOutfitIdReward() != 0) {
      world.getUnlocks().getOutfits().add(quest.getOutfitIdReward());
    }

    for (Integer folderId : quest.getFolderIdList()) {
      int id = folderId;
      world.getPageEntries().put(id, CreatureProto.PageList.PageEntry.newBuilder().setCount(id).build());
    }

    for (Integer monsterId : quest.getMonsterIdList()) {
      int id = monsterId;
      world.getMonsterIds().add(id);
    }

    for (Integer folderId : quest.getFolderList()) {
      int id = folderId;
      world.getUnlocks().getFolders().add(id);
    }

    for (Integer monsterId : quest.getMonsterIdsList()) {
      int id = monsterId;
      world.getUnlocks().getMonsters().add(id);
    }

  }

  private void showDamage(BaseMarker marker, int amount) {
    if (marker.getCreatedAt() == world.getPlayerId()) {
      // Only the local player's mana drops, clamped at zero: mana 10 with amount 25 becomes 0. The
      // drain popup is shown for any actor.
      world.setMana(Math.max(0, world.getMana() - amount));
    }

    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(marker.getCreatedAt());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments) + 32.0f;
    addOrMergeEvent(new LifeDrainText(amount, marker.getCategory(), x, y));
  }

  public void addLootGroup(long id, UpgradeProto.EntryList entries) {
    // An unknown id is ignored; an empty item list still adds an empty label group at the actor's
    // position.
    BaseMarker marker = world.getBaseMarkers().get(id);
    if (marker == null) {
      return;
    }

    IntArray array = new IntArray();
    for (UpgradeProto.Entry entry : entries.getItemList()) {
      array.add(entry.getItemId());
    }

    ScrollingLabelGroup group = new ScrollingLabelGroup(array, marker.getCategory());
    world.getScrollingLabels().add(group);
  }

  public void setActorInfo(BaseMarker marker, String name, OutfitProto.ColorSet.Color2 color) {
    if (marker == null) {
      return;
    }

    // Precondition: the marker is a CreatureEntry, since the cast is unchecked.
    CreatureEntry creature = (CreatureEntry)marker;
    creature.setName(name);
    creature.setRarity(color);
  }

  public void markActorReady(long id) {
    BaseMarker marker = world.getBaseMarkers().get(id);
    if (marker == null) {
      return;
    }

    CreatureEntry creature = (CreatureEntry)marker;
    // Activation also sets the level field to the creature's current power.
    creature.setActive(true);
    creature.setLevel(creature.getPower());
  }

  public void unassignSlot(BaseMarker marker, int slot) {
    if (marker == null) {
      return;
    }

    // Precondition: the marker is a PlayerEntry. The zoom level created by assignSlot is removed
    // under the player's id.
    PlayerEntry player = (PlayerEntry)marker;
    player.setCount(slot);
    world.getZoomLevels().remove(player.getCreatedAt());
  }

  public void setActorTrait(BaseMarker marker, OutfitProto.Appearance appearance) {
    if (marker == null) {
      return;
    }

    ((PlayerEntry)marker).setState(appearance);
  }

  public void applyItemUpdates(List<EffectsProto.Effect> effects) {
    // Applied in list order, so a later effect of the same type overwrites an earlier one.
    for (EffectsProto.Effect effect : effects) {
      applyEffectUpdate(effect);
    }
  }

  public void setTargetLink(long id, CompassProto.Position position) {
    // A default Position means the link is removed. Otherwise the id is stored under the position
    // and replaces any id already there. An older position holding the same id is not cleared by
    // this put.
    if (position.equals(CompassProto.Position.getDefaultInstance())) {
      removeTargetLink(id);
    } else {
      world.getPageTimestamps().put(position, id);
    }
  }

  public void removeFromPending(long id) {
    // LongArray.removeValue removes only the first occurrence of the id.
    world.getRemovalQueue().getIds().removeValue(id);
  }

  public void spawnEntity(int regionId,
                          int spriteId,
                          int effectId,
                          CompassProto.Position currentPos,
                          CompassProto.Position targetPos,
                          boolean useCurrent,
                          boolean useTarget,
                          boolean extraFlag) {
    // Region tiles bound the flood fill, and the sprite's frame count sizes the wave.
    IntSet set = context.getData().getAreas().getTiles(regionId);
    CompassProto.Position origin = chooseTarget(currentPos, useCurrent);
    // Offsets are taken from the player's pending segments only when the matching end is the
    // player's display position.
    float dx = xOffset(useCurrent);
    float dy = yOffset(useCurrent);
    CompassProto.Position target = chooseTarget(targetPos, useTarget);
    float targetDx = xOffset(useTarget);
    float targetDy = yOffset(useTarget);
    // The tile pool is flood-filled from the target, not the origin, so the wave spreads where the
    // projectile lands.
    TilePool tiles = targetResolver.floodFill(target, set);
    int size = context.getAssets().getItems().getFrames(spriteId).size;
    WaveAnimation wave = new WaveAnimation(
        spriteId, size, tiles, target, targetDx, targetDy, useTarget, useCurrent || useTarget, extraFlag);
    AnimatedMarker animated = new AnimatedMarker(effectId, origin, dx, dy, target, targetDx, targetDy, wave);
    world.getMarkerPool().add(animated);
    // The caster is the player when the origin is the player, otherwise the first actor standing
    // at the origin, which may be null. The caster is steered toward the target and then given a
    // zoom slot.
    BaseMarker owner = useCurrent ? world.getPlayer() : findActor(origin);
    DirectionUtil.steerByDistance(owner, target, clock);
    assignSlot(owner);
  }

  public void applySlotUpdates(List<AppProto.WeatherRegion> regions) {
    for (AppProto.WeatherRegion region : regions) {
      setItemSlot(region.getRegionId(), region.getWeatherType());
    }
  }

  public void applyTileUpdates(List<MetricsProto.PageBatch> batches) {
    for (MetricsProto.PageBatch batch : batches) {
      updateTile(batch);
    }
  }

  public void applyRates(Collection<MetricsProto.Item> items) {
    ObjectFloatMap<CompassProto.Position> map = world.getPageWeights();
    for (MetricsProto.Item item : items) {
      // Later items with the same position overwrite earlier weights.
      map.put(item.getConfig(), item.getIndex());
    }
  }

  public void showQuestUpdate(BaseMarker marker) {
    if (marker == null) {
      return;
    }

    CompassProto.Position position = marker.getCategory();
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(marker.getCreatedAt());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments);
    // The text sits 32 above and the pulse 16 below the actor's summed offset; both flags false
    // mark a plain update that is neither completed nor hidden.
    world.getQuestTexts().add(new QuestUpdateText(position, x, y + 32.0f, false, false));
    world.getPulsePool().add(new PulseAnimation(NotificationTypes.NotificationType.QUEST_UPDATE, position, x, y - 16.0f));
  }

  public void applyQuestUpdate(int questId, progress.ProgressProto.QuestState progress) {
    boolean completed = progress.hasCompleted();
    // A completion notification is sent only for completed quests whose id is not in PremiumTypes.
    if (completed && !PremiumTypes.containsId(questId)) {
      questTracker.notifyQuestCompleted(questId);
    }

    // Progress, and any rewards, are applied before the popups are queued at the local player's
    // display position.
    applyQuestProgress(questId, progress, completed);
    CompassProto.Position position = world.getDisplayPosition();
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(world.getPlayerId());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments);
    // The quest's getAdsPointsCostForFreeAccounts value is passed to QuestUpdateText as its hidden
    // flag.
    boolean questHidden = context.getData().getQuests().get(questId).getAdsPointsCostForFreeAccounts();
    world.getQuestTexts().add(new QuestUpdateText(position, x, y + 32.0f, completed, questHidden));
    NotificationTypes.NotificationType type = completed ? NotificationTypes.NotificationType.QUEST_COMPLETED_UPDATE : NotificationTypes.NotificationType.QUEST_UPDATE;
    PulseAnimation pulse = new PulseAnimation(type, position, x, y - 16.0f);
    world.getPulsePool().add(pulse);
  }

  public void applyStatusUpdates(List<MetricsProto.TileStyleOverride> overrides) {
    for (MetricsProto.TileStyleOverride override : overrides) {
      applyStatusUpdate(override);
    }
  }

  public void loadWorld(CompassProto.Position position, CreatureProto.Creature creature) {
    // Only these collections are reset. Quest progress, flags, zoom levels, the removal queue and
    // party ids survive a reload.
    world.getBaseMarkers().clear();
    world.getEggStates().clear();
    world.getMarkerPool().clear();
    world.getWavePool().clear();
    world.getDurations().clear();
    world.getPageBatches().clear();
    world.timeScale().clear();
    world.getAttributes().clear();
    world.getMoveSegments().clear();
    world.getNotifications().clear();
    world.getParticleManager().freeAll();
    world.setPosition(position);
    // Precondition: the creature carries the local player's id and becomes a PlayerEntry, because
    // the next line looks it up by that id and casts it.
    addActor(creature);
    PlayerEntry player = (PlayerEntry)world.getBaseMarkers().get(world.getPlayerId());
    world.setPlayer(player);
    if (bonuses != null) {
      bonuses.setBody(player);
      // Queued predicted steps are replayed from the server position, so the display starts where
      // the prediction expects. For example, two queued steps in one direction put the display two
      // tiles that way.
      for (MoveSegment segment : bonuses.getQueue()) {
        position = DirectionUtil.movedPosition(position, segment.getDirection());
      }
    }

    world.setDisplayPosition(position);
    // The player marker is placed at the display position, not the raw server position.
    player.setCategory(position);
    world.setLoadTime(clock.getWallClockMillis());
    // Zone checks are evaluated only after the player and positions are in place.
    world.getTmxTarget().reset(ZoneChecks.evaluate(context.getData(), world));
  }

  public void setActorAction(long id, int action) {
    BaseMarker marker = world.getBaseMarkers().get(id);
    // Unknown ids are ignored.
    if (marker != null) {
      marker.setRank(action);
    }
  }

  public void applyKill(BaseMarker marker, CreatureProto.AlignmentInfo.Alignment alignment) {
    if (marker == null) {
      return;
    }

    // Precondition: the marker is a PlayerEntry. The pulse is placed at the player's tile with no
    // segment offset.
    PlayerEntry player = (PlayerEntry)marker;
    player.setBadge(alignment);
    PulseAnimation pulse = new PulseAnimation(NotificationTypes.NotificationType.UNJUSTIFIED_KILL, player.getCategory());
    world.getPulsePool().add(pulse);
  }

  public void applyStatusEffect(BaseMarker marker, AmbientProto.Ambient.Theme theme) {
    if (marker == null) {
      return;
    }

    ((PlayerEntry)marker).setTier(theme);
  }

  public void updateActorStats(long id, int health, int power) {
    // There is no null check: the id must exist and belong to a CreatureEntry.
    CreatureEntry creature = (CreatureEntry)world.getBaseMarkers().get(id);
    creature.setHealth(health);
    creature.setPower(power);
    // The level is clamped to the new power; a level of 80 with power 50 becomes 50.
    creature.setLevel(Math.min(creature.getLevel(), creature.getPower()));
  }

  public void applyKnockback(BaseMarker marker, long amount, CompassProto.Position position) {
    if (marker == null) {
      return;
    }

    // For the local player, a successfully scheduled particle popup ends the handling. If
    // grantExperience returns false, its experience is still added and the plain text below is
    // shown as well.
    if (marker.getCreatedAt() == world.getPlayerId() && grantExperience(amount, position)) {
      return;
    }

    // Other actors are only dimmed and given a floating text; world experience is not changed for
    // them.
    marker.setOpacity(0.5f);
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(marker.getCreatedAt());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments) + 32.0f;
    FloatingText text = new FloatingText(amount, marker.getCategory(), x, y);
    world.getExperienceTexts().add(text);
  }

  public void handleDeath(BaseMarker marker) {
    // The local player's own death: the game screen opens the death screen (the reply carries no experience loss).
    if (marker.getCreatedAt() == world.getPlayerId()) world.setDeathInfo(new app.model.DeathInfo(0));
    // Only player markers get a death pulse; every actor gets the particle and is removed.
    if (marker instanceof PlayerEntry) {
      PulseAnimation pulse = new PulseAnimation(NotificationTypes.NotificationType.DEATH, marker.getCategory());
      world.getPulsePool().add(pulse);
    }

    world.getParticleManager().spawn(marker.getCategory(), Color.WHITE, DeathPenalty.DEAD, false);
    ActorEffects.removeActor(marker.getCreatedAt(), world);
  }

  public void setActorOwner(BaseMarker marker, long deadline, int percent) {
    if (marker == null) {
      return;
    }

    marker.setDeadline(deadline);
    marker.setPercent(percent);
  }

  public void applyDamage(BaseMarker marker, int hit, int manaDamage, int energyDamage, int extraDamage) {
    if (marker == null) {
      return;
    }

    // Only hit, mana and energy damage lower health here, clamped at zero. For example, health 30
    // with hit 20, mana 5 and energy 10 gives -5, which becomes 0. extraDamage is handled by
    // showDamage.
    int remaining = marker.getHealth() - hit - manaDamage - energyDamage;
    marker.setHealth(Math.max(0, remaining));
    boolean damaged = hit > 0 || manaDamage > 0 || energyDamage > 0;
    if (damaged) {
      marker.setScale(0.5f);
    }

    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(marker.getCreatedAt());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments) + 32.0f;
    CompassProto.Position position = marker.getCategory();
    // Popups are added in the order mana, energy, hit, and each may merge into an existing entry.
    if (manaDamage > 0) {
      addOrMergeEvent(new ManaDrainText(manaDamage, position, x, y));
    }

    if (energyDamage > 0) {
      addOrMergeEvent(new EnergyDrainText(energyDamage, position, x, y));
    }

    if (hit > 0) {
      addOrMergeEvent(new HitText(hit, position, x, y));
    }

    if (extraDamage > 0) {
      showDamage(marker, extraDamage);
    }

    // When nothing landed, a HitText carrying manaDamage, which is zero or negative on this
    // branch, is shown with a BLOCKED pulse 32 below.
    if (!damaged && extraDamage == 0) {
      addOrMergeEvent(new HitText(manaDamage, position, x, y));
      PulseAnimation pulse = new PulseAnimation(NotificationTypes.NotificationType.BLOCKED, position, x, y - 32.0f);
      world.getPulsePool().add(pulse);
    }
  }

  /**
   * Works like spawnEntity, but the wave stands alone in the wave pool and is flood-filled from
   * the origin rather than from a target.
   */
  public void spawnSummon(int regionId, int spriteId, CompassProto.Position position, boolean useCurrent, boolean flag) {
    IntSet set = context.getData().getAreas().getTiles(regionId);
    CompassProto.Position origin = chooseTarget(position, useCurrent);
    float dx = xOffset(useCurrent);
    float dy = yOffset(useCurrent);
    TilePool tiles = targetResolver.floodFill(origin, set);
    int size = context.getAssets().getItems().getFrames(spriteId).size;
    WaveAnimation wave = new WaveAnimation(
        spriteId, size, tiles, origin, dx, dy, useCurrent, useCurrent, flag);
    world.getWavePool().add(wave);
    assignSlot(useCurrent ? world.getPlayer() : findActor(origin));
  }

  public void applyDialogue(GuildProto.Header header) {
    LevelContext level = world.getLevelContext();
    // Consumes the pending title by reading it and then setting it to null. The header is stored
    // under that title, so a title must be set before each call.
    String title = level.getTitle();
    level.setTitle(null);
    level.getNamedAssets().put(title, header);
    List<GuildProto.Header.Item> items = header.getItemList();
    // An empty item list keeps any badge colours already stored under the title.
    if (items.isEmpty()) {
      return;
    }

    context.getAssets().getGuildBadges().put(title, ColorPalettes.toColors(items));
  }

  public void applyHealing(BaseMarker marker, int health, int mana) {
    // There is no null check. Health is capped at getEnemyPower: 90 + 25 with a maximum of 100
    // becomes 100.
    marker.setHealth(Math.min(CombatFormulas.getEnemyPower(marker), marker.getHealth() + health));
    // Only the local player regains mana, capped at the class maximum for the player's level and
    // vocation.
    if (marker.getCreatedAt() == world.getPlayerId()) {
      PlayerEntry player = world.getPlayer();
      int maxMana = CombatFormulas.getManaForClass(player.getLevel(), player.getVocation());
      world.setMana(Math.min(maxMana, world.getMana() + mana));
    }

    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(marker.getCreatedAt());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments) + 32.0f;
    // Zero amounts produce no popup; the mana text is queued before the health text.
    if (mana > 0) {
      ResourceText text = new ResourceText(mana, ResourceText.ResourceKind.MANA, marker.getCategory(), x, y);
      world.getResourceTexts().add(text);
    }

    if (health > 0) {
      ResourceText text = new ResourceText(health, ResourceText.ResourceKind.HEALTH, marker.getCategory(), x, y);
      world.getResourceTexts().add(text);
    }
  }

  public void setActorHealth(BaseMarker marker, int health) {
    if (marker == null) {
      return;
    }

    marker.setHealth(health);
  }

  public void clearPending() {
    world.getRemovalQueue().getIds().clear();
  }

  public void applyLevelGain(BaseMarker marker, int level) {
    if (marker == null) {
      return;
    }

    // The level pulse is placed 16 below the actor's summed offset.
    MoveSegment.MoveSegmentArray segments = world.getMoveSegments().get(marker.getCreatedAt());
    float x = SegmentSums.sumDeltaX(segments);
    float y = SegmentSums.sumDeltaY(segments) - 16.0f;
    PulseAnimation pulse = new PulseAnimation(NotificationTypes.NotificationType.LEVEL, marker.getCategory(), x, y);
    world.getPulsePool().add(pulse);
    // PlayerEntry is tested first. Markers of any other type get only the pulse.
    if (marker instanceof PlayerEntry) {
      applyPlayerStat((PlayerEntry)marker, level);
    } else if (marker instanceof CreatureEntry) {
      resetAlly((CreatureEntry)marker, level);
    }
  }

  public void setFlag(int flagId, boolean enabled) {
    if (enabled) {
      world.getFlags().add(flagId);
    } else {
      world.getFlags().remove(flagId);
    }
  }

  public void moveActor(BaseMarker marker, CompassProto.Compass.Direction direction, MetricsProto.MovementType movement) {
    if (marker == null) {
      return;
    }

    // The timestamp is set even when the move only reconciles a prediction.
    marker.setTimestamp(clock.getWallClockMillis());
    // A reconciled local move returns early, so the marker is neither stepped again nor given a
    // duplicate segment.
    if (marker.getCreatedAt() == world.getPlayerId() && !tryLocalMove(direction, movement)) {
      return;
    }

    DirectionUtil.stepTowards(marker, direction);
    if (TileRules.isOutOfViewportTiles(world.getPosition(), marker.getCategory())) {
      ActorEffects.refresh(marker, world);
    }

    MoveSegment segment = SegmentFactory.createSegment(marker, direction, movement);
    // Segments are appended under the actor id, and the popup code sums them for screen offsets.
    CollectionUtils.addToLongMultiMap(world.getMoveSegments(), marker.getCreatedAt(), segment);
  }

  public void applyMapEvent(MetricsProto.Page page) {
    // The page is stored whether or not a notification follows.
    world.getPages().put(page.getLevel(), page);
    // The page's level is used as the map-event id; when nothing matches, default settings are
    // checked for subscription.
    WorldProto.EventSettings settings = findTileById(context.getData().getWorlds().get(world.getSlotIndex()), page.getLevel());
    if (!rules.isInGameSubscribedToMapEvent(settings)) {
      return;
    }

    // NotificationGate adds the event only when the world has reached the event's announcement
    // level.
    NotificationGate.addIfLevelReached(new NotificationEvent(settings.getTitle(), NotificationEvent.EventType.MAP_EVENT), world, settings.getAnnouncementMinLevel());
  }

  public void addActors(List<CreatureProto.Creature> creatures) {
    for (int index = 0; index < creatures.size(); index++) {
      addActor(creatures.get(index));
    }
  }

  public void setActorState(long id, int state) {
    // There is no null check: the id must belong to an EggMarker. The egg-state collection is
    // refreshed after the timer changes.
    EggMarker egg = (EggMarker)world.getBaseMarkers().get(id);
    egg.setHatchTimer(state);
    EggUpdater.update(egg, world.getEggStates());
  }

  public void removeActors(Collection<Long> ids) {
    LongArray array = world.getRemovalQueue().getIds();
    for (Long value : ids) {
      long id = value.longValue();
      // Each listed id has its progress zeroed. The local player id is never queued for removal,
      // and repeated ids are queued once per occurrence.
      zeroActorSpeed(id);
      if (id != world.getPlayerId()) {
        array.add(id);
      }
    }
  }

  public void clearParty() {
    world.getTrackedPositions().getIds().clear();
  }

  /**
   * Replaces the party with the given member ids, in their order.
   */
  public void setPartyMembers(List<Long> memberIds) {
    // The list is cleared before the ids are copied in, so the result holds exactly the given
    // members in order.
    LongArray members = world.getTrackedPositions().getIds();
    members.clear();
    for (Long id : memberIds) {
      members.add(id);
    }
  }

  public void removePartyMember(long id) {
    // removeValue removes only the first occurrence of the id.
    world.getTrackedPositions().getIds().removeValue(id);
  }
}
