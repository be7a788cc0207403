/*
 * Adds the game world and game context to DetailsTable's resources, settings and callable, keeping
 * them in protected fields for subclasses to read in populate.
 */
package details;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;

import java.util.concurrent.Callable;

/**
 * Details table for hover tooltips, which also read the game world and the game context.
 */
public abstract class TooltipBase<T> extends DetailsTable<T> {

  protected final GameWorld gameWorld;
  protected final GameContext gameContext;

  /**
   * The constructor is package-private, so only classes in this package can extend it.
   */
  TooltipBase(GameWorld gameWorld, ResourceManager resourceManager, GameContext gameContext,
      PlayerSettings playerSettings, Callable<T> callable) {
    super(resourceManager, playerSettings, callable);
    this.gameWorld = gameWorld;
    this.gameContext = gameContext;
  }
}
