/*
 * Draws animated weather frames on each visible cell, but only when weather effects are enabled
 * and the current condition is not NONE. Cells with a roof tile are skipped unless renderAll
 * holds, which it does inside the zone checked by ZoneChecks or when the player stands still in
 * daytime. Each frame uses the same grid-to-pixel formula as the layer renderer: offset from the
 * player less half the viewport, times 32, minus the player's summed move deltas. Alpha comes from
 * the weather transition's progress, and frames come from the weather atlas by the condition's
 * number.
 */
package app.render2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import level.Level;
import level.MapTile;
import app.dispatch.GameWorld;
import app.gameplay.TransitionState;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;
import app.messages2.WeatherProto.Weather.Condition2;
import app.render.RenderContext;
import app.render.ViewportManager;
import app.render.VisibleCellCollector;
import app.actors.ZoneChecks;
import pathing.MoveSegment.MoveSegmentArray;
import pathing.SegmentSums;

public class StatusIconRenderer extends BaseRenderer {
    /**
     * The public constructor creates its own collector; the package-private one lets callers in
     * this package pass one in.
     */
    private final VisibleCellCollector creatures;
    private final Level tileCache;

    public StatusIconRenderer(RenderContext dependencies) {
        this(
                dependencies,
                new VisibleCellCollector(
                        dependencies.getWorld(),
                        dependencies.getCamera(),
                        dependencies.getSkins()));
    }

    private void drawStatusIcon(Position position, boolean renderAll) {
        GameWorld state = context.getWorld();
        Position playerPos = state.getPosition();

        TileLayers cellData = tileCache.layersOf(position);
        // Roofed cells get weather only when renderAll is set.
        if (cellData.hasRoofTileId() && !renderAll) {
            return;
        }

        MoveSegmentArray moveData = state.getMoveSegments().get(state.getPlayerId());
        float moveX = SegmentSums.sumDeltaX(moveData);
        float moveY = SegmentSums.sumDeltaY(moveData);

        ViewportManager manager = context.getCamera();
        int baseX = playerPos.getValueOne() - manager.halfWidth();
        int baseY = playerPos.getValueTwo() - manager.halfHeight();

        float x = (position.getValueOne() - baseX) * 32 - moveX;
        float y = (position.getValueTwo() - baseY) * 32 - moveY;
        // The frame advances every 0.1 of elapsed time and wraps by frame count; elapsed 2.37
        // gives 23, and with 8 frames that is 23 % 8 = 7.
        int frame = (int) (context.getWorld().getElapsed() / 0.1f);

        TransitionState weatherState = state.getTmxTarget();
        // The weather fades in with the transition's progress, used as alpha.
        context.getBatch().setColor(1f, 1f, 1f, weatherState.getProgress());

        Array<TextureRegion> icons = context.getAssets().getAssets()
                .getWeather().getFrames(weatherState.getCurrent().getNumber());
        drawAt(icons.get(frame % icons.size), x, y);
    }

    public void renderStatusIcons() {
        GameWorld state = context.getWorld();
        if (!context.getEntity().isWeatherEffectsEnabled()) {
            return;
        }

        Condition2 weatherCondition = state.getTmxTarget().getCurrent();
        if (weatherCondition == Condition2.NONE) {
            return;
        }

        boolean isInZone = ZoneChecks.isInZone(context.getAssets().getData(), state);
        boolean isMoving = state.getSpeed() > 0.0F;
        boolean isDaytime = context.getEntity().isDaytime();
        // For example, outside the zone, at speed 0 and in daytime, renderAll is true; any speed
        // above 0 outside the zone makes it false.
        boolean renderAll = isInZone || (!isMoving && isDaytime);

        Iterator iterator = creatures.getCells().iterator();
        while (iterator.hasNext()) {
            drawStatusIcon((Position) iterator.next(), renderAll);
        }
    }

    StatusIconRenderer(RenderContext dependencies, VisibleCellCollector visibleCells) {
        super(dependencies);
        creatures = visibleCells;
        // The tile lookup is built once here, from the map tile at the slot index at construction
        // time.
        MapTile areaInfo = (MapTile)
                dependencies.getAssets().getMaps().getTiles().get(dependencies.getWorld().getSlotIndex());
        tileCache = new Level(areaInfo, dependencies.getWorld().timeScale());
    }
}
