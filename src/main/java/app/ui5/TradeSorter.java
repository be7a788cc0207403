/*
 * Comparator logic that orders trade entries by one of four modes. Each entry's count picks its
 * monster from the game data; the boss max tokens, the localized name, whether StaminaChecks finds
 * the timestamp meets the monster's minimum, and the timestamp itself are computed on every call.
 * The mode then decides which key leads and which breaks ties.
 */
package app.ui5;

import java.text.Collator;

import app.card.NpcOuterClass.Npc;
import app.card.NpcOuterClass.Npc.Boss;
import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.StaminaChecks;
import app.common2.Language;
import app.proto3.BoostProto.BoostBuilder;
import app.context.GameContext;

public class TradeSorter {
    private final GameContext data;
    private final PlayerSettings session;
    private final Collator collator;
    private TradeSortMode mode;

    public TradeSorter(GameContext data, PlayerSettings session) {
        this.data = data;
        this.session = session;
        // Collation locale is fixed at construction, while names are localized with the current
        // language on each call.
        collator = Collator.getInstance(session.getLanguage().getLocale());
        mode = TradeSortMode.LEVEL;
    }

    public int compareEntries(BoostBuilder left, BoostBuilder right) {
        Npc npcLeft = data.getData().getMonsters().get(left.getCount());
        Npc npcRight = data.getData().getMonsters().get(right.getCount());
        Boss lightLeft = npcLeft.getBoss();
        Boss lightRight = npcRight.getBoss();

        boolean completionLeft = StaminaChecks.meetsMinimum(npcLeft, left.getTimestamp());
        boolean completionRight = StaminaChecks.meetsMinimum(npcRight, right.getTimestamp());

        Language language = session.getLanguage();
        int levelComparison = -Integer.compare(lightLeft.getMaxTokens(), lightRight.getMaxTokens());
        int nameComparison = collator.compare(
                ItemNames.localize(language, npcLeft.getName()),
                ItemNames.localize(language, npcRight.getName()));
        // Negated, so entries meeting the minimum sort before those that do not.
        int completeComparison = -Boolean.compare(completionLeft, completionRight);
        // Negated, so later timestamps come first.
        int elapsedComparison = -Long.compare(left.getTimestamp(), right.getTimestamp());

        // COMPLETE puts entries meeting the minimum first, with larger max tokens breaking ties;
        // INCOMPLETE puts the others first, with later timestamps breaking ties; LEVEL and NAME
        // each fall back on the other.
        return switch (mode) {
            case LEVEL -> levelComparison == 0 ? nameComparison : levelComparison;
            case NAME -> nameComparison != 0 ? nameComparison : levelComparison;
            case COMPLETE -> completeComparison != 0 ? completeComparison : levelComparison;
            case INCOMPLETE -> completeComparison != 0 ? -completeComparison : elapsedComparison;
            // Unreachable for the four current constants; a new constant without its own case
            // throws here.
            default -> throw new IllegalStateException("Unknown sort: " + mode);
        };
    }

    public void setMode(TradeSortMode mode) {
        this.mode = mode;
    }

    public enum TradeSortMode {
        LEVEL, NAME, COMPLETE, INCOMPLETE
    }
}
