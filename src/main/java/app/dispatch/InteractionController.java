/*
 * Decides whether a movement request in a direction can run. tryPerform rejects requests in three
 * game phases and while the entity index has a root node. Under a fear effect it reverses the
 * direction. It then runs the preparer, unless the caller says preparation is done, and asks the
 * move controller for a segment. The request succeeds when a segment comes back. The segment queue
 * built from the player is shared with the move controller and exposed through getTracker.
 */
package app.dispatch;

import app.cache.proto.EffectsProto;

import app.client.PlayerSettings;
import app.client.TileCache;

import app.messages2.CompassProto;

import app.interaction.MoveController;
import app.interaction.MovePreparer;

import pathing.DirectionUtil;
import pathing.MoveSegment;
import pathing.SegmentQueue;

import app.context.DataRegistry;

import app.world.MapRegistry;

public class InteractionController {
  private final GameWorld world;

  private final SegmentQueue segmentQueue;
  private final MoveController moveController;
  private final MovePreparer movePreparer;

  public InteractionController(
    GameWorld world, PlayerSettings settings, DataRegistry dataRegistry, MapRegistry mapRegistry, TileCache tileCache) {

    this.world = world;
    segmentQueue = new SegmentQueue(world.getPlayer());
    moveController = new MoveController(world, settings, dataRegistry, mapRegistry, tileCache, segmentQueue);
    movePreparer = new MovePreparer(world, settings);
  }

  /**
   * prepare runs only when the caller has not prepared yet, and always runs before the segment
   * lookup.
   */
  private MoveSegment applyAndFetch(CompassProto.Compass.Direction direction, boolean prepared, float delta) {
    if (!prepared) movePreparer.prepare(direction);
    return moveController.segmentFor(direction, delta);
  }

  /**
   * Returns the same queue the move controller was given, so callers see the segments it produces.
   */
  public SegmentQueue getTracker() {
    return segmentQueue;
  }

  public boolean tryPerform(CompassProto.Compass.Direction direction, boolean prepared, float delta) {
    if (world.getPhase() == GamePhase.SELECTING_CLOTHING) return false;
    if (world.getPhase() == GamePhase.READING_FIRST_STORY_DIALOGUE) return false;
    if (world.getPhase() == GamePhase.SELECTING_TOUCHPAD) return false;
    if (world.getEntityIndex().getRootNode() != null) return false;

    // Fear inverts the requested direction
    if (world.getCountdowns().containsKey(EffectsProto.Effect.Type.FEAR)) direction = DirectionUtil.opposite(direction);
    // A null segment means the move could not be made and yields false.
    return applyAndFetch(direction, prepared, delta) != null;
  }
}
