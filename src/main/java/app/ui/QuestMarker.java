/*
 * Builds and refreshes a bobbing quest marker, a stack of an animated button frame and an icon
 * image. createActor must run before update, since it creates the drawable, image, button and
 * stack that update changes. Each update asks TargetChecker whether to show the marker, then reads
 * the position's first quest requirement. It checks whether that quest names a monster or an item
 * and swaps in the matching icon and button frames. The marker is hidden when there is no
 * requirement, the checker says no, or the quest is completed.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.action.QuestProto;
import app.client.FrameSelector;
import app.client.TargetChecker;
import app.context.Assets;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.proto3.QuestOuterClass.Quest.QuestProgress;
import app.resources4.ResourceManager;
import app.ui3.AnimatedImageButton;

public class QuestMarker {

  private final GameWorld game;
  private final ResourceManager assets;
  private final GameContext context;
  private final TargetChecker visibilityHelper;
  private TextureRegionDrawable iconDrawable;
  private Image icon;
  private AnimatedImageButton animatedButton;
  private Stack container;

  public QuestMarker(GameWorld game, ResourceManager assets, GameContext context) {
    this.game = game;
    this.assets = assets;
    this.context = context;
    this.visibilityHelper = new TargetChecker(game);
  }

  private boolean updateQuestIcon(QuestProto.Stage2.Position stage) {
    int requiredItemId = objectiveQuestId(stage);

    if (requiredItemId == 0) {
      return false;
    }

    Assets gameAssets = context.getAssets();
    Skin skin = assets.getSkin();

    // When a quest defines both, the monster objective is used and the item is ignored.
    int monsterId = findMonsterRegion(requiredItemId);
    if (monsterId != -1) {
      // The sheet is picked by the monster's hasBoss value, and the icon shows that sheet's
      // default frame for the monster.
      Array<TextureRegion> monsterIcon = gameAssets.getSheet(context.getData().getMonsters()
          .get(monsterId).hasBoss()).getFrames(monsterId);
      iconDrawable.setRegion(FrameSelector.getDefaultFrame(monsterIcon));
      // invalidateHierarchy lets the Container and Stack re-measure after the region changes.
      icon.invalidateHierarchy();
      animatedButton.setFrames(skin.getRegions("icon_quest_monster"));
      return true;
    }

    int regionId = findItemRegion(requiredItemId);
    if (regionId != -1) {
      int id = regionId;
      iconDrawable.setRegion(gameAssets.getItems().getRegion(id));
      icon.invalidateHierarchy();
      animatedButton.setFrames(skin.getRegions("icon_quest_item"));
      return true;
    }

    return false;
  }

  /** The quest the arrow leads to: the first quest requirement of the position (0: none). */
  private static int objectiveQuestId(QuestProto.Stage2.Position stage) {
    for (app.message.MessageTypes.Envelope r : stage.getRequirementList()) {
      if (r.hasQuest()) return r.getQuest().getLeftId();
    }
    return 0;
  }

  private int findMonsterRegion(int targetId) {
    int result;

    result = context.getData().getQuests()
        .get(targetId)
        .getMonsterQuest()
        .getMonsterId();

    // A zero id means no monster objective; a completed quest is also skipped, and both cases
    // return -1.
    if (result == 0 || isHidden(targetId)) {
      return -1;
    }
    return result;
  }

  private int findItemRegion(int targetId) {
    int result;

    result = context.getData().getQuests()
        .get(targetId)
        .getItemQuest()
        .getItemId();

    if (result == 0 || isHidden(targetId)) {
      return -1;
    }
    return result;
  }

  private boolean isHidden(int targetId) {
    int id = targetId;
    // A quest with no progress entry uses the default instance, whose completed flag is false.
    return game.getQuestProgress()
        .get(id, QuestProgress.getDefaultInstance())
        .getQuestState()
        .getCompleted();
  }

  public Actor createActor() {
    animatedButton = new AnimatedImageButton(assets.getSkin());

    iconDrawable = new TextureRegionDrawable();
    icon = new Image(iconDrawable);
    icon.setTouchable(Touchable.disabled);

    // The icon moves up one unit and back each second, forever, while the button stays still.
    icon.addAction(
        Actions.forever(
            Actions.sequence(
                Actions.moveBy(0, 1, 0.5f),
                Actions.moveBy(0, -1, 0.5f)
            )
        )
    );

    container = new Stack(
        animatedButton,
        new Container<Actor>(icon)
    );

    return container;
  }

  public boolean update(QuestProto.Stage2.Position stage) {
    boolean isVisible = visibilityHelper.updateTarget(stage);
    // The return value is TargetChecker's result even when the icon lookup fails, so callers can
    // get true while the marker is hidden.
    container.setVisible(isVisible && updateQuestIcon(stage));
    return isVisible;
  }
}
