/*
 * Maps item level to an item. It keeps only items that are flagged, are not yet in the login
 * status's claimed-once list, and whose stats' first value is 7 or less.
 */
package app.game;

import app.dispatch.GameWorld;
import app.messages.ItemProto;
import app.proto3.LoginRewardsOuterClass;
import app.context.GameContext;

import com.badlogic.gdx.utils.IntMap;

public class LowLevelEntryIndex {

    private static boolean isEligible(ItemProto.Item item, GameWorld context) {
        LoginRewardsOuterClass.LoginStatus loginStatus = context.getLoader().getSource();
        ItemProto.Item.Entry rarity = item.getStats();
        return rarity.getFlag()
                && !loginStatus.getClaimedOnceItemsList().contains(item.getId())
                && rarity.getFirst() <= 7;
    }

    public static IntMap<ItemProto.Item> indexEligibleByLevel(GameWorld context, GameContext gameContext) {
        IntMap<ItemProto.Item> itemsByLevel = new IntMap();
        for (ItemProto.Item item : gameContext.getData().getItems().getAll()) {
            if (isEligible(item, context)) {
                int level = item.getStats().getFirst();
                // Levels are keys, so when two eligible items share a level, the one iterated
                // later replaces the earlier.
                itemsByLevel.put(level, item);
            }
        }
        return itemsByLevel;
    }
}
