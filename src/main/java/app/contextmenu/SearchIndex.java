/*
 * Builds lookup tables from game data and then scans free text for phrases that name a known
 * record. indexGameData fills six maps from localized names in every language and must run before
 * findMatches for any name lookup to hit. findMatches tries every run of one to eight consecutive
 * words, trims trailing punctuation, turns the phrase into a key and checks the maps in a fixed
 * order, falling back to reading the phrase as coordinates. Overlapping and repeated hits are all
 * returned.
 */
package app.contextmenu;

import app.card.NpcOuterClass;
import app.card.NpcProto;

import app.client.ItemNames;

import app.common2.IntUtils;
import app.common2.Language;
import app.common2.StringCipher;

import app.context.DataRegistry;

import app.dispatch.GameWorld;

import app.map.MapOverlayProto;

import app.messages.ItemProto;

import app.messages2.CompassProto;

import game.world.proto.WorldProto;

import quest.QuestProto;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.StringBuilder;

import java.text.Normalizer;
import java.util.Locale;

public class SearchIndex {
    /**
     * Only these five characters are trimmed, and only from the end of a phrase.
     */
    private static final IntArray punctuation = IntArray.with(',', ';', '.', '!', '?');
    private final ObjectMap<String, ItemProto.Item> itemIndex = new ObjectMap<>();
    private final ObjectMap<String, QuestProto.Quest> questIndex = new ObjectMap<>();
    private final ObjectMap<String, NpcOuterClass.Npc> cardIndex = new ObjectMap<>();
    private final ObjectMap<String, NpcProto.Npc> skillIndex = new ObjectMap<>();
    private final ObjectMap<String, WorldProto.EventSettings> monsterIndex = new ObjectMap<>();
    private final ObjectMap<String, CompassProto.Position> recipeIndex = new ObjectMap<>();

    /**
     * Returns how many characters were removed; for example "Sword!?" loses two and returns 2.
     * Trimming stops at the first space or other non-punctuation character, so the count never
     * exceeds the length of the last word.
     */
    private int trimTrailingPunctuation(StringBuilder builder) {
        int before = builder.length;
        while (builder.notEmpty() && punctuation.contains(builder.charAt(builder.length - 1))) {
            builder.deleteCharAt(builder.length - 1);
        }
        return before - builder.length;
    }

    private void addCandidate(int start, int len, Array<String> words, Array<ContextEntry> out) {
        StringBuilder b = new StringBuilder();
        for (int i = start; i < start + len; i++) {
            if (i > start) {
                b.append(' ');
            }
            b.append(words.get(i));
        }

        int trimmed = trimTrailingPunctuation(b);
        // A phrase made only of punctuation, such as a lone "?", or an empty word is dropped.
        if (b.isEmpty()) return;

        String token = b.toString();
        // The trimmed count travels with the span so the highlighter can close its markup before
        // the removed punctuation.
        TextSpan span = new TextSpan(token, start, trimmed);

        ContextEntry entry = resolveEntry(span);
        if (entry != null) out.add(entry);
    }

    // Coordinates typed as "x,y,z"
    private CompassProto.Position parseRecipe(String text) {
        // Trailing punctuation is already gone, so "10,20,1." arrives as "10,20,1" and becomes
        // x=10, y=20, z=1. A part that is not a number parses to -1 and then fails the range
        // check.
        String[] parts = text.split(",");
        if (parts.length != 3) return null;

        int x = parseInt(parts[0]);
        int y = parseInt(parts[1]);
        int z = parseInt(parts[2]);

        // x and y must lie in 0..1249 and z in 0..3, both ends inclusive.
        if (isOutOfRange(x, 1249) || isOutOfRange(y, 1249) || isOutOfRange(z, 3)) return null;

        return CompassProto.Position.newBuilder().setValueOne(x).setValueTwo(y).setValueThree(z).build();
    }

    private void collectCandidates(int len, Array<String> words, Array<ContextEntry> out) {
        for (int i = 0; i < words.size - len + 1; i++) {
            addCandidate(i, len, words, out);
        }
    }

