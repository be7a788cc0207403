/*
 * Tracks whether the player is locked onto a quest position, with hysteresis. Locking requires
 * matching valueThree and being within 3 by TileRules.isWithin. Once locked, the position's leave
 * distance applies and may also ignore valueThree. The state lives in targetLocked and lastTarget,
 * and only updateTarget changes it.
 */
package app.client;

import app.action.QuestProto.Stage2;
import app.dispatch.GameWorld;
import app.messages2.CompassProto;

public class TargetChecker {
    private final GameWorld owner;
    private boolean targetLocked;
    private Stage2.Position lastTarget;

    public TargetChecker(GameWorld owner) {
        this.owner = owner;
    }

    private int requiredStack(Stage2.Position layer) {
        // While locked, use the layer's own radius; a radius of zero or less falls back to 20.
        if(targetLocked && layer.hasPositionArrivalSpec()) {
            int radius = layer.getPositionArrivalSpec().getLeaveSqmDistance();
            return radius <= 0 ? 20 : radius;
        }
        return 3;
    }

    private boolean isTargetValid(Stage2.Position layer) {
        CompassProto.Position current = owner.getPosition();
        int stackCount = requiredStack(layer);
        CompassProto.Position target = layer.getPosition();
        return TileRules.isWithin(current, target, stackCount);
    }

    private boolean isTargetSame(Stage2.Position layer) {
        CompassProto.Position prev = owner.getPosition();
        boolean isTile = layer.getPositionArrivalSpec().getLeaveIgnoresFloor();
        // valueThree must match, unless the target is already locked and the spec's
        // leaveIgnoresFloor is set.
        return prev.getValueThree() == layer.getPosition().getValueThree() || (targetLocked && isTile);
    }

    public boolean updateTarget(Stage2.Position layer) {
        // Compares by reference, so a new Position object for the same place also drops the lock.
        if(layer != lastTarget) {
            lastTarget = layer;
            targetLocked = false;
        }
        // Both checks read targetLocked before it is reassigned, so they apply the previous call's
        // lock state.
        boolean sameTarget = isTargetSame(layer);
        targetLocked = sameTarget && isTargetValid(layer);
        return targetLocked;
    }

}
