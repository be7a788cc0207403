package app.client;

import app.action.DialogueTextProto.DialogueText;
import app.common2.Language;

/**
 * Picks the text of a data text (item, creature, quest names, descriptions, ...) in the player's
 * language; a text with no translation for that language shows its English text.
 */
public class ItemNames {

    public static String localize(Language language, DialogueText text) {
        String localized;
        switch (language) {
            case PORTUGUESE:
                localized = text.getPortuguese();
                break;
            case SPANISH:
                localized = text.getSpanish();
                break;
            case POLISH:
                localized = text.getPolish();
                break;
            default:
                localized = text.getEnglish();
                break;
        }
        return localized.isEmpty() ? text.getEnglish() : localized;
    }
}
