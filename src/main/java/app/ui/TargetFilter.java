/*
 * Mutable options for friendly target selection, with chainable setters that each return this
 * instance. By default the order is least health first, the level mask is FlagBits.allMask, and
 * every boolean is off, so pets and totems are excluded and group membership is not required.
 */
package app.ui;

import app.action.FriendStrategyProto;
import app.client.FlagBits;

public class TargetFilter {

    private boolean firstOnly;
    private boolean inGroupOnly;
    /**
     * Any order other than least or most health leaves the candidates in collection order in
     * TargetSelector.
     */
    private FriendStrategyProto.FriendStrategy sortOrder = FriendStrategyProto.FriendStrategy.FRIEND_WITH_LEAST_HEALTH;
    private boolean includePets;
    private boolean includeTotems;
    /**
     * Tested against a player's vocation in TargetSelector.matchesLevel; markers that are not
     * players ignore it.
     */
    private int levelFilter = FlagBits.allMask;

    public boolean isFirstOnly() {
        return firstOnly;
    }

    public boolean isInGroupOnly() {
        return inGroupOnly;
    }

    public FriendStrategyProto.FriendStrategy getSortOrder() {
        return sortOrder;
    }

    public boolean isIncludePets() {
        return includePets;
    }

    public boolean isIncludeTotems() {
        return includeTotems;
    }

    public int getLevelFilter() {
        return levelFilter;
    }

    public TargetFilter setFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
        return this;
    }

    public TargetFilter setInGroupOnly(boolean inGroupOnly) {
        this.inGroupOnly = inGroupOnly;
        return this;
    }

    public TargetFilter setSortOrder(FriendStrategyProto.FriendStrategy sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public TargetFilter setIncludePets(boolean includePets) {
        this.includePets = includePets;
        return this;
    }

    public TargetFilter setIncludeTotems(boolean includeTotems) {
        this.includeTotems = includeTotems;
        return this;
    }

    public TargetFilter setLevelFilter(int levelFilter) {
        this.levelFilter = levelFilter;
        return this;
    }
}
