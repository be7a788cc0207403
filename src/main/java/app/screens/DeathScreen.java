/*
 * Shows a death dialog over a full-screen tinted backdrop: a message, optionally the experience
 * lost, and a continue button leading to ServerConnectScreen. setup marks the player dead and sets
 * up the viewport zoom. Each update2 call clears the dead flag before the base update, and
 * dispose2 refreshes the game state through GameStateRefresher.
 */
package app.screens;

import app.client.ActorTints;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.dispatch.GameContext;
import app.game.GameStateRefresher;
import app.render.ViewportSetup;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.viewport.ViewportSet;
import app.resources4.ResourceManager;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class DeathScreen extends BaseScreen {
  private final GameContext context;
  private final PlayerSettings player;

  public DeathScreen(
      ResourceManager manager, ViewportSet viewport, ScreenBuilder builder) {
    super(manager, viewport);
    context = builder.getResources().getContext();
    player = builder.getLocale();
  }

  /**
   * A zero loss uses the "noExperienceLoss" text and a highlight tint. Otherwise the loss, for
   * example 1234567, goes through toGroupedString and is inserted into the "experienceLoss"
   * format.
   */
  private Label createExperienceLabel(BundleText text) {
    long experienceLoss = context.getGame().getDeathInfo().getExperienceLoss();
    String message = (experienceLoss == 0L
        ? text.get("noExperienceLoss")
        : TextFormats.format(text.get("experienceLoss"),
            TextFormats.toGroupedString(experienceLoss)));
    Label label = new Label(message, resources.getSkin(), "small");
    if (experienceLoss == 0L) {
      ActorTints.tintHighlight(label);
    }
    return label;
  }

  @Override
  public void dispose2() {
    super.dispose2();
    GameStateRefresher.refreshState(context);
  }

  @Override
  void setup() {
    context.getActions().setDead(true);
    ViewportSetup.setupViewportZoom(context.getNetwork(),
        player.isZoomEnabled(), 0);
    BundleText text = new BundleText(resources, "Death");
    Skin skin = resources.getSkin();
    Image background = new Image(skin.getRegion("shape"));
    background.setColor(Color.valueOf("bdbdbd99"));
    Stack stack = new Stack();
    stack.setFillParent(true);
    stack.add(background);
    stage.addActor(stack);
    Actor label = TextWrapper.wrap(new Label(text.get("message"), skin, "small"));
    // The experience label is always built but only added below when the player's setting asks for
    // it.
    Actor experienceLabel = TextWrapper.wrap(createExperienceLabel(text));
    experienceLabel.setName("experienceLossLabel");
    Actor button = ButtonFactory.bigButton(text.get("continue"), skin);
    button.setName("continueButton");
    button.addListener(
        new InteractiveClickListener() {
          @Override
          public void onClick() {
            DeathScreen.this.setNextScreen(ServerConnectScreen.class);
          }
        });
    AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin, "noStageBackground");
    Table table = dialog.getContentTable();
    table.clearChildren();
    table.add(label).prefWidth(604f).row();
    if (player.isShowDeathExperienceLoss()) {
      table.add(experienceLabel).prefWidth(604f).row();
    }
    table.add(button).row();
    dialog.show(stage);
  }

  @Override
  public void update2() {
    context.getActions().clearDead();
    super.update2();
  }
}
