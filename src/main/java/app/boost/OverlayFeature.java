/*
 * Base for overlay effects that share the game world and player settings; subclasses supply a
 * renderable component and report from update() whether their effect is active.
 */
package app.boost;

import app.client.PlayerSettings;
import app.component.RenderableComponent;
import app.dispatch.GameWorld;

public abstract class OverlayFeature {

    protected final GameWorld game;
    protected final PlayerSettings stage;

    protected OverlayFeature(GameWorld game, PlayerSettings stage) {
        this.game = game;
        this.stage = stage;
    }

    public abstract RenderableComponent getRenderer();

    public abstract boolean update();

}
