/*
 * Picks skin animations for quest and level status icons by appending a state suffix to a region
 * prefix and wrapping the regions in a RainbowAnimation.
 */
package app.ui5;

import app.dispatch.GameWorld;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.resources4.ResourceManager;
import app.ui3.RainbowAnimation;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class StateIconFactory {

    private final GameWorld player;
    private final ResourceManager assets;

    public StateIconFactory(GameWorld player, ResourceManager assets) {
        this.player = player;
        this.assets = assets;
    }

    public RainbowAnimation getQuestIcon(int questId) {
        QuestProgress questProgress =
                player.getQuestProgress().get(questId, QuestProgress.getDefaultInstance());//return default instance if no quest
        boolean questAccepted = questProgress.hasQuestState();
        // Completion is checked first, so a quest with both a state and completions shows done; a
        // missing entry falls to the default instance and shows not_started.
        boolean questCompleted = questProgress.getCompletionTimes() > 0;
        Skin skin = assets.getSkin();

       return
               new RainbowAnimation(
                skin.getRegions(
                        "icon_quest_state_" +
                                (
                                        questCompleted ?
                                        "done" :
                                        questAccepted ?
                                        "pending" :
                                                "not_started"
                                )
                )
        );
    }

    public RainbowAnimation getLevelIcon(int requiredLevel) {
        int level = player.getPlayer().getLevel();
        Skin skin = assets.getSkin();

        // Reaching exactly the required level counts as complete.
        return  new RainbowAnimation( skin.getRegions("icon_level_state_" + (level >= requiredLevel ? "complete" :
                "pending")));
    }

    public RainbowAnimation getQuestIconFromMap(int id) {

        // Here any map entry counts as done, whatever its state or completion count, so an
        // accepted but unfinished quest also shows done.
        boolean state = player.getQuestProgress().containsKey(id);

        Skin skin = assets.getSkin();


        return
                new RainbowAnimation(skin.getRegions("icon_quest_state_" + (state ?
                "done" :
                "not_started")));
    }
}
