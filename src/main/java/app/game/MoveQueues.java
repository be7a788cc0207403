/*
 * Holds two shared sentinel queues that callers recognise by identity: an empty queue and a queue
 * holding only UNKNOWN.
 */
package app.game;

import app.messages2.CompassProto;

import com.badlogic.gdx.utils.Queue;

class MoveQueues {
    
    /**
     * Every caller receives these same instances, so adding to or removing from one changes it for
     * all callers.
     */
    private static final Queue<CompassProto.Compass.Direction> unknownQueue = createUnknownQueue();
    private static final Queue<CompassProto.Compass.Direction> emptyQueue = new Queue<>();
    
    private static Queue<CompassProto.Compass.Direction> createUnknownQueue() {
        Queue<CompassProto.Compass.Direction> result = new Queue<>();
        result.addLast(CompassProto.Compass.Direction.UNKNOWN);
        return result;
    }
    
    /**
     * Identity test only: a separately built queue that also holds just UNKNOWN does not match.
     */
    public static boolean isUnknownQueue(Queue<CompassProto.Compass.Direction> q) {
        return q == unknownQueue;
    }
    
    public static boolean isEmptyQueue(Queue<CompassProto.Compass.Direction> q) {
        return q == emptyQueue;
    }
    
    public static Queue<CompassProto.Compass.Direction> getUnknownQueue() {
        return unknownQueue;
    }
    
    public static Queue<CompassProto.Compass.Direction> getEmptyQueue() {
        return emptyQueue;
    }
    
}
