/*
 * Turns directional input and automatic movement into player moves, and sends each move that
 * tryPerform accepts to the server as a Move action. queueAction and queueFromInput fill order and
 * priorities, which processQueue consumes and then clears. update takes one step from the
 * next-moves queue, or from the planned-moves queue when the first did not take the turn. Whenever
 * the target helper yields a known direction, that direction is acted on first.
 */
package app.game;

import app.client.PlayerSettings;
import app.dispatch.GameContext;
import app.dispatch.GameWorld;
import app.dispatch.InteractionController;
import app.messages2.CompassProto.Compass;
import app.proto3.Envelope;
import app.proto3.MetricsProto;
import app.resources4.ResourceManager;
import app.ui3.CenteredTouchpad;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.Queue;
import game.net.TimedClient;
import pathing.MoveSegment;
import pathing.SegmentSums;

/**
 * Turns queued compass actions, joystick input and automatic navigation
 * into player actions, sending each performed action to the server.
 */
public class ActionQueueController {

    private final GameWorld player;
    private final InteractionController actionRunner;
    private final PlayerSettings settings;
    private final TimedClient connection;
    private final MoveQueuePlanner pendingQueue;
    private final TargetDirectionHelper defaultSource;
    /**
     * Maps a direction number to its priority. A key already present makes addOrdered ignore later
     * entries, so the first priority seen wins.
     */
    private final IntFloatMap priorities;
    /**
     * Holds direction numbers from highest to lowest priority, with ties kept in arrival order.
     */
    private final IntArray order;

    public ActionQueueController(GameContext context,
                                PlayerSettings settings,
                                ResourceManager resources,
                                TimedClient connection) {
        this.player = context.getGame();
        this.actionRunner = context.getWorld();
        this.settings = settings;
        this.connection = connection;
        this.pendingQueue = new MoveQueuePlanner(
                resources,
                context,
                settings);
        this.defaultSource = new TargetDirectionHelper(player);
        this.priorities = new IntFloatMap();
        this.order = new IntArray();
    }

    /**
     * True means the turn was taken, even by an unknown queue that does nothing. The head is
     * removed only when tryPerform succeeds, so a refused move is retried on the next update.
     */
    private boolean runQueue(Queue<Compass.Direction> queue) {
        if (MoveQueues.isEmptyQueue(queue)) {
            return false;
        }
        if (MoveQueues.isUnknownQueue(queue)) {
            return true;
        }
        // A known target direction is acted on instead of the queue head, and the queue is left as
        // it is.
        if (runFallback()) {
            return false;
        }
        Compass.Direction direction = queue.first();
        player.getPlayer().setSide(direction);
        if (actionRunner.tryPerform(direction, true, 0f)) {
            sendAction(direction);
            queue.removeFirst();
        }
        return true;
    }

    private boolean runPrimaryQueue() {
        return runQueue(pendingQueue.nextMoves());
    }

    private void runNextQueue() {
        runQueue(pendingQueue.plannedMoves());
    }

    /**
     * Returns false only for an UNKNOWN direction; otherwise it returns true even when tryPerform
     * refuses the move.
     */
    private boolean runFallback() {
        Compass.Direction direction = defaultSource.getDirectionToTarget();
        if (direction == Compass.Direction.UNKNOWN) {
            return false;
        }
        player.getPlayer().setSide(direction);
        float ratio = defaultSource.getDistanceRatio();
        if (actionRunner.tryPerform(direction, true, ratio)) {
            sendAction(direction);
        }
        return true;
    }

    /**
     * In free movement the ratio is this direction's share of the total, and only index 0 turns
     * the player. Otherwise the ratio is 0 and the tried direction turns the player.
     */
    private boolean tryRunAt(int index, float divisor, boolean primary) {
        int number = order.get(index);
        Compass.Direction direction = Compass.Direction.forNumber(number);
        float ratio = priorities.get(number, 1f) / divisor;
        return tryAction(
                direction,
                !primary ? 0f : ratio,
                index == 0 || !primary);
    }

