/*
 * Each step is checked against the tile rules from the display position, then offered to the
 * segment queue, and only a granted segment moves the player here. The display position is both
 * read as the start and overwritten with the target, so consecutive steps chain from the last
 * predicted tile and not from the server's position.
 */
package app.interaction;

import app.client.PlayerSettings;
import app.client.TileCache;
import app.client.TileRules;
import app.client.VisibleMonsterFilter;
import app.context.DataRegistry;
import app.dispatch.GameWorld;
import app.gameplay.PlayerEntry;
import app.messages2.CompassProto;
import gamedata.TileSet;
import app.world.MapRegistry;
import level.Level;
import level.MapTile;
import pathing.DirectionUtil;
import pathing.MoveSegment;
import pathing.SegmentQueue;

/**
 * Predicts the player's own steps before the server confirms them: a step onto a tile the player
 * may enter starts a movement segment, queues it until the server answers (app.feed.WorldSync
 * reconciles it), and moves the player's marker and display position on at once; a step onto a
 * blocked tile starts nothing.
 */
public class MoveController {
    private final GameWorld world;
    private final TileSet tileSet;
    /**
     * Answers the tile layers at a position; this class reads it only for the step check.
     */
    private final Level level;
    private final TileCache tileCache;
    private final SegmentQueue segmentQueue;
    /**
     * Built here from the world and the settings, so it reads the same world this controller
     * moves.
     */
    private final VisibleMonsterFilter visibleMonsters;

    public MoveController(GameWorld world, PlayerSettings settings, DataRegistry dataRegistry,
                          MapRegistry mapRegistry, TileCache tileCache, SegmentQueue segmentQueue) {
        this.world = world;
        this.tileSet = dataRegistry.getTiles();
        // Built for the map of the slot current at construction, with the world's tile overrides.
        this.level = new Level((MapTile) mapRegistry.getTiles().get(world.getSlotIndex()), world.timeScale());
        this.tileCache = tileCache;
        this.segmentQueue = segmentQueue;
        this.visibleMonsters = new VisibleMonsterFilter(world, settings);
    }

    /**
     * Returns the started segment, or null when the tile ahead is blocked or the queue refuses a new
     * segment (five steps awaiting the server, or the cooldown running). A speed of 0 moves at the
     * body's own step length.
     */
    public MoveSegment segmentFor(CompassProto.Compass.Direction direction, float speed) {
        CompassProto.Position origin = world.getDisplayPosition();
        CompassProto.Position next = DirectionUtil.movedPositionIn(origin, direction, tileCache);
        // The tile check comes first, so a blocked step never reaches startSegment.
        if (!TileRules.canStep(origin, next, level.layersOf(next), tileSet, visibleMonsters.collectVisible())) {
            return null;
        }
        // Can still be null for an enterable tile; then nothing below runs and the player stays
        // where they were.
        MoveSegment segment = segmentQueue.startSegment(direction, speed);
        if (segment != null) {
            segmentQueue.requeueCurrent();
            PlayerEntry player = world.getPlayer();
            DirectionUtil.stepTowardsIn(player, direction, tileCache);
            player.setSide(direction);
            // Writing the checked target here makes it the origin of the next call.
            world.setDisplayPosition(next);
        }
        return segment;
    }
}
