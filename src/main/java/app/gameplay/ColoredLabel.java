/*
 * Timed on-screen label whose color, localized text and map position come from a protocol message.
 * The two constructors read different message types but fill the same three fields. The display
 * time follows the message's duration enum.
 */
package app.gameplay;

import com.badlogic.gdx.graphics.Color;

import app.animation.TimedAnimation;
import app.client.ItemNames;
import app.common2.Language;
import app.common3.Catalog;
import app.messages2.CompassProto;
import app.action.DialogueTextProto;
import app.proto3.MetricsProto;

public class ColoredLabel extends TimedAnimation {
    private final Catalog.Tint.Hue colorKey;
    private final DialogueTextProto.DialogueText format;
    private final CompassProto.Position category;

    /**
     * Maps the duration enum to seconds. Any value other than the 60- and 20-second cases,
     * including unrecognized ones, falls back to 10.
     */
    private static float getDurationSeconds(Catalog.Timer2.Duration duration) {
        return switch (duration) {
            case DURATION_60_SECONDS -> 60;
            case DURATION_20_SECONDS -> 20;
            default -> 10;
        };
    }

    public Color getColor() {
        // Any hue outside the eight listed falls back to white.
        return switch (this.colorKey) {
            case RED -> Color.RED;
            case BLUE -> Color.BLUE;
            case PINK -> Color.PINK;
            case PURPLE -> Color.PURPLE;
            case GRAY -> Color.GRAY;
            case YELLOW -> Color.YELLOW;
            case GREEN -> Color.GREEN;
            case CYAN -> Color.CYAN;
            default -> Color.WHITE;
        };
    }

    public CompassProto.Position getCategory() {
        return this.category;
    }

    public String getLabel(Language language) {
        // Localizes the stored dialogue text on every call, so the same label can be shown in
        // whichever language is requested.
        return ItemNames.localize(language, this.format);
    }

    public ColoredLabel(MetricsProto.Envelope config) {
        // The duration helper is static because a super call's arguments cannot use instance
        // fields, which are assigned only afterwards.
        super(getDurationSeconds(config.getMode()));
        this.colorKey = config.getKind();
        this.format = config.getHeader();
        this.category = config.getPayload();
    }

    public ColoredLabel(app.proto4.MetricsProto.ConnectionInfo msg) {
        super(getDurationSeconds(msg.getPriority()));
        this.colorKey = msg.getMode();
        this.format = msg.getBaseConfig();
        this.category = msg.getSchedule();
    }
}
