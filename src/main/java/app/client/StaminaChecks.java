/*
 * Counts boost items whose timestamp reaches the minimum level of the creature that each item's
 * count points to.
 */
package app.client;

import app.card.NpcOuterClass;
import app.proto3.BoostProto;
import gamedata.CharacterStats;

public class StaminaChecks {
    public static int minimumLevel(NpcOuterClass.Npc creature) {
        int level = creature.getBestiaryInfo().getLevel();
        // A bestiary level of 0 is replaced by a minimum of 50.
        if(level == 0) {
            return 50;
        }
        return level;
    }

    public static boolean meetsMinimum(NpcOuterClass.Npc creature, long stamina) {
        return stamina >= minimumLevel(creature);
    }

    public static int countQualified(BoostProto.BoostDetails boostDetails, CharacterStats characterStats) {
        int count = 0;
        for (BoostProto.BoostBuilder item : boostDetails.getItemList()) {
            int id = item.getCount();
            NpcOuterClass.Npc creature = characterStats.get(id);
            // Creatures without bestiary info are skipped entirely rather than checked against the
            // default of 50.
            if (creature.hasBestiaryInfo()) {
                count += meetsMinimum(creature, item.getTimestamp()) ? 1 : 0;
            }
        }
        return count;
    }
}
