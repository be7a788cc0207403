/*
 * Computes the on-screen size and pixel position of map markers relative to the local player.
 * Sizes come either from fixed player dimensions or from the texture region chosen for the
 * marker's type. Positions turn tile coordinates into pixels at 32 per tile and centre the box in
 * its tile. They also add the marker's own move-segment offsets and subtract those of the local
 * player. layoutCreature measures into one shared static Bounds, so calls must not overlap, for
 * instance from several threads.
 */
package app.client;

import app.context.Assets;
import app.context.DataRegistry;
import app.context.GameContext;
import app.gameplay.BaseMarker;
import app.gameplay.CounterRow;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;
import app.dispatch.GameWorld;
import texture.Bounds;
import app.render.ViewportManager;
import app.messages2.CompassProto.Position;
import pathing.MoveSegment.MoveSegmentArray;
import pathing.SegmentSums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class CreatureDrawUtil {

    /**
     * Reused by layoutCreature to avoid an allocation on every call; its contents are overwritten
     * each time.
     */
    private static final Bounds scratch = new Bounds();

    public static void measure(BaseMarker creature, GameContext gameContext, Bounds result) {
        measureWithFallback(creature, gameContext, result, true);
    }

    /**
     * A rank -1 PlayerEntry gets computed dimensions and every other marker is sized by its
     * texture region; showTier only affects the player path.
     */
    public static void measureWithFallback(BaseMarker creature, GameContext gameContext, Bounds result, boolean showTier) {
        if (measurePlayer(creature, gameContext.getData(), result, showTier)) {
            return;
        }
        TextureRegion region = regionFor(creature, gameContext.getAssets());
        result.setWidth(region.getRegionWidth());
        result.setHeight(region.getRegionHeight());
    }

    /**
     * Returns false unless the marker is a PlayerEntry of rank -1. Example: a player with a
     * non-zero count and showTier set gets width min(64, 32) = 32 and height 64 minus tierOffset.
     * Without showTier that player is 64 by 64, and a player with count 0 is 32 by 32 either way.
     */
    private static boolean measurePlayer(BaseMarker creature, DataRegistry registry, Bounds result, boolean showTier) {
        if (!(creature.getRank() == -1 && creature instanceof PlayerEntry)) {
            return false;
        }
        PlayerEntry player = (PlayerEntry) creature;
        int size = player.getCount() != 0 ? 64 : 32;
        int width = Math.min(size, showTier ? 32 : Integer.MAX_VALUE);
        int height = size - (showTier ? tierOffset(player, registry) : 0);
        result.setWidth(width);
        result.setHeight(height);
        return true;
    }

    public static void layoutCreature(BaseMarker creature, GameWorld gameWorld, GameContext gameContext, ViewportManager viewportManager, Vector2 position) {
        Bounds bounds = scratch;
        measure(creature, gameContext, bounds);
        layoutCreatureBox(creature, bounds, gameWorld, viewportManager, position);
    }

    public static void layoutCreatureBox(BaseMarker creature, Bounds bounds, GameWorld gameWorld, ViewportManager viewportManager, Vector2 position) {
        // Move segments are looked up by the marker's creation stamp. Example of the vertical
        // shift: a box 24 high gets (32 - 24) / 2 - 6 = -2 before layoutAt centres it again.
        MoveSegmentArray segmentArray = gameWorld.getMoveSegments().get(creature.getCreatedAt());
        float xOffset = SegmentSums.sumDeltaX(segmentArray);
        // Creatures get an extra vertical shift on top of the centring done in layoutAt.
        float yOffset = SegmentSums.sumDeltaY(segmentArray) + ((32.0f - bounds.getHeight()) / 2 + -6.0f);
        layoutAt(creature.getCategory(), bounds, xOffset, yOffset, gameWorld, viewportManager, position);
    }

    /**
     * Each axis takes the tile difference from the reference position, adds half the viewport and
     * multiplies by 32. It then adds the move offset and the centring gap. Example: marker x 12,
     * reference x 10, halfWidth 7, width 32 and no offsets gives (2 + 7) * 32 = 288.
     */
    public static void layoutAt(Position position, Bounds bounds, float xOffset, float yOffset, GameWorld gameWorld, ViewportManager viewportManager, Vector2 out) {
        Position reference = gameWorld.getPosition();
        out.x = ((position.getValueOne() - reference.getValueOne()) + viewportManager.halfWidth()) * 32 + horizontalOffset(gameWorld, xOffset) + (32.0f - bounds.getWidth()) / 2;
        out.y = ((position.getValueTwo() - reference.getValueTwo()) + viewportManager.halfHeight()) * 32 + verticalOffset(gameWorld, yOffset) + (32.0f - bounds.getHeight()) / 2;
    }

    public static void layoutAtOrigin(Position position, Bounds bounds, GameWorld gameWorld, ViewportManager viewportManager, Vector2 out) {
        layoutAt(position, bounds, 0, 0, gameWorld, viewportManager, out);
    }

    /**
     * The extra height taken off is the registry entry for the player's count, its floor offset
     * plus 3 pixels; a count of 0 has no entry to look up and gives 0.
     */
    private static int tierOffset(PlayerEntry playerEntry, DataRegistry registry) {
        if (playerEntry.getCount() == 0) {
            return 0;
        }
        return registry.getMounts().get(playerEntry.getCount()).getFloorOffsetPx() + 3;
    }

    /**
     * Any marker with a rank other than -1 uses that rank's frames. Otherwise the concrete class
     * picks the sheet and index. Players are meant to be sized through measurePlayer, so reaching
     * this method with one throws.
     */
    private static TextureRegion regionFor(BaseMarker creature, Assets assets) {
        if (creature.getRank() != -1) {
            return firstRegion(creature, assets);
        }
        if (creature instanceof PlayerEntry) {
            throw new IllegalStateException("Creature is a player.");
        } else if (creature instanceof RaidMarker) {
            RaidMarker boss = (RaidMarker) creature;
            // Completed raids draw from the boss sheet and others from the monster sheet, indexed
            // by the player limit in both cases.
            return (boss.isCompleted() ? assets.getBosses() : assets.getMonsters()).getRegion(boss.getPlayerLimit());
        } else if (creature instanceof EggMarker) {
            EggMarker egg = (EggMarker) creature;
            return assets.getNpcs().getRegion(egg.getEggLevel());
        } else if (creature instanceof CounterRow) {
            CounterRow counterRow = (CounterRow) creature;
            return assets.getVehicles().getRegion(counterRow.getCount());
        } else if (creature instanceof CreatureEntry) {
            CreatureEntry npc = (CreatureEntry) creature;
            return assets.getPets().findRegion(npc.getDescription());
        }
        throw new IllegalArgumentException("Unexpected creature type.");
    }

    /**
     * Subtracts the local player's summed move deltas, so a marker drawn this way shifts opposite
     * to the player's in-progress movement.
     */
    private static float horizontalOffset(GameWorld gameWorld, float deltaX) {
        MoveSegmentArray segmentArray = gameWorld.getMoveSegments().get(gameWorld.getPlayerId());
        return deltaX - SegmentSums.sumDeltaX(segmentArray);
    }

    private static float verticalOffset(GameWorld gameWorld, float deltaY) {
        MoveSegmentArray segmentArray = gameWorld.getMoveSegments().get(gameWorld.getPlayerId());
        return deltaY - SegmentSums.sumDeltaY(segmentArray);
    }

    private static TextureRegion firstRegion(BaseMarker creature, Assets assets) {
        int rank = creature.getRank();
        // Looks in the monster sheet first and falls back to the boss sheet. If both are empty,
        // first() throws.
        Array<TextureRegion> regions = assets.getMonsters().getFrames(rank);
        if (regions.isEmpty()) {
            regions = assets.getBosses().getFrames(rank);
        }
        return regions.first();
    }

}
