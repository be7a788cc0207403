/*
 * Adds up to two bonuses from an entry's food attributes, each enabled by a positive count or
 * value in the metadata's other section; shiftLeft doubles its value once per unit of amount.
 */
package app.client;

import app.messages.ItemProto.Item;
import app.proto3.UpgradeProto.Entry;

public class SkillBonusCalc {
    private static long shiftLeft(long value, int amount) {
        long result = value;

        while (amount > 0) {
            result *= 2;
            amount--;
        }

        return result;
    }

    public static long computeBonus(Entry item, Item metadata) {
        long result = 0;

        // Example: a bonus2 of 2500 gives two doublings, so 1000 becomes 4000.
        if (metadata.getOther().getBonusCount() > 0)
            result = shiftLeft(1000, item.getAttributes().getFoodAttributes().getBonus2() / 1000);

        if (metadata.getOther().getBonusValue() > 0) {
            int bonusTier = item.getAttributes().getFoodAttributes().getBonus();
            // Tier 1200 starts from 2000 and doubles once to 4000; tier 400 gives 1000.
            long multiplier = bonusTier >= 500 ? 2000 : 1000;

            result += shiftLeft(multiplier, bonusTier / 1000);
        }

        return result;
    }
}
