/*
 * Unlocks keeps ten separate id sets that start empty and never shrink in the shown code. addOwned
 * merges one resolver's lists into six of them, and the getters hand out the live sets, so callers
 * can add to them or read their sizes.
 */
package app.model;

import com.badlogic.gdx.utils.IntSet;

/**
 * Ids of what the player has unlocked, added as the server confirms each purchase or reward; the
 * watchers compare their sizes to notice changes.
 */
public class Unlocks {
    private final IntSet outfits = new IntSet();
    private final IntSet addons = new IntSet();
    private final IntSet auras = new IntSet();
    private final IntSet lightColors = new IntSet();
    private final IntSet nameColors = new IntSet();
    private final IntSet petNameStyles = new IntSet();
    /**
     * Folders, monsters, skill ids and titles are not filled by addOwned; they change only through
     * their getters.
     */
    private final IntSet folders = new IntSet();
    private final IntSet monsters = new IntSet();
    private final IntSet skillIds = new IntSet();
    private final IntSet titles = new IntSet();

    /**
     * What the world message sends as owned (its coordinates, ChoiceResolver): outfits, addons, name
     * colours, light colours, pet name colours and auras, in the message's order.
     */
    public void addOwned(ChoiceResolver owned) {
        // IntSet ignores ids already present, so merging the same resolver twice leaves every size
        // unchanged and the watchers see no change.
        outfits.addAll(owned.getAllIds());
        addons.addAll(owned.getTagIds());
        nameColors.addAll(owned.getSkillIds());
        lightColors.addAll(owned.getItemIds());
        petNameStyles.addAll(owned.getDialogIds());
        auras.addAll(owned.getQuestIds());
    }

    public IntSet getOutfits() {
        return outfits;
    }

    public IntSet getAddons() {
        return addons;
    }

    public IntSet getAuras() {
        return auras;
    }

    public IntSet getLightColors() {
        return lightColors;
    }

    public IntSet getNameColors() {
        return nameColors;
    }

    public IntSet getPetNameStyles() {
        return petNameStyles;
    }

    public IntSet getFolders() {
        return folders;
    }

    public IntSet getMonsters() {
        return monsters;
    }

    public IntSet getSkillIds() {
        return skillIds;
    }

    public IntSet getTitles() {
        return titles;
    }
}
