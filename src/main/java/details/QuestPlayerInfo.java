/*
 * Player facts that the quest panel uses for rewards and vocation-specific icons.
 */
package details;

import app.common3.CharacterClasses;

public interface QuestPlayerInfo {
    int getLevel();

    CharacterClasses.VocationGroup.Vocation getTask();

    boolean isPremium();

    boolean isInGuild();
}
