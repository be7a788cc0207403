/*
 * Computes direction queues for automatic movement, using a path finder over the map of the slot
 * current at construction. nextMoves follows a hostile or a friendly entity depending on follow
 * mode; it tries the target path first and falls back to the friendly path only when the first
 * returns the shared empty queue. plannedMoves walks toward the world's Options target and keeps
 * the plan in the world's own direction queue. That queue is recomputed only when the target
 * object changes or the queue runs out. Results use the MoveQueues sentinels: the empty queue
 * means there is no goal, and the UNKNOWN queue means a goal exists but no step is produced now.
 */
package app.game;

import app.client.PackedValues;
import app.client.PlayerSettings;
import app.client.TileRules;
import app.client.VisibleMonsterFilter;
import app.common2.BundleText;
import app.dispatch.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.gameplay.BaseMarker;
import app.messages2.CompassProto;
import app.model.Options;
import app.resources4.ResourceManager;
import app.context.DataRegistry;
import pathing.PathFinder;
import pathing.PathRequest;
import level.Level;
import app.world.MapRegistry;
import level.MapTile;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Queue;

public class MoveQueuePlanner {
    
    private final ResourceManager context;
    private final GameContext gameState;
    private final PlayerSettings settings;
    private final PathFinder pathPlanner;
    private final VisibleMonsterFilter moveContext;
    private final PathRequest scorer;
    /**
     * Options object last planned for. It is compared by identity, so a new object at the same
     * position still triggers a fresh plan.
     */
    private Options lastTarget;
    
    public MoveQueuePlanner(ResourceManager context, GameContext gameState, PlayerSettings settings) {
        this.context = context;
        this.gameState = gameState;
        this.settings = settings;
        DataRegistry data = gameState.getViews().getData();
        MapRegistry maps = gameState.getViews().getMaps();
        GameWorld state = gameState.getGame();
        // The level is built once here from the slot index current at that time; nothing in this
        // class rebuilds it.
        pathPlanner = new PathFinder(new Level(((MapTile)maps.getTiles().get(state.getSlotIndex())), state.timeScale()), data.getTiles(), state.getOccupiedTiles());
        moveContext = new VisibleMonsterFilter(state, this.settings);
        scorer = new PathRequest();
    }
    
    /**
     * Any pending target counts as engaged, which holds every path method at the UNKNOWN sentinel.
     */
    private boolean isEngaged() {
        return gameState.getGame().getPendingTarget() != null;
    }
    
    private Queue<CompassProto.Compass.Direction> followTargetPath() {
        GameWorld state = gameState.getGame();
        if (state.getFollowMode() != GameWorld.FollowMode.FOLLOW_TARGET) {
            return MoveQueues.getEmptyQueue();
        }
        // The target follow uses the time range's start mark as the entity id; the friendly follow
        // uses its end mark.
        return pathToEntity(state.getTimeRange().getStartMark());
    }
    
    private Queue<CompassProto.Compass.Direction> pathToEntity(long entityId) {
        GameWorld state = gameState.getGame();
        // An id with no marker yields the empty sentinel, which lets nextMoves fall through to the
        // friendly path.
        BaseMarker marker = state.getBaseMarkers().get(entityId);
        if (marker == null) {
            return MoveQueues.getEmptyQueue();
        }
        
        if (isEngaged()) {
            return MoveQueues.getUnknownQueue();
        }
        
        // Already next to the entity, so no step is planned.
        if (TileRules.isAdjacent(state.getPosition(), marker.getCategory())) {
            return MoveQueues.getUnknownQueue();
        }
        
        IntMap<BaseMarker> walkers = moveContext.collectVisible();
        // Removes the followed entity, keyed by its packed position, from the walkers handed to
        // the path finder.
        walkers.remove(PackedValues.packOf(marker.getCategory()));
        
        // The search is capped at distance 10. A new queue is built on every call, so follow paths
        // are never cached.
        Array<CompassProto.Compass.Direction> scorerResult = pathPlanner.findPath(
            scorer.reset()
            .setStart(state.getPosition())
            .setGoal(marker.getCategory())
            .setWalkers(walkers)
            .setPassOccupied(settings.isIgnorePathFinderBlocking())
            .setMaxDistance(10)
        );
        
        Queue<CompassProto.Compass.Direction> result = new Queue<>();
        for (CompassProto.Compass.Direction d : scorerResult) {
            result.addLast(d);
        }
        
        // No path maps to UNKNOWN rather than empty, so nextMoves returns it instead of trying the
        // friendly path.
        return result.isEmpty() ? MoveQueues.getUnknownQueue() : result;
    }
    
