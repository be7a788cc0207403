/*
 * Swaps the language-specific player-name placeholders in dialogue text for the player's owner
 * name. The optional suffix is appended when the profile enables it. One path localizes a proto
 * text first; the other works on a plain string.
 */
package app.ui;

import app.action.DialogueTextProto;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.PlayerTags;
import app.common2.Language;
import app.dispatch.GameWorld;
import com.badlogic.gdx.utils.IntMap;

/**
 * Replaces placeholder player names in text.
 */
public class PlayerNameReplacer {
  /**
   * Keyed by Language ordinal, so adding a language means adding its placeholder here.
   */
  static final IntMap<String> PLAYER_NAMES = createPlayerNames();

  private static IntMap<String> createPlayerNames() {
    IntMap<String> map = new IntMap<>();
    map.put(Language.ENGLISH.ordinal(), "$player");
    map.put(Language.PORTUGUESE.ordinal(), "$jogador");
    map.put(Language.SPANISH.ordinal(), "$jugador");
    map.put(Language.POLISH.ordinal(), "$gracz");
    return map;
  }

  /**
   * Localizes with the profile's language and then delegates, so both entry points apply the same
   * replacement.
   */
  public static String replaceForCharacter(DialogueTextProto.DialogueText txt, GameWorld playerData, PlayerSettings profile) {
    Language language = profile.getLanguage();
    String txtString = ItemNames.localize(language, txt);
    return replaceNames(txtString, playerData, profile);
  }

  public static String replaceNames(String txtString, GameWorld playerData, PlayerSettings profile) {
    Language language = profile.getLanguage();
    String name = playerData.getPlayer().getOwnerName();
    // The suffix is translated into the profile's language before it is appended to the name.
    if (profile.isNameSuffixEnabled()) {
      name = name + ItemNames.translate(language, PlayerTags.SUFFIX);
    }
    // Every language's placeholder is replaced regardless of the current language, so "$jogador"
    // in English text also becomes the name.
    for (String key : PLAYER_NAMES.values()) {
      txtString = txtString.replace(key, name);
    }
    return txtString;
  }
}
