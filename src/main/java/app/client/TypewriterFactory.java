/*
 * Always returns TextStyles' dialogue-style typewriter; the language argument plays no part in the
 * choice.
 */
package app.client;

import app.common2.Language;

/**
 * Makes the typewriter a dialogue line is revealed with; every language reads at the dialogue
 * pace of TextStyles.
 */
public class TypewriterFactory {
    public static TypewriterText create(Language language) {
        return TextStyles.getDialogueStyle();
    }
}
