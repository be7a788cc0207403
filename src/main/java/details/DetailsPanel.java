package details;

import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.client.PlayerSettings;
import app.context.GameContext;

import java.util.concurrent.Callable;

/**
 * DetailsPanel is a details table that also holds a {@link GameWorld} and a {@link GameContext}.
 */
public abstract class DetailsPanel<M> extends DetailsTable<M> {

    protected final GameWorld game;
    protected final GameContext holder;

    /**
     * Keeps the world and context for subclasses that build rows needing game state beyond
     * resources and settings.
     */
    DetailsPanel(GameWorld world,
                 ResourceManager resourceManager,
                 GameContext context,
                 PlayerSettings playerSettings,
                 Callable<M> data) {
        super(resourceManager, playerSettings, data);

        this.game = world;
        this.holder = context;
    }
}
