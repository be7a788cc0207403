/*
 * Comparator logic that orders boost entries by one of four modes, each with a tie-breaker. Each
 * entry's count picks its monster from the game data, whose boss max-token count is the main
 * numeric key, and LevelThresholds gives how many thresholds the entry's timestamp has passed
 * against that max. All four keys are computed on every call and the current mode chooses how they
 * combine; names are compared with a collator for the player's language.
 */
package app.ui5;

import java.text.Collator;

import app.card.NpcOuterClass.Npc;
import app.card.NpcOuterClass.Npc.Boss;
import app.client.ItemNames;
import app.client.LevelThresholds;
import app.client.PlayerSettings;
import app.common2.Language;
import app.proto3.BoostProto.BoostBuilder;
import app.context.GameContext;

public class ItemSorter {
    private final GameContext data;
    private final PlayerSettings session;
    /**
     * Built once from the language at construction; a later language change does not update
     * collation, while the localized names follow the current language on each call.
     */
    private final Collator collator;
    /**
     * Starts at LEVEL; setMode affects only later comparisons.
     */
    private ItemSortMode mode;

    public ItemSorter(GameContext data, PlayerSettings session) {
        this.data = data;
        this.session = session;
        collator = Collator.getInstance(session.getLanguage().getLocale());
        mode = ItemSortMode.LEVEL;
    }

    public int compareEntries(BoostBuilder left, BoostBuilder right) {
        Npc npcLeft = data.getData().getMonsters().get(left.getCount());
        Npc npcRight = data.getData().getMonsters().get(right.getCount());
        Boss lightLeft = npcLeft.getBoss();
        Boss lightRight = npcRight.getBoss();
        int maxTokensLeft = lightLeft.getMaxTokens();
        int maxTokensRight = lightRight.getMaxTokens();
        int levelsLeft = LevelThresholds.countThresholdsPassed(maxTokensLeft, left.getTimestamp());
        int levelsRight = LevelThresholds.countThresholdsPassed(maxTokensRight, right.getTimestamp());

        Language language = session.getLanguage();
        // Negated, so larger max tokens sort first: left 5 and right 3 gives -1, placing left
        // earlier.
        int levelComparison = -Integer.compare(maxTokensLeft, maxTokensRight);
        int nameComparison = collator.compare(
                ItemNames.localize(language, npcLeft.getName()),
                ItemNames.localize(language, npcRight.getName()));
        int elapsedComparison = Long.compare(left.getTimestamp(), right.getTimestamp());
        int levelGainComparison = Integer.compare(levelsLeft, levelsRight);

        // LEVEL and NAME each fall back on the other key; COMPLETE puts more passed thresholds
        // first and then later timestamps; INCOMPLETE reverses both, fewer thresholds first and
        // then earlier timestamps.
        return switch (mode) {
            case LEVEL -> levelComparison == 0 ? nameComparison : levelComparison;
            case NAME -> nameComparison != 0 ? nameComparison : levelComparison;
            case COMPLETE -> levelGainComparison == 0 ? -elapsedComparison : -levelGainComparison;
            case INCOMPLETE -> levelGainComparison != 0 ? levelGainComparison : elapsedComparison;
            // Unreachable for the four current constants; a new constant without its own case
            // throws here.
            default -> throw new IllegalStateException("Unknown sort: " + mode);
        };
    }

    public void setMode(ItemSortMode mode) {
        this.mode = mode;
    }

    public enum ItemSortMode {
        LEVEL, NAME, COMPLETE, INCOMPLETE
    }
}
