/*
 * Runs the per-step upkeep of a shared GameWorld. Most public methods advance one kind of timed
 * state by a time step and drop the entries that finish. Others clear a selection, hover or slot
 * that no longer fits the world's current position, or report that a wall-clock idle limit has
 * passed. Collections are usually pruned by gathering finished entries into a pooled array,
 * removing them after the loop and freeing that array back to its pool. The only other state is a
 * Clock for wall-clock millis and a Level built once in the constructor for obstacle checks.
 */
package app.dispatch;

import app.common2.ArrayPools;
import app.common2.Clock;

import app.cache.proto.EffectsProto;
import app.client.AdjacentObstacleChecker;
import app.client.PackedValues;
import app.client.TilePool;
import app.client.TileRules;
import app.context.DataRegistry;
import app.context.GameContext;
import app.gameplay.AnimatedMarker;
import app.gameplay.AnimatedMarker.MarkerPool;
import app.gameplay.AnimationPlayer;
import app.gameplay.BaseMarker;
import app.gameplay.BouncingParticles;
import app.gameplay.ColoredLabel;
import app.gameplay.ColoredTitle;
import app.gameplay.CountdownTimer;
import app.gameplay.DurationAnimation;
import app.gameplay.ItemEntry;
import app.gameplay.NotificationEvent;
import app.gameplay.PlayerEntry;
import app.gameplay.PulseAnimation;
import app.gameplay.PulseAnimation.PulsePool;
import app.gameplay.ScaleFadeAnimation;
import app.gameplay.ScrollingLabelGroup;
import app.gameplay.TransitionAnimation;
import app.gameplay.TransitionState;
import app.gameplay.WaveAnimation;
import app.gameplay.WaveAnimation.WavePool;
import app.gameplay.ZoomLevel;
import level.Level;
import level.MapTile;
import app.messages2.CompassProto;
import app.model.LevelContext;
import app.model.Offset;
import app.model.Segment;
import app.model.Slot;
import app.model.TimeRange;
import app.proto3.BoostProto;
import app.proto3.GuildProto;
import app.proto3.UpgradeProto;
import app.settings.ZoneConfig;
import app.timers.CooldownEntry;
import app.timers.CooldownEntry.CooldownEntryArray;
import app.timers.SpawnTimer;
import app.timers.TimedProjectile;
import app.timers.TimedProjectile.TimedProjectileArray;
import app.timers.TimedTarget;
import app.timers.TimedTarget.TimedTargetArray;
import app.timers.TimedTrap;
import app.timers.TimedTrap.TimedTrapArray;
import app.timing.Spawn;
import app.timing.Timed;
import app.messages2.WeatherProto.Weather.Condition2;
import app.actors.ZoneChecks;
import pathing.DirectionUtil;
import pathing.MoveSegment;
import pathing.MoveSegment.MoveSegmentArray;
import pathing.SegmentSums;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class WorldUpdater {

    /**
     * Twelve seconds. clearStaleItemSelection compares the wall-clock time since the world's last
     * event against this value.
     */
    static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(12);
    /**
     * Ten seconds. Both checkLinkedTimeout and checkPendingTimeout use it as their idle limit.
     */
    private static final long MAX_IDLE_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Holds all the state that every method here reads and writes; this class keeps none of its
     * own beyond these fields.
     */
    private final GameWorld world;
    /**
     * Data from context.getData(). It supplies the per-slot config maps that removeCurrentSlot and
     * updateCameraZoom look up.
     */
    private final DataRegistry session;
    /**
     * Only used for wall-clock millis, which the timeout checks measure against.
     */
    private final Clock clock;
    /**
     * Built once in the constructor and passed to AdjacentObstacleChecker by updateScrollPosition.
     */
    private final Level pathing;

    /**
     * Delegates to the package-private constructor with a new Clock; that constructor accepts any
     * Clock.
     */
    public WorldUpdater(GameWorld world, GameContext context) {
        this(world, context, new Clock());
    }

    /**
     * Advances every segment in the list, not just the head. When a segment actually uses time,
     * its direction number goes into the world's int set. On the step where a segment becomes
     * complete, the part of delta it did not use is added to the scratch vector along the
     * segment's axis. For example, with delta 0.1, if advance takes remaining from 0.04 to 0,
     * consumed is 0.04 and 0.06 is added to x for a horizontal segment.
     */
    private void advanceMovingEntities(float delta, MoveSegmentArray segments) {
        MoveSegmentArray toRemove = ArrayPools.obtain(MoveSegmentArray.class);

        for (int i = 0; i < segments.size; i++) {
            MoveSegment segment = segments.get(i);
            // Read before advancing so the overflow is added only on the step where the segment
            // changes to complete, and not again on later steps.
            boolean wasComplete = segment.isComplete();
            float beforeAdvance = segment.getRemaining();
            float overflow = 0;

            segment.advance(delta);

            float consumed = beforeAdvance - segment.getRemaining();
            if (consumed > 0) {
                // Only segments that used time this step record their direction; a segment that
                // was already complete adds nothing.
                world.getIntSets().getSet().add(segment.getDirection().getNumber());
            }

            // The part of the step not spent on this segment carries over into the velocity
            if (segment.isComplete() && !wasComplete) {
                overflow = delta - consumed;
                Vector2 velocity = world.getScratchVector();
                boolean horizontal = DirectionUtil.isHorizontal(segment.getDirection());
                velocity.x += horizontal ? overflow : 0;
                velocity.y += horizontal ? 0 : overflow;
            }

            // A reversed segment stays in the list even after it completes; only non-reversed
            // complete segments are removed.
            if (!segment.isReversed() && segment.isComplete()) {
                toRemove.add(segment);
            }
        }

        for (MoveSegment segment : toRemove) {
            // Identity removal drops exactly the collected instance, even if another segment in
            // the list compares equal to it.
            segments.removeValue(segment, true);
        }
        Pools.free(toRemove);
    }

    /**
     * True only when the world holds no base marker for entityId and the position is out of the
     * viewport from the world's position or on a different third value (layer). If a marker
     * exists, the result is false whatever the distance.
     */
    private boolean shouldRefreshTarget(long entityId, CompassProto.Position position) {
        CompassProto.Position selected = world.getPosition();
        boolean changed = selected.getValueThree() != position.getValueThree();
        boolean outOfRange = TileRules.isOutOfViewportTiles(selected, position) || changed;
        boolean missing = !world.getBaseMarkers().containsKey(entityId);
        return missing && outOfRange;
    }

    /**
     * The player's own group goes through advanceMovingEntities. Other groups advance every
     * segment but the last and turn their marker to face each advanced segment's direction, so the
     * marker ends up facing the last one advanced.
     */
    private void advanceGroupEntities(float dt, MoveSegmentArray segments, long markerId) {
        if (markerId == world.getPlayerId()) {
            advanceMovingEntities(dt, segments);
            return;
        }
        MoveSegmentArray toRemove = ArrayPools.obtain(MoveSegmentArray.class);

        // Other groups leave their last segment in place
        int iterations = Math.max(1, segments.size - 1);
        BaseMarker marker = world.getBaseMarkers().get(markerId);

        for (int i = 0; i < iterations; i++) {
            MoveSegment segment = segments.get(i);
            if (marker != null) {
                marker.setSide(segment.getDirection());
            }
            segment.advance(dt);

            if (segment.isComplete()) {
                toRemove.add(segment);
            }
        }

        for (MoveSegment segment : toRemove) {
            segments.removeValue(segment, true);
        }
        Pools.free(toRemove);
    }

    /**
     * Only the head entry advances, and it is removed once done, so the next entry starts on the
     * following call. Callers must pass a non-empty array; tickFirstQueued checks this first, and
     * tickTimedTargets drops a key once its array empties.
     */
    private <T extends Timed> void tickFirstTimer(Array<T> timers, float delta) {
        T entry = timers.get(0);
        entry.advance(delta);
        if (entry.isDone()) {
            timers.removeIndex(0);
        }
    }

    /**
     * Every TimedTarget advances in the same step. Finished ones are removed by identity after the
     * loop, so the array is not changed while it is being iterated.
     */
    public void tickParticles(float dt) {
        TimedTargetArray expired = ArrayPools.obtain(TimedTargetArray.class);

        for (TimedTarget entry : world.getTimedTargets()) {
            entry.advance(dt);
            if (entry.isDone()) {
                expired.add(entry);
            }
        }

        for (TimedTarget entry : expired) {
            world.getTimedTargets().removeValue(entry, true);
        }

        Pools.free(expired);
    }

    /**
     * Clears the selected item when the map no longer holds a matching item id under its slot
     * key, or when no event has happened within TIMEOUT_MS.
     */
    public void clearStaleItemSelection() {
        UpgradeProto.Entry item = world.getSelectedItem();
        if (item == null) {
            return;
        }
        // The lookup is keyed by getSlot(), not by item id. The id is compared on the next
        // line.
        UpgradeProto.Entry entry = world.getItemMap().get(item.getSlot());
        if (entry == null || entry.getItemId() != item.getItemId()) {
            world.setSelectedItem(null);
        }

        // This check runs even if the slot check above already cleared the selection. With the
        // last event at 1,000 ms and the clock at 13,500, the gap is 12,500 and the selection is
        // cleared. A gap of exactly 12,000 keeps it.
        long timeSinceLastAction = clock.getWallClockMillis() - world.getLastEventTime();
        if (timeSinceLastAction > TIMEOUT_MS) {
            world.setSelectedItem(null);
        }
    }

    /**
     * Each position key holds an ordered queue of titles, and only the head of each queue
     * advances. A key is removed as soon as its queue is empty, so a later call never hands an
     * empty queue to tickFirstTimer.
     */
    public void tickTimedTargets(float dt) {
        TilePool toRemove = ArrayPools.obtain(TilePool.class);
        ObjectMap<CompassProto.Position, Array<ColoredTitle>> arrays = world.getPlaybackState().getAnimationRefs();

        for (ObjectMap.Entry<CompassProto.Position, Array<ColoredTitle>> group : arrays) {
            tickFirstTimer(group.value, dt);

            if (group.value.isEmpty()) {
                toRemove.add(group.key);
            }
        }

        // Keys are removed only after the loop, so the map is not changed while its entries are
        // being iterated.
        for (CompassProto.Position key : toRemove) {
            arrays.remove(key);
        }

        Pools.free(toRemove);
    }

    /**
     * The hovered position is dropped once it is no longer adjacent to the world's current
     * position.
     */
    public void clearInvalidTarget() {

        CompassProto.Position order = world.getHoveredPosition();
        if (order == null) {
            return;
        }

        boolean adjacent = TileRules.isAdjacent(world.getPosition(), order);
        if (!adjacent) {
            world.setHoveredPosition(null);
        }
    }

    /**
     * First, every page-batch key that is out of view or on another layer is handed to
     * ZoneChecks.dropPendingTarget. Then every transition advances. A finished transition is
     * removed, and if it ended in the OUT phase, the page batch under its category is removed too.
     */
    public void tickTilesAndStatuses(float dt) {
        CompassProto.Position pos1 = world.getPosition();

        for (CompassProto.Position pos2 : world.getPageBatches().keys()) {

            boolean outOfView = TileRules.isOutOfViewportTiles(pos1, pos2);
            boolean sameDimension = pos1.getValueThree() == pos2.getValueThree();

            // Targets still in view on the same layer are kept
            if (!outOfView && sameDimension) {
                continue;
            }

            ZoneChecks.dropPendingTarget(pos2, world);
        }

        ObjectMap.Values<TransitionAnimation> effects = world.getTransitions().values();
        while (effects.hasNext()) {
            TransitionAnimation effect = effects.next();
            effect.advance(dt);
            if (effect.isDone()) {
                // The entry is removed through the values iterator, so the loop carries on over
                // the remaining transitions.
                effects.remove();

                if (effect.getPhase() == TransitionAnimation.Phase.OUT) {
                    world.getPageBatches().remove(effect.getCategory());
                }
            }
        }
    }

    /**
     * Each position's fade label advances, and finished ones are removed after the loop by their
     * key.
     */
    public void tickTimedBuffs(float dt) {
        TilePool tiles = ArrayPools.obtain(TilePool.class);

        ObjectMap<CompassProto.Position, ColoredLabel> timers = world.getPlaybackState().getFadeTimes();
        for (ObjectMap.Entry<CompassProto.Position, ColoredLabel> entry : timers) {
            entry.value.advance(dt);
            if (entry.value.isDone()) {
                tiles.add(entry.key);
            }
        }

        for (CompassProto.Position tile : tiles) {
            timers.remove(tile);
        }
        Pools.free(tiles);
    }

    /**
     * The timer counts down and stays at zero: 0.3 minus a step of 0.5 gives 0, not -0.2.
     */
    public void decayTimerA(float dt) {
        world.setTimerA(Math.max(0, world.getTimerA() - dt));
    }

    /**
     * Advances each entity's segment list through advanceGroupEntities. Any list that ends up
     * empty is removed from the map, so later lookups for that id, as in refreshSelectedGroup and
     * pruneBuildTiles, get null.
     */
    public void tickEntityGroups(float dt) {
        LongArray toRemove = ArrayPools.obtainLongArray();

        for (LongMap.Entry<MoveSegmentArray> group : world.getMoveSegments().entries()) {
            MoveSegmentArray curList = group.value;
            long key = group.key;
            advanceGroupEntities(dt, curList, key);

            if (curList.isEmpty()) {
                toRemove.add(key);
            }
        }

        for (int i = 0; i < toRemove.size; i++) {
            long key = toRemove.get(i);
            world.getMoveSegments().remove(key);
        }
        Pools.free(toRemove);
    }

    /**
     * Stores whether the player's segment queue still has an incomplete segment. The queue can be
     * absent once tickEntityGroups has removed an emptied list.
     */
    public void refreshSelectedGroup() {
        MoveSegmentArray queue = world.getMoveSegments().get(world.getPlayerId());
        boolean active = SegmentSums.hasIncomplete(queue);
        world.setHasIncompleteGroup(active);
    }

    public void decayTimerB(float dt) {
        world.setTimerB(Math.max(0, world.getTimerB() - dt));
    }

    /**
     * Looks up the slot index map for the world's slot index by the packed current position. A
     * position with no mapping falls back to 0, and the entry for the resulting index is removed
     * from the active slots.
     */
    public void removeCurrentSlot() {
        int index = session.getConfigs().getSlotIndexMap(world.getSlotIndex())
                .get(PackedValues.packOf(world.getPosition()), 0);
        world.getActiveSlots().remove(index);
    }


    public void decayTimerC(float dt) {
        world.setTimerC(Math.max(0, world.getTimerC() - dt));
    }

    /**
     * The selected marker is cleared when its category lies outside a range of 2 tiles from the
     * world's position.
     */
    public void clearInvalidSelection() {

        BaseMarker selected = world.getSelectedMarker();
        if (selected == null) {
            return;
        }

        CompassProto.Position start = world.getPosition();
        boolean withinTileRange = TileRules.isWithin(start, selected.getCategory(), 2);
        if (!withinTileRange) {
            world.setSelectedMarker(null);
        }
    }

    /**
     * Unlike advanceMovingEntities, every segment that completes is removed here, whether or not
     * it is reversed, and no overflow or direction is recorded.
     */
    public void tickUnitList(float dt) {
        MoveSegmentArray toRemove = ArrayPools.obtain(MoveSegmentArray.class);

        for (MoveSegment entry : world.getMoveSegmentArray()) {
            entry.advance(dt);
            if (entry.isComplete()) {
                toRemove.add(entry);
            }
        }
        for (MoveSegment entry : toRemove) {
            world.getMoveSegmentArray().removeValue(entry, true);
        }
        Pools.free(toRemove);
    }

    public void decayTimerD(float dt) {
        world.setTimerD(Math.max(0, world.getTimerD() - dt));
    }

    /**
     * Finished label groups are removed through the array iterator while the loop runs.
     */
    public void tickSpriteList(float dt) {
        Array.ArrayIterator<ScrollingLabelGroup> entries = world.getScrollingLabels().iterator();
        while (entries.hasNext()) {
            ScrollingLabelGroup entry = entries.next();
            entry.advance(dt);
            if (entry.isDone()) {
                entries.remove();
            }
        }
    }

    /**
     * Counts down the float stored for each player boost type. If the result is zero or less, the
     * key is removed; otherwise the smaller value is stored back. With dt 0.3, a value of 1.0
     * becomes 0.7, and 0.25 becomes -0.05 and is removed.
     */
    public void tickScoreBonuses(float dt) {

        IntArray toRemove = ArrayPools.obtainIntArray();

        ObjectFloatMap<BoostProto.PlayerBoostInfo.PlayerBoostType> values = world.getShapeData().getFloatsByKey();
        for (ObjectFloatMap.Entry<BoostProto.PlayerBoostInfo.PlayerBoostType> entry : values) {

            float nextValue = entry.value - dt;

            if (nextValue <= 0) {
                // The key is saved by its proto number so an IntArray can hold it; forNumber turns
                // it back into the enum below.
                toRemove.add(entry.key.getNumber());

            } else {
                // Putting a key that is already present only replaces its value, so the map's keys
                // stay the same during the loop.
                values.put(entry.key, nextValue);
            }
        }

        for (int i = 0; i < toRemove.size; i++) {
            int key = toRemove.get(i);
            values.remove(BoostProto.PlayerBoostInfo.PlayerBoostType.forNumber(key), 0);
        }
        Pools.free(toRemove);
    }

    /**
     * Removes every complete countdown. The removal key is built from each countdown's own
     * getType(), not from the map entry's key.
     */
    public void clearStaleTargetOrders() {

        IntArray toRemove = ArrayPools.obtainIntArray();

        ObjectMap<EffectsProto.Effect.Type, CountdownTimer> map = world.getCountdowns();
        for (CountdownTimer quest : map.values()) {
            boolean complete = quest.isComplete();
            if (complete) {
                int id = quest.getType().getNumber();
                toRemove.add(id);
            }
        }

        for (int i = 0; i < toRemove.size; i++) {
            int key = toRemove.get(i);
            map.remove(EffectsProto.Effect.Type.forNumber(key));
        }
        Pools.free(toRemove);
    }

    /**
     * Zeros the scratch vector that advanceMovingEntities adds leftover step time into.
     */
    public void resetPosition() {
        Vector2 velocity = world.getScratchVector();
        velocity.set(0, 0);
    }

    /**
     * Only markers that are PlayerEntry instances have their progress reduced; other markers are
     * skipped.
     */
    public void updateScaledEntities(float dt) {
        Iterator<BaseMarker> markers = world.getBaseMarkers().values();
        while (markers.hasNext()) {
            BaseMarker marker = markers.next();
            if (marker instanceof PlayerEntry) {
                ((PlayerEntry) marker).reduceProgress(dt);
            }
        }
    }

    /**
     * The empty check here is what keeps tickFirstTimer's non-empty requirement for the overlay
     * queue.
     */
    public void tickFirstQueued(float delta) {

        Array timers = world.getPlaybackState().getOverlays();
        if (timers.isEmpty()) {
            return;
        }

        tickFirstTimer(timers, delta);
    }

    /**
     * When a marker finishes, it is removed and its path is added to the wave pool, which
     * tickSummonList then advances.
     */
    public void tickProjectileList(float dt) {
        MarkerPool toRemove = ArrayPools.obtain(MarkerPool.class);

        for (AnimatedMarker entry : world.getMarkerPool()) {
            entry.advance(dt);
            if (entry.isDone()) {
                toRemove.add(entry);
                world.getWavePool().add(entry.getPath());
            }
        }
        for (AnimatedMarker entry : toRemove) {
            world.getMarkerPool().removeValue(entry, true);
        }
        Pools.free(toRemove);
    }

    /**
     * Same advance-then-remove pass as the other lists, applied to the world's timed traps.
     */
    public void tickAnimationList(float dt) {
        TimedTrapArray expired = ArrayPools.obtain(TimedTrapArray.class);

        for (TimedTrap entry : world.getTimedTraps()) {
            entry.advance(dt);
            if (entry.isDone()) {
                expired.add(entry);
            }
        }

        for (TimedTrap entry : expired) {
            world.getTimedTraps().removeValue(entry, true);
        }

        Pools.free(expired);
    }

    /**
     * The offset's weight counts down and stays at zero.
     */
    public void decayBarrierTimer(float dt) {
        Offset offset = world.getOffset();
        offset.setWeight(Math.max(0, offset.getWeight() - dt));
    }

    /**
     * Same countdown as tickScoreBonuses, but for the weights keyed by BoostType.
     */
    public void tickTimedBonuses(float dt) {

        IntArray toRemove = ArrayPools.obtainIntArray();

        ObjectFloatMap<BoostProto.BoostType> entries = world.getShapeData().getWeightsByKey();
        for (ObjectFloatMap.Entry<BoostProto.BoostType> entry : entries) {

            float nextValue = entry.value - dt;

            if (nextValue <= 0) {
                toRemove.add(entry.key.getNumber());

            } else {
                entries.put(entry.key, nextValue);
            }
        }

        for (int i = 0; i < toRemove.size; i++) {
            int key = toRemove.get(i);
            entries.remove(BoostProto.BoostType.forNumber(key), 0);
        }
        Pools.free(toRemove);
    }

    /**
     * The active ability advances while it is set and is cleared to null once done.
     */
    public void tickActiveAbility(float delta) {

        Timed entry = world.getActiveAbility();
        if (entry == null) {
            return;
        }

        entry.advance(delta);
        if (entry.isDone()) {
            world.setActiveAbility(null);
        }
    }

    /**
     * Each animation player updates and is removed through the iterator once done.
     * tickStatusEffects can also remove players by id.
     */
    public void tickPendingEffects(float dt) {
        Iterator<LongMap.Entry<AnimationPlayer>> iterator = world.getAnimationPlayers().iterator();
        while (iterator.hasNext()) {
            AnimationPlayer effect = iterator.next().value;
            effect.update(dt);
            if (effect.isDone()) {
                iterator.remove();
            }
        }
    }

    /**
     * A start mark of -1 means nothing is being tracked. While a base marker with the start mark's
     * id exists, the start time is reset to now, so idle time only counts once that marker is
     * gone. If the marker was last seen at 5,000 ms, a call at 15,001 returns true and clears the
     * mark, so later calls return false.
     */
    public boolean checkLinkedTimeout() {

        TimeRange range = world.getTimeRange();
        if (range.getStartMark() == -1) {
            return false;
        }

        long currentTime = clock.getWallClockMillis();
        boolean contains = world.getBaseMarkers().containsKey(range.getStartMark());
        if (contains) {
            range.setStartTime(currentTime);
        }

        long timeoutTime = currentTime - range.getStartTime();
        if (timeoutTime > MAX_IDLE_MS) {
            range.setStartMark(-1);
            return true;
        }
        return false;
    }

    /**
     * The target is the zone's ambient light multiplier at the packed current position, or 1 when
     * there is no setting or the multiplier is zero. Time scale moves toward it by a fraction of
     * dt times 2. With a scale of 1, a target of 0.5 and dt 0.1, the result is 1 + (0.5 - 1) * 0.2
     * = 0.9.
     */
    public void updateCameraZoom(float dt) {
        game.world.proto.WorldProto.ZoneSettings settings = session.getConfigs().getZoneSettingsMap(world.getSlotIndex())
                .get(PackedValues.packOf(world.getPosition()));

        float multiplier = settings != null && settings.getAmbientLightMultiplier() != 0
                ? settings.getAmbientLightMultiplier() : 1f;

        float timeScale = MathUtils.lerp(world.getTimeScale(), multiplier, dt * 2);
        world.setTimeScale(timeScale);
    }

    /**
     * The keys of world.timeScale() are packed column, row and layer values. Keys that are out of
     * view or on another layer are queued in the removed-tiles set. They are removed from that map
     * and from the attributes only once the player's group has no incomplete segment.
     */
    public void pruneBuildTiles() {

        CompassProto.Position hoverTile = world.getPosition();

        for (IntMap.Keys tileKeys = world.timeScale().keys(); tileKeys.hasNext; ) {

            int key = tileKeys.next();

            int column = PackedValues.unpackFirst(key);
            int row = PackedValues.unpackSecond(key);
            int dimension = PackedValues.unpackLowBits(key);

            boolean outOfView = TileRules.isOutOfViewportCoords(column, row, hoverTile.getValueOne(), hoverTile.getValueTwo());
            boolean sameDimension = hoverTile.getValueThree() == dimension;

            // Tiles still in view on the same layer are kept
            if (!outOfView && sameDimension) {
                continue;
            }
            // The queue is an IntSet, so a key queued again on each step while the group is still
            // moving is held only once.
            world.getRemovedTiles().add(key);
        }

        // Removal waits until the selected group has finished moving
        MoveSegmentArray queue = world.getMoveSegments().get(world.getPlayerId());
        if (SegmentSums.hasIncomplete(queue)) {
            return;
        }

        for (IntSet.IntSetIterator keys = world.getRemovedTiles().iterator(); keys.hasNext; ) {

            int key = keys.next();
            world.timeScale().remove(key);
            world.getAttributes().remove(key);
        }
        // Cleared only after a removal pass; while the group moves, queued keys carry over to
        // later calls.
        world.getRemovedTiles().clear();
    }

    /**
     * Only the head notification advances. It is marked shown only when at least one more is
     * waiting behind it, so a lone notification is never marked here.
     */
    public void tickQueueHead(float delta) {

        Array<NotificationEvent> timers = world.getNotifications();
        if (timers.isEmpty()) {
            return;
        }

        NotificationEvent timer = timers.first();
        if (timers.size > 1) {
            timer.markShown();
        }

        timer.advance(delta);
        if (timer.isDone()) {
            timers.removeIndex(0);
        }
    }

    /**
     * Speed rises at 5 per time unit when an adjacent obstacle is found and falls at the same rate
     * otherwise, always within 0 to 1. With delta 0.05, a speed of 0.9 goes to 1, not 1.15.
     */
    public void updateScrollPosition(float delta) {
        boolean adjacent = AdjacentObstacleChecker.hasAdjacentObstacle(world, pathing);
        int sign = adjacent ? 1 : -1;
        float amount = delta * sign * 5;

        float oldSpeed = world.getSpeed();
        float nextSpeed = MathUtils.clamp(oldSpeed + amount, 0f, 1f);

        world.setSpeed(nextSpeed);
    }

    /**
     * Each zoom level advances, and finished ones are removed by their long key after the loop.
     */
    public void tickTimedProjectiles(float dt) {

        LongArray toRemove = ArrayPools.obtainLongArray();

        for (LongMap.Entry<ZoomLevel> group : world.getZoomLevels().entries()) {

            Timed tile = group.value;
            long key = group.key;
            tile.advance(dt);

            if (tile.isDone()) {
                toRemove.add(key);
            }
        }

        for (int i = 0, c = toRemove.size; i < c; i++) {
            long key = toRemove.get(i);
            world.getZoomLevels().remove(key);
        }
        Pools.free(toRemove);
    }

    /**
     * Subtracts delta from each cooldown. Entries at zero or below are removed through the entries
     * iterator; the rest have their smaller value put back.
     */
    public void tickFloatTimers(float delta) {

        float nextValue;
        IntFloatMap values = world.getCooldowns();
        IntFloatMap.Entries entries = values.entries();

        while (entries.hasNext) {
            IntFloatMap.Entry entry = entries.next();
            nextValue = entry.value - delta;

            if (nextValue <= 0) {
                entries.remove();
            } else {
                values.put(entry.key, nextValue);
            }
        }
    }

    /**
     * The start and end widths each count down by delta and stay at zero.
     */
    public void decayShieldTimers(float delta) {
        Segment segment = world.getSegment();
        segment.setEndWidth(Math.max(0, segment.getEndWidth() - delta));
        segment.setStartWidth(Math.max(0, segment.getStartWidth() - delta));
    }

    /**
     * The next condition is set from ZoneChecks.evaluate before advancing, so this step's advance
     * sees the condition for the current state.
     */
    public void updateChainTimers(float delta) {

        TransitionState transition = world.getTmxTarget();
        Condition2 pending = ZoneChecks.evaluate(session, world);
        transition.setNext(pending);
        transition.advance(delta);
    }

    /**
     * Every marker's scale and opacity fall by delta and stay at zero.
     */
    public void tickGroupStats(float delta) {
        for (BaseMarker marker : world.getBaseMarkers().values()) {
            marker.setScale(Math.max(0, marker.getScale() - delta));
            marker.setOpacity(Math.max(0, marker.getOpacity() - delta));
        }
    }

    /**
     * Finished animations are removed. Those that finished in the OUT direction also go on a
     * second list, which removes the base marker and animation player with the same id.
     */
    public void tickStatusEffects(float dt) {
        LongArray completed = ArrayPools.obtainLongArray();
        LongArray dead = ArrayPools.obtainLongArray();

        for (LongMap.Entry<ScaleFadeAnimation> entry : world.getScaleFadeAnimations().entries()) {
            ScaleFadeAnimation anim = entry.value;
            anim.advance(dt);

            if (anim.isDone()) {
                completed.add(entry.key);

                if (anim.getDirection() == ScaleFadeAnimation.Direction.OUT) {
                    dead.add(entry.key);
                }
            }
        }

        for (int i = 0; i < completed.size; i++) {
            long key = completed.get(i);
            world.getScaleFadeAnimations().remove(key);
        }
        for (int i = 0; i < dead.size; i++) {
            long key = dead.get(i);
            world.getBaseMarkers().remove(key);
            world.getAnimationPlayers().remove(key);
        }
        Pools.free(completed);
        Pools.free(dead);
    }

    /**
     * Same advance-then-remove pass, applied to the timed cooldowns.
     */
    public void tickCooldownList(float dt) {
        CooldownEntryArray toRemove = ArrayPools.obtain(CooldownEntryArray.class);

        for (CooldownEntry entry : world.getTimedCooldowns()) {
            entry.advance(dt);
            if (entry.isDone()) {
                toRemove.add(entry);
            }
        }
        for (CooldownEntry entry : toRemove) {
            world.getTimedCooldowns().removeValue(entry, true);
        }
        Pools.free(toRemove);
    }

    /**
     * When a spawn timer completes, the shake strength is set to a fixed 0.5, and its spawn is
     * owned by the world's current position and added to the timed projectiles. The timer is then
     * removed through the iterator.
     */
    public void tickMovingGroups(float delta) {

        for (Iterator<SpawnTimer> timers = world.getSpawnTimers().iterator(); timers.hasNext(); ) {

            SpawnTimer timer = timers.next();
            timer.advance(delta);

            boolean complete = timer.isComplete();
            if (!complete) {
                continue;
            }

            world.setShakeStrength(0.5f);

            Spawn spawn = timer.getSpawn();
            spawn.setOwner(world.getPosition());
            // This is the same list that tickDelayedList advances and prunes.
            world.getTimedProjectiles().add(spawn);
            timers.remove();
        }
    }

    /**
     * Each bouncing particle advances and is removed through the iterator once done.
     */
    public void tickHeldItems(float dt) {
        Iterator<BouncingParticles> particles = world.getBouncingParticles().iterator();

        while (particles.hasNext()) {
            BouncingParticles particle = particles.next();
            particle.advance(dt);
            if (particle.isDone()) {
                particles.remove();
            }
        }
    }

    /**
     * Each position's duration animation advances, and finished ones are removed by their key
     * after the loop.
     */
    public void tickPlayerTimers(float dt) {

        TilePool completed = ArrayPools.obtain(TilePool.class);

        for (ObjectMap.Entry<CompassProto.Position, DurationAnimation> entry : world.getDurations().entries()) {
            entry.value.advance(dt);
            if (entry.value.isDone()) {
                completed.add(entry.key);
            }
        }

        for (CompassProto.Position pos : completed) {
            world.getDurations().remove(pos);
        }

        Pools.free(completed);
    }

    /**
     * When the owner's equipment limit is above zero and the entry is not dirty, its remaining
     * time is reset to the limit before this step's tick. A limit of 0 or less never resets it.
     */
    public void tickLevelTimers(float dt) {

        for (ItemEntry entry : world.getItemEntries().values()) {

            int timeLimit = entry.getOwner().getEquipment().getConfig().getLimit();

            boolean replenish = timeLimit > 0 && !entry.isDirty();
            if (replenish) {
                entry.resetRemaining(timeLimit);
            }

            entry.tick(dt);
        }
    }

    /**
     * Same countdown as tickFloatTimers, applied to the pet evolve timers.
     */
    public void tickTimedRewards(float dt) {
        Iterator<IntFloatMap.Entry> iterator = world.getPetEvolveTimers().entries().iterator();

        while (iterator.hasNext()) {
            IntFloatMap.Entry entry = iterator.next();
            float remainingTime = entry.value - dt;

            if (remainingTime <= 0) {
                iterator.remove();
            } else {
                world.getPetEvolveTimers().put(entry.key, remainingTime);
            }
        }
    }

    /**
     * Unlike the decayTimer methods, neither value is held at zero: 0.2 minus 0.5 leaves -0.3.
     */
    public void decayGlobalTimers(float delta) {
        world.setTimerE(world.getTimerE() - delta);
        world.setBarrierTimer(world.getBarrierTimer() - delta);
    }

    /**
     * The primary and secondary abilities advance on their own, and each is cleared to null once
     * done.
     */
    public void tickActiveTimers(float delta) {

        Timed timer1 = world.getPrimaryAbility();
        if (timer1 != null) {
            timer1.advance(delta);
            if (timer1.isDone()) {
                world.setPrimaryAbility(null);
            }
        }

        Timed ability = world.getSecondaryAbility();
        if (ability != null) {
            ability.advance(delta);
            if (ability.isDone()) {
                world.setSecondaryAbility(null);
            }
        }
    }

    /**
     * Advances the timed projectiles, including spawns added by tickMovingGroups, and removes
     * finished ones by identity.
     */
    public void tickDelayedList(float dt) {
        TimedProjectileArray expired = ArrayPools.obtain(TimedProjectileArray.class);

        for (TimedProjectile entry : world.getTimedProjectiles()) {
            entry.advance(dt);
            if (entry.isDone()) {
                expired.add(entry);
            }
        }

        for (TimedProjectile entry : expired) {
            world.getTimedProjectiles().removeValue(entry, true);
        }

        Pools.free(expired);
    }

    /**
     * Advances the wave pool that tickProjectileList adds finished marker paths to.
     */
    public void tickSummonList(float dt) {
        WavePool toRemove = ArrayPools.obtain(WavePool.class);

        for (WaveAnimation entry : world.getWavePool()) {
            entry.advance(dt);
            if (entry.isDone()) {
                toRemove.add(entry);
            }
        }
        for (WaveAnimation entry : toRemove) {
            world.getWavePool().removeValue(entry, true);
        }
        Pools.free(toRemove);
    }

    /**
     * Same advance-then-remove pass, applied to the pulse pool.
     */
    public void tickTrapList(float dt) {
        PulsePool toRemove = ArrayPools.obtain(PulsePool.class);

        for (PulseAnimation entry : world.getPulsePool()) {
            entry.advance(dt);
            if (entry.isDone()) {
                toRemove.add(entry);
            }
        }

        for (PulseAnimation entry : toRemove) {
            world.getPulsePool().removeValue(entry, true);
        }
        Pools.free(toRemove);
    }

    /**
     * Mirrors checkLinkedTimeout using the end mark and end time of the same TimeRange. The two
     * marks are tracked and cleared separately.
     */
    public boolean checkPendingTimeout() {

        TimeRange range = world.getTimeRange();
        if (range.getEndMark() == -1) {
            return false;
        }

        long currentTime = clock.getWallClockMillis();
        boolean contains = world.getBaseMarkers().containsKey(range.getEndMark());
        if (contains) {
            range.setEndTime(currentTime);
        }

        long timeoutTime = currentTime - range.getEndTime();
        if (timeoutTime > MAX_IDLE_MS) {
            range.setEndMark(-1);
            return true;
        }
        return false;
    }

    /**
     * Subtracts delta from each page weight. Weights at zero or below are removed through the
     * iterator; the rest are put back with their smaller value.
     */
    public void updateWeightMap(float delta) {
        float nextValue;
        ObjectFloatMap<CompassProto.Position> values = world.getPageWeights();
        ObjectFloatMap.Entries<CompassProto.Position> entries = values.entries();

        while (entries.hasNext) {
            ObjectFloatMap.Entry<CompassProto.Position> entry = entries.next();
            nextValue = entry.value - delta;

            if (nextValue <= 0) {
                entries.remove();
            } else {
                values.put(entry.key, nextValue);
            }
        }
    }

    /**
     * The slot is reset only when it has a right value and a marker position that is not the same
     * object as the world's current position. The check compares references, not position values.
     */
    public void clearDeadTarget() {

        Slot slot = world.getSlot();
        if (slot.getRight() == null) {
            return;
        }

        CompassProto.Position pos = slot.getMarker();
        if (pos == null) {
            return;
        }

        CompassProto.Position selection = world.getPosition();
        if (selection != pos) {
            slot.reset();
        }
    }

    /**
     * Each entry's long value is passed to shouldRefreshTarget as the entity id, and the entry is
     * removed through the iterator when that returns true.
     */
    public void expireTimedEntries() {

        ObjectLongMap<CompassProto.Position> timers = world.getPageTimestamps();

        for (ObjectLongMap.Entries<CompassProto.Position> iter = timers.entries(); iter.hasNext; ) {
            ObjectLongMap.Entry<CompassProto.Position> entry = iter.next();

            boolean stale = shouldRefreshTarget(entry.value, entry.key);
            if (stale) {
                iter.remove();
            }
        }
    }

    /**
     * Returns null as soon as the level context has a title. Otherwise it checks three sources in
     * order: non-empty PlayerEntry messages, then each "guild_name" attribute, then the level info
     * items. It returns the first name not already in the named assets, or null when none is left.
     */
    public String findUnusedGuildName() {

        LevelContext context = world.getLevelContext();
        if (context.getTitle() != null) {
            return null;
        }

        Iterator<BaseMarker> markers = world.getBaseMarkers().values();
        while (markers.hasNext()) {
            BaseMarker marker = markers.next();

            if (!(marker instanceof PlayerEntry)) {
                continue;
            }

            String name = ((PlayerEntry) marker).getMessage();
            if (!name.isEmpty() && !context.getNamedAssets().containsKey(name)) {
                return name;
            }
        }

        for (ObjectMap<String, String> details : world.getAttributes().values()) {
            if (!details.containsKey("guild_name")) {
                continue;
            }

            String name = details.get("guild_name");
            boolean used = context.getNamedAssets().containsKey(name);
            if (!used) {
                return name;
            }
        }

        GuildProto.Envelope2.Section section = context.getLevelInfo();
        if (section == null) {
            return null;
        }

        for (GuildProto.Envelope2.Section.Item item : section.getItemList()) {
            boolean used = context.getNamedAssets().containsKey(item.getName());
            if (!used) {
                return item.getName();
            }
        }

        return null;
    }

    /**
     * The selected player's name when it is not the one last sent (the world's selected id); null
     * when nothing new is selected.
     */
    public String getSelectedId() {
        BaseMarker selected = world.getSelectedMarker();
        if (!(selected instanceof PlayerEntry)) {
            return null;
        }
        String name = ((PlayerEntry) selected).getOwnerName();
        // Only the owner name is dereferenced; if the world's selected id is null, equals is false
        // and the name is returned.
        return name.equals(world.getSelectedId()) ? null : name;
    }

    /**
     * The Level is built once from the map tile at the world's slot index and the
     * world.timeScale() map; it is final, so later slot changes do not rebuild it.
     */
    WorldUpdater(GameWorld world, GameContext context, Clock clock) {
        this.world = world;
        this.session = context.getData();
        this.clock = clock;

        MapTile tile = context.getMaps().getTiles().get(world.getSlotIndex());
        this.pathing = new Level(tile, world.timeScale());
    }

}
