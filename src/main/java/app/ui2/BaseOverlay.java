/*
 * Abstract base for overlay widgets. The constructor pulls the world state, assets, tracker,
 * player settings and dialog stack out of the ConfigBuilder once, and subclasses read them from
 * the protected fields.
 */
package app.ui2;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.resources4.ResourceManager;
import app.ui.base.ConfigBuilder;
import app.ui.base.DialogManager;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class BaseOverlay {
  protected Stage stage;
  protected Stage overlayStage;
  protected ConfigBuilder context;
  protected final GameWorld state;
  protected final ResourceManager assets;
  protected final GameContext settings;
  protected final PlayerSettings player;
  protected final DialogManager hud;
  private Actor actor;

  BaseOverlay(ConfigBuilder context, Stage stage, Stage overlayStage) {
    this.context = context;
    this.stage = stage;
    this.overlayStage = overlayStage;
    this.state = context.getPlatform();
    this.assets = context.getAssets();
    this.settings = context.getTracker();
    this.player = context.getSettings();
    this.hud = context.getDialogStack();
  }

  protected abstract Actor createActor();

  /**
   * Calls createActor on every call rather than caching, so each call yields a new actor and the
   * private field keeps only the latest one.
   */
  public Actor getActor() {
    actor = createActor();
    return actor;
  }
}
