/*
 * Answers QuestPlayerInfo from the GameWorld's player, fetching the player on every call so that
 * each answer reflects the session's current player.
 */
package details;

import app.dispatch.GameWorld;
import app.common3.CharacterClasses;

public class GamePlayerInfo implements QuestPlayerInfo {
    private final GameWorld session;

    public GamePlayerInfo(GameWorld session) {
        this.session = session;
    }

    @Override
    public int getLevel() {
        return this.session.getPlayer().getLevel();
    }

    @Override
    public CharacterClasses.VocationGroup.Vocation getTask() {
        return this.session.getPlayer().getVocation();
    }

    @Override
    public boolean isPremium() {
        // Premium is reported from the player's hasSlot flag.
        return this.session.getPlayer().hasSlot();
    }

    @Override
    public boolean isInGuild() {
        // Guild membership is reported from the player's hasSubtitle flag.
        return this.session.getPlayer().hasSubtitle();
    }
}
