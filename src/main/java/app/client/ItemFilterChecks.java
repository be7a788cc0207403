/*
 * Matches a spell to a vocation: true when the vocation is listed, or when no vocations are listed
 * and the health cost is positive.
 */
package app.client;

import app.common3.CharacterClasses.VocationGroup.Vocation;
import spells.SpellsOuterClass.Spell;

public class ItemFilterChecks {
    public static boolean matchesFilter(Spell spell, Vocation vocation) {
        if ((spell.getHealthCost() > 0 && spell.getVocationsList().isEmpty()) || spell.getVocationsList().contains(vocation))
            return true;
        return false;
    }
}
