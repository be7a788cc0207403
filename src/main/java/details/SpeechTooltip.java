/*
 * Shows one speech option as a single full-width small label, after PlayerNameReplacer has put
 * names into the option's text using the game world and the player settings.
 */
package details;

import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.proto3.EventProto;
import app.resources4.ResourceManager;
import app.ui.PlayerNameReplacer;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.concurrent.Callable;

/**
 * Tooltip of an NPC speech option: the option's whole text, which the option list cuts short.
 */
public class SpeechTooltip extends TooltipBase<EventProto.SpeechOptions.Option> {
  public SpeechTooltip(GameWorld gameWorld, ResourceManager a, GameContext c, PlayerSettings b,
      Callable<EventProto.SpeechOptions.Option> callback) {
    super(gameWorld, a, c, b, callback);
  }

  @Override
  void populate(EventProto.SpeechOptions.Option option) {
    Label text = new Label(PlayerNameReplacer.replaceNames(option.getText(), gameWorld, settings),
        resources.getSkin(), "small");
    // The name lets this label be found in the scene2d actor tree by "speechTextLabel".
    text.setName("speechTextLabel");
    addFullWidthLabel(text);
  }
}
