/*
 * Fills a RichTextLabel with one dialogue line. Player-name placeholders are replaced in both the
 * speaker name and the text. The text drives a typewriter made for the player's language, whose
 * run time comes from the line's durations for that language. When a speaker is present, the
 * speaker is shown as a marked-up prefix.
 */
package app.ui;

import app.action.Mode;
import app.client.PlayerSettings;
import app.client.TypewriterBinder;
import app.client.TypewriterFactory;
import app.client.TypewriterText;
import app.dispatch.GameWorld;
import app.ui3.RichTextLabel;

public class HintTextBinder {

  private final GameWorld game;
  private final PlayerSettings player;

  public HintTextBinder(GameWorld game, PlayerSettings player) {
    this.game = game;
    this.player = player;
  }

  private int resolveDuration(Mode.Dialogue.DialogueLine data) {
    int langIndex = player.getLanguage().ordinal();
    // Durations are indexed by the language enum's ordinal, and a language past the end of the
    // list gets 0 ms; ordinal 2 with three entries reads the third.
    return langIndex < data.getDurationsMillisCount() ? data.getDurationsMillis(langIndex) : 0;
  }

  private TypewriterText buildMessage(Mode.Dialogue.DialogueLine data, String text) {
    TypewriterText typewriter = TypewriterFactory.create(player.getLanguage());
    // Milliseconds become seconds here, so 2500 gives 2.5.
    TypewriterBinder.bind(typewriter, text, resolveDuration(data) / 1000f);
    return typewriter;
  }

  public void bindText(RichTextLabel label, Mode.Dialogue.DialogueLine data) {
    String speaker =
        PlayerNameReplacer.replaceForCharacter(data.getName(), game, player);

    String content =
        PlayerNameReplacer.replaceForCharacter(data.getText(), game, player);

    label.setSource(buildMessage(data, content));

    // An empty speaker shows the content alone; otherwise the name goes in the hltd tag, followed
    // by a colon.
    if (!speaker.isEmpty()) {
      label.setTextAndSource(new com.badlogic.gdx.utils.StringBuilder()
          .append("[hltd]").append(speaker).append("[]: "), content);
    } else {
      label.setText(content);
    }
  }

}
