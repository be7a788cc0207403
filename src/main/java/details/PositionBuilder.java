/*
 * Builds a map icon actor for a Position with two behaviours: a plain tooltip showing a MapPanel
 * for that position, and a long press that opens the minimap tab at it. ConfigBuilder supplies the
 * skin, the MapPanel's dependencies, and the services and dialog stack used on long press.
 */
package details;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.PatchedActorGestureListener;

import app.messages2.CompassProto.Position;
import app.screens2.MinimapTab;
import app.ui.base.ConfigBuilder;

public class PositionBuilder {
    public static Actor build(Position position, ConfigBuilder configBuilder) {
        Actor image = new Image(configBuilder.getAssets().getSkin().getRegion("icon_map"));
        image.setName("positionImage");
        // The callable always returns the captured position, so the tooltip shows the position
        // that was passed to build.
        image.addListener(DetailsTooltips.plainTooltip(new MapPanel(configBuilder.getPlatform(), configBuilder.getAssets(), configBuilder.getTracker(), configBuilder.getSettings(), configBuilder.getIpc(), () -> identity(position))));
        image.addListener(createLongPressListener(position, configBuilder));
        return image;
    }

    private static PatchedActorGestureListener createLongPressListener(Position position, ConfigBuilder configBuilder) {
        PatchedActorGestureListener listener = new PatchedActorGestureListener() {
            @Override
            public boolean longPress(Actor actor, float f, float f2) {
                // The tab replaces the current dialog before its player position is set, and the
                // event is then passed on to the base listener.
                MinimapTab minimapTab = configBuilder.getServices().getMinimapTab();
                configBuilder.getDialogStack().replaceWith(minimapTab);
                minimapTab.setPlayerPosition(position);
                return super.longPress(actor, f, f2);
            }
        };
        // A press must be held for 5.25 seconds before longPress fires.
        listener.getGestureDetector().setLongPressSeconds(5.25f);
        return listener;
    }

    private static Position identity(Position position) throws Exception {
        return position;
    }
}