    private String normalizeKey(String text) {
        String low = text.toLowerCase(Locale.ROOT);
        String norm = Normalizer.normalize(low, Normalizer.Form.NFKD);
        // Lower-casing and then dropping combining marks after NFKD decomposition means "Épée" and
        // "epee" reach StringCipher.encode as the same string.
        String noMarks = norm.replaceAll("\\p{M}", "");
        return StringCipher.encode(noMarks);
    }

    private boolean isOutOfRange(int v, int max) { return v < 0 || v > max; }

    private int parseInt(String s) { return IntUtils.parseIntOrDefault(s, -1); }

    private ContextEntry resolveEntry(TextSpan span) {
        // The lookup order sets precedence: a phrase that names both an item and a quest resolves
        // to the item only. Coordinates are tried last, on the span text.
        String key = normalizeKey(span.getText());

        ItemProto.Item item = this.itemIndex.get(key);
        if (item != null) return new ContextEntry(span, item);

        QuestProto.Quest quest = this.questIndex.get(key);
        if (quest != null) return new ContextEntry(span, quest);

        NpcOuterClass.Npc card = this.cardIndex.get(key);
        if (card != null) return new ContextEntry(span, card);

        NpcProto.Npc skill = this.skillIndex.get(key);
        if (skill != null) return new ContextEntry(span, skill);

        WorldProto.EventSettings monster = this.monsterIndex.get(key);
        if (monster != null) return new ContextEntry(span, monster);

        CompassProto.Position recipe = this.recipeIndex.get(key);
        if (recipe != null) return new ContextEntry(span, recipe);

        CompassProto.Position coords = parseRecipe(span.getText());
        return (coords != null) ? new ContextEntry(span, coords) : null;
    }

    public Array<ContextEntry> findMatches(String text) {
        Array<String> words = WordSplitter.splitWords(text);
        Array<ContextEntry> results = new Array<>();
        // Candidate phrases span at most 8 words
        int maxWords = Math.min(8, words.size);
        for (int len = 1; len <= maxWords; len++) {
            collectCandidates(len, words, results);
        }
        return results;
    }

    public void indexGameData(DataRegistry registry, GameWorld context) {
        for (ItemProto.Item item : registry.getItems().getAll()) {
            for (Language lang : Language.values()) {
                // Each language adds its own key for the same record; a later put with an equal
                // key replaces the earlier value, so when two records share a name the one
                // iterated last wins.
                itemIndex.put(ItemNames.localize(lang, item.getEffect()), item);
            }
        }

        for (QuestProto.Quest quest : registry.getQuests().getAll()) {
            for (Language lang : Language.values()) {
                questIndex.put(ItemNames.localize(lang, quest.getFeatureName()), quest);
            }
        }

        for (NpcOuterClass.Npc card : registry.getMonsters().getAll()) {
            if (card.getBoss().getIgnoreForBossMusic()) continue;

            for (Language lang : Language.values()) {
                cardIndex.put(ItemNames.localize(lang, card.getName()), card);
            }
        }

        for (NpcProto.Npc skill : registry.getNpcs().getAll()) {
            if (skill.getNoShadow()) continue;

            for (Language lang : Language.values()) {
                skillIndex.put(ItemNames.localize(lang, skill.getFeatureName()), skill);
            }
        }

        // Map events and activity markers come only from the world at the context's slot index.
        int slot = context.getSlotIndex();
        WorldProto.WorldConfig world = registry.getWorlds().get(slot);

        for (WorldProto.EventSettings monster : world.getMapEventList()) {
            for (Language lang : Language.values()) {
                monsterIndex.put(ItemNames.localize(lang, monster.getFeatureTitle()), monster);
            }
        }

        for (MapOverlayProto.FeatureMarker map : world.getActivityList()) {
            for (Language lang : Language.values()) {
                // Each activity marker is indexed by its first position only.
                recipeIndex.put(ItemNames.localize(lang, map.getFeatureText()), map.getPosition(0));
            }
        }
    }
}
