/*
 * Decides whether the anchor may act: a pending anchor is always allowed; otherwise
 * MoveHelper.canMove decides, using the same world, clock, random, config and context.
 */
package app.render;

import app.dispatch.GameWorld;
import app.gameplay.EggMarker;
import gamedata.Context2;
import app.common2.Clock;
import app.client.MoveHelper;
import server.ServerConfig;

import java.util.Random;

public class ActionAllowance {
    public static boolean canAct(
            GameWorld world,
            EggMarker anchor,
            Clock clock,
            Random random,
            ServerConfig config,
            Context2 context2
    ) {
        if (anchor.isPending()) {
            return true;
        }

        return MoveHelper.canMove(anchor, world, context2, clock, random, config);
    }
}
