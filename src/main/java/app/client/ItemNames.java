/*
 * Picks localized text from a data text's per-language fields, falling back to English when a
 * field is empty. It also looks up UI words in a libGDX I18NBundle that is loaded once per
 * language and then cached.
 */
package app.client;

import app.action.DialogueTextProto.DialogueText;
import app.common2.Language;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Picks the text of a data text (item, creature, quest names, descriptions, ...) in the player's
 * language; a text with no translation for that language shows its English text.
 */
public class ItemNames {

    public static String localize(Language language, DialogueText text) {
        String localized;
        // Any language other than the three listed, English included, takes the English field
        // directly.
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
        // An empty field means no translation was given: POLISH with an empty Polish field returns
        // the English text, which may itself be empty.
        return localized.isEmpty() ? text.getEnglish() : localized;
    }

    /** The same pick for a news text (AppProto.LocalizedText in its four-language names). */
    public static String localize(Language language, app.proto3.AppProto.LocalizedText text) {
        // Uses the same selection and English fallback as the method above, for the news text
        // type.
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

    /**
     * Bundles loaded so far, by language; translate fills it on first use, and nothing clears it.
     */
    private static final ObjectMap<Language, I18NBundle> WORDS = new ObjectMap<>();

    /** A UI word of the game's bundle (key "Tags." + key) in the given language. */
    public static String translate(Language language, String key) {
        I18NBundle bundle = WORDS.get(language);
        if (bundle == null) {
            // The bundle is read from the internal i18n/bundle files for the language's locale;
            // only the first call for each language does this work.
            bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/bundle"), language.getLocale());
            WORDS.put(language, bundle);
        }
        // Every UI word lives under the Tags. prefix, so the key suffix looks up Tags.suffix.
        return bundle.get("Tags." + key);
    }

    /**
     * Resolves the style's bundle key through translate.
     */
    public static String displayName(Language language, NameStyle style) {
        return translate(language, style.getKey());
    }

    /**
     * Resolves the variant's bundle key through translate, like displayName.
     */
    public static String get(Language language, client.NameVariant variant) {
        return translate(language, variant.getKey());
    }
}
