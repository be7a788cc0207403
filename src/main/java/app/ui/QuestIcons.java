/*
 * Picks an icon image for a quest by type. Item quests show the item's actor, monster quests show
 * a frame image from the monster's sprite sheet, and other types give null.
 */
package app.ui;

import app.client.FrameSelector;
import app.client.ItemActors;
import app.context.GameContext;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import quest.QuestProto;

public class QuestIcons {
  private static Image getMonsterIcon(int monsterId, GameContext d) {
    // The sheet is chosen by the monster's boss flag, and the frames within it by monster id.
    return FrameSelector.createFrameImage(
        d.getAssets().getSheet(d.getData().getMonsters().get(monsterId).hasBoss())
            .getFrames(monsterId));
  }

  public static Image getQuestIcon(QuestProto.Quest quest, GameContext d) {
    switch (quest.getType()) {
      case ITEM_QUEST:
        return ItemActors.createItemActor(d.getAssets().getItems(),
            quest.getItemQuest().getItemId());
      case MONSTER_QUEST:
        return getMonsterIcon(quest.getMonsterQuest().getMonsterId(), d);
      // Callers must handle null for any quest type other than item and monster quests.
      default:
        return null;
    }
  }
}
