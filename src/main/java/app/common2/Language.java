/*
 * Lists the four game languages, each with a two-letter code, a native display name, a Locale and
 * a directory name derived from the constant name. Each maps to the proto Language of the same
 * name, and constant names resolve with an English fallback.
 */
package app.common2;

import java.util.Locale;

/**
 * Supported game languages.
 */
public enum Language {
    /* @formatter:off */
    ENGLISH("en", "English", Locale.ENGLISH),
    PORTUGUESE("pt", "Portugu\u00eas", new Locale("pt")),
    SPANISH("es", "Espa\u00f1ol", new Locale("es")),
    POLISH("pl", "Polski", new Locale("pl"));
    /* @formatter:on */

    private final String code;
    private final String directoryName;
    private final Locale locale;
    private final String displayName;

    /**
     * Constructs a language with its two-letter language code.
     */
    Language(String code, String displayName, Locale locale) {
        this.code = code;
        this.displayName = displayName;
        this.locale = locale;
        // Enum toString() returns the constant name here, so PORTUGUESE gets the directory
        // "portuguese".
        this.directoryName = toString().toLowerCase(Locale.ROOT);
    }

    public static Language fromCodeOrDefault(String code) {
        try {
            // Matches constant names exactly, not codes: "SPANISH" gives SPANISH, while "es" or
            // "spanish" fall back to ENGLISH. A null argument throws NullPointerException, which
            // is not caught.
            return Language.valueOf(code);
        } catch (IllegalArgumentException ex) {
            return ENGLISH;
        }
    }

    public String getCode() {
        return this.code;
    }

    public Locale getLocale() {
        return this.locale;
    }

    public String getDirectoryName() {
        return this.directoryName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public settings.LanguageProto.Preferences2.Language toProtoLanguage() {
        switch (this) {
            case ENGLISH:
                return settings.LanguageProto.Preferences2.Language.ENGLISH;
            case PORTUGUESE:
                return settings.LanguageProto.Preferences2.Language.PORTUGUESE;
            case SPANISH:
                return settings.LanguageProto.Preferences2.Language.SPANISH;
            case POLISH:
                return settings.LanguageProto.Preferences2.Language.POLISH;
            default:
                return settings.LanguageProto.Preferences2.Language.ENGLISH;
        }
    }
}
