/*
 * Turns server changes to a tile's item stack into transition animations, stored in the world and
 * keyed by the tile's position. apply and remove only record the transition and its phase; the
 * world update acts on it afterwards.
 */
package app.actors;

import app.dispatch.GameWorld;
import app.gameplay.TransitionAnimation;
import app.messages2.CompassProto;
import app.proto3.MetricsProto;

/**
 * Starts the transition of a tile's item stack when the server changes it. The stack itself is
 * kept in the world's page batches; the world update drops it when a transition OUT finishes.
 */
public class PageUpdater {

    /**
     * A stack new on its tile fades in; one that replaced an earlier stack on the same tile updates.
     */
    public static void apply(MetricsProto.PageBatch batch, boolean replaced, GameWorld world) {
        // getStats gives the tile position that keys both the transitions and the page batches.
        CompassProto.Position position = batch.getStats();
        TransitionAnimation.Phase phase = replaced ? TransitionAnimation.Phase.UPDATE : TransitionAnimation.Phase.IN;
        // put replaces any transition still running on this tile, so the latest change wins.
        world.getTransitions().put(position, new TransitionAnimation(position, phase));
    }

    /**
     * An emptied tile fades its stack out. A tile holding no stack has nothing to fade.
     */
    public static void remove(MetricsProto.PageBatch batch, GameWorld world) {
        CompassProto.Position position = batch.getStats();
        // A tile with no stack has nothing for an OUT transition to remove, so none is started.
        if (!world.getPageBatches().containsKey(position)) {
            return;
        }

        world.getTransitions().put(position, new TransitionAnimation(position, TransitionAnimation.Phase.OUT));
    }
}