    /**
     * The total is floored at 1 so weak input is not scaled up. Priorities 0.3 and 0.2 give ratios
     * 0.3 and 0.2, while 1 and 0.5 give about 0.67 and 0.33.
     */
    private float totalPriority() {
        float total = 0f;
        for (int i = 0; i < order.size; i++) {
            total += priorities.get(order.get(i), 1f);
        }
        if (total < 1f) {
            total = 1f;
        }
        return total;
    }

    /**
     * Pending item uses block all directions. With free movement only a segment along this
     * direction blocks; otherwise any incomplete segment does.
     */
    private boolean isBlocked(Compass.Direction direction) {
        if (!player.getPendingItemUses().isEmpty()) {
            return true;
        }
        MoveSegment.MoveSegmentArray segments = player.getMoveSegments().get(player.getPlayerId());
        if (settings.isFreeMovementEnabled()) {
            return SegmentSums.hasSegmentAlong(segments, direction);
        }
        return SegmentSums.hasIncomplete(segments);
    }

    /**
     * Inserts before the first entry with a strictly lower priority, so [A 1.0, B 0.5] plus C 0.8
     * becomes [A, C, B]. UNKNOWN keys are ignored.
     */
    private void addOrdered(int i, float priority) {
        Compass.Direction direction = KeyDirectionMapper.directionFromKey(i);
        int number = direction.getNumber();
        if (direction == Compass.Direction.UNKNOWN || priorities.containsKey(number)) {
            return;
        }
        int size = order.size;
        for (int slot = 0; slot < order.size; slot++) {
            if (priorities.get(order.get(slot), 1F) < priority) {
                size = slot;
                break;
            }
        }
        order.insert(size, number);
        priorities.put(number, priority);
    }

    /**
     * A blocked direction returns true, so outside free movement processQueue stops there as if
     * the move had been made.
     */
    private boolean tryAction(Compass.Direction direction, float ratio, boolean head) {
        if (isBlocked(direction)) {
            return true;
        }

        // Manual input clears the player's target before moving.
        player.setTarget(null);

        if (head) {
            player.getPlayer().setSide(direction);
        }

        if (!actionRunner.tryPerform(direction, false, ratio)) {
            return false;
        }

        sendAction(direction);
        return true;
    }

    private void sendAction(Compass.Direction direction) {
        connection.send(
                Envelope.Request.newBuilder().setMap(
                        MetricsProto.PlayerAction.newBuilder().setMove(
                                MetricsProto.Move.newBuilder().setDirection(direction)
                        )
                ).build());
    }

    public void queueAction(int directionKey) {
        addOrdered(directionKey, 1F);
    }

    /**
     * Each strength is multiplied by the sensitivity and capped at 1: 0.5 × 1.5 gives 0.75, while
     * 0.8 × 1.5 gives 1. Horizontal is added first, so it wins ties.
     */
    public void queueFromInput(CenteredTouchpad touchpad) {
        float sensitivity = settings.getTouchpadSensitivity();

        float horizontal = Math.min(touchpad.getHorizontalStrength() * sensitivity, 1F);

        addOrdered(touchpad.getHorizontalDirection(), horizontal);

        float vertical = Math.min(touchpad.getVerticalStrength() * sensitivity, 1F);

        addOrdered(touchpad.getVerticalDirection(), vertical);
    }

    public void processQueue() {
        final boolean primary = settings.isFreeMovementEnabled();
        final float ratio = primary ? totalPriority() : 1F;

        int limit;
        if (primary || settings.isWalkAroundObjectsEnabled()) {
            limit = Integer.MAX_VALUE;
        } else {
            limit = 1;
        }

        int end = Math.min(order.size, limit);

        for (int i = 0; i < end; ++i) {
            // Outside free movement the first handled direction ends the loop; in free movement
            // every queued direction is tried.
            if (tryRunAt(i, ratio, primary) && !primary) {
                break;
            }
        }

        // Queued input therefore lasts for one processQueue call.
        order.clear();
        priorities.clear();
    }

    public void update() {
        if (!runPrimaryQueue()) {
            runNextQueue();
        }
    }
}