    private Queue<CompassProto.Compass.Direction> followFriendlyPath() {
        GameWorld state = gameState.getGame();
        if (state.getFollowMode() != GameWorld.FollowMode.FOLLOW_FRIENDLY_TARGET) {
            return MoveQueues.getEmptyQueue();
        }
        return pathToEntity(state.getTimeRange().getEndMark());
    }
    
    private Queue<CompassProto.Compass.Direction> pathToTarget() {
        GameWorld state = gameState.getGame();
        Options target = state.getOptions();
        
        if (target == null) {
            return MoveQueues.getEmptyQueue();
        }
        
        CompassProto.Position d = target.getKind();
        
        // The arrival check uses the display position, while the adjacency and hidden checks use
        // the logical position.
        if (d.equals(state.getDisplayPosition())) {
            return MoveQueues.getEmptyQueue();
        }
        
        if (isEngaged()) {
            return MoveQueues.getUnknownQueue();
        }
        
        // A hidden target is planned only when the position equals the previous player position.
        // Past this point it is marked visible for later calls.
        if (target.isHidden() && !state.getPosition().equals(state.getPreviousPlayerPosition())) {
            return MoveQueues.getUnknownQueue();
        }
        
        target.setHidden(false);
        
        // A locked target is not stepped onto; being adjacent to it ends the walk.
        if (TileRules.isAdjacent(state.getPosition(), d) && target.isLocked()) {
            return MoveQueues.getUnknownQueue();
        }
        
        Queue<CompassProto.Compass.Direction> queue = state.getDirectionQueue();
        // While the target object and the cached queue both remain, the remaining steps are reused
        // without a new search.
        if (target != lastTarget || queue.isEmpty()) {
            IntMap<BaseMarker> e = moveContext.collectVisible();
            Array<CompassProto.Compass.Direction> scorerResult = pathPlanner.findPath(
                scorer.reset()
                    .setStart(state.getDisplayPosition())
                    .setGoal(d)
                    .setWalkers(e)
                    .setAvoidWalkers(target.isStrict())
                    .setPassOccupied(settings.isIgnorePathFinderBlocking())
                    .setMaxDistance(target.getLevel())
                    .setTimed(target.getLevel() <= 0)
                    .setPathOnly(true)
            );
            queue.clear();
            for (CompassProto.Compass.Direction dir : scorerResult) {
                queue.addLast(dir);
            }
            lastTarget = target;
            // Only a visible target raises the "noWay" alert and clears the world's target. An
            // invisible one simply returns empty, and because its queue is empty the next call
            // searches again.
            if (queue.isEmpty() && target.isVisible()) {
                BundleText s = new BundleText(context, "Status");
                state.showAlert(new AlertBanner(s.get("noWay"), AlertBanner.Severity.ERROR));
                state.setTarget(null);
            }
        }
        
        // Returns the world's own queue object, so a caller that takes steps from it also advances
        // the cached plan.
        return queue.isEmpty() ? MoveQueues.getEmptyQueue() : queue;
    }
    
    public Queue<CompassProto.Compass.Direction> nextMoves() {
        Queue<CompassProto.Compass.Direction> result = followTargetPath();
        if (!MoveQueues.isEmptyQueue(result)) {
            return result;
        } else {
            return followFriendlyPath();
        }
    }
    
    public Queue<CompassProto.Compass.Direction> plannedMoves() {
        return pathToTarget();
    }
    
}
