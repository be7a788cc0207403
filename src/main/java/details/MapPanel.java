/*
 * Shows a minimap for a given Position inside a details panel, followed by a highlighted hint from
 * the PositionDetails bundle. Each populate builds a fresh MinimapWidget and MinimapController and
 * wires in the fog renderer taken from the FogRendererHolder.
 */
package details;

import java.util.concurrent.Callable;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.dispatch.GameWorld;
import app.context.GameContext;
import app.messages2.CompassProto.Position;
import app.minimap.FogRenderer;
import app.minimap.FogRendererHolder;
import app.minimap.MinimapController;
import app.minimap.MinimapWidget;
import app.resources4.ResourceManager;

public class MapPanel extends DetailsPanel<Position> {
    /**
     * Stores the holder rather than a renderer, so the renderer is read from it again on every
     * populate.
     */
    private final FogRendererHolder fogHolder;

    MapPanel(GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext, PlayerSettings playerSettings, FogRendererHolder fogRendererHolder, Callable<Position> callable) {
        super(gameWorld, resourceManager, gameContext, playerSettings, callable);
        this.fogHolder = fogRendererHolder;
    }

    @Override
    void populate(Position position) {
        FogRenderer renderer = this.fogHolder.getRenderer();
        MinimapWidget minimapWidget = new MinimapWidget(this.resources, this.game, this.holder, this.settings, 351, renderer);
        minimapWidget.setName("mapImage");
        minimapWidget.setSpots(this.resources.getSkin().getRegions("icon_minimap_generic_spot"));
        // The controller first refreshes entities at the player's minimap scale, then the widget
        // gets the base position, then the controller syncs its snapshot; the widget joins the
        // table only after all three steps.
        MinimapController minimapController = new MinimapController(minimapWidget, this.game, this.settings, this.holder);
        minimapController.refreshEntities(this.settings.getMinimapScale());
        minimapWidget.setBasePosition(position);
        minimapController.syncSnapshot();
        add(minimapWidget).row();
        BundleText bundleText = new BundleText(this.resources, "PositionDetails");
        addFullWidthLabel(ActorTints.tintHighlight(new Label(bundleText.get("longPress"), this.resources.getSkin(), "small")));
    }
}
