/*
 * Holds static combat formulas for the client: a color band for a ratio, base health and mana by
 * vocation, card health scaled by level, and a power figure chosen by marker subtype.
 */
package app.client;

import app.common3.CharacterClasses.VocationGroup;
import app.gameplay.BaseMarker;
import app.gameplay.CounterRow;
import app.gameplay.CreatureEntry;
import app.gameplay.EggMarker;
import app.gameplay.PlayerEntry;
import app.gameplay.RaidMarker;

import com.badlogic.gdx.graphics.Color;

public class CombatFormulas {
    static final Color colorDarkGreen = Color.valueOf("2a673dff");
    static final Color colorLightGreen = Color.valueOf("22b142ff");
    static final Color colorYellow = Color.YELLOW;
    static final Color colorRed = Color.RED;
    static final Color colorGray = Color.GRAY;

    /**
     * Bands are checked from the top: exactly 1 is dark green, above 0.6 (values above 1 included)
     * light green, e.g. 0.5 yellow, 0.1 red, and 0.05 or less gray.
     */
    public static Color getRatioColor(float value) {
        if (value == 1f) {
            return colorDarkGreen;
        } else if (value > 0.6f) {
            return colorLightGreen;
        } else if (value > 0.3f) {
            return colorYellow;
        } else if (value > 0.05f) {
            return colorRed;
        }
        return colorGray;
    }

    /**
     * Starts at 150 plus 12, 5 or 20 per level, e.g. a level 10 warrior gets 350; unlisted
     * vocations stay at 150.
     */
    public static int getBaseHealthForClass(int level, VocationGroup.Vocation vocation) {
        switch (vocation) {
            case HUNTER:
            case BERSERKER:
                return 150 + level * 12;
            case ALCHEMIST:
            case MAGE:
                return 150 + level * 5;
            case WARRIOR:
                return 150 + level * 20;
            default:
                return 150;
        }
    }

    public static int calcScaledValue(app.card.CardProto.Card card, int level, boolean multiplier) {
        // E.g. base 100, 10 per level, level 5 and the multiplier set give 2 × 150 = 300.
        return (multiplier ? 2 : 1) * (card.getHealthBase() + (card.getHealthPerLevel() * level));
    }

    /**
     * Any marker that is none of the four listed types is cast to PlayerEntry and rated by base
     * health, so another subtype throws ClassCastException.
     */
    public static int getEnemyPower(BaseMarker marker) {
        if (marker instanceof RaidMarker) {
            return ((RaidMarker) marker).getPlayerCount();
        } else if (marker instanceof EggMarker) {
            return 0;
        } else if (marker instanceof CounterRow) {
            return 0;
        } else if (marker instanceof CreatureEntry) {
            return ((CreatureEntry) marker).getPower();
        } else {
            PlayerEntry mapEntry = (PlayerEntry) marker;
            return getBaseHealthForClass(mapEntry.getLevel(), mapEntry.getVocation());
        }

    }

    /**
     * E.g. level 10 gives 150 for hunters, 300 for mages and alchemists, and 50 for every other
     * vocation.
     */
    public static int getManaForClass(int level, VocationGroup.Vocation vocation) {
        switch (vocation) {
            case HUNTER:
                return 15 * level;
            case MAGE:
            case ALCHEMIST:
                return 30 * level;
            default:
                return 5 * level;
        }
    }

}
