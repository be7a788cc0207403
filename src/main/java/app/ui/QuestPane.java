/*
 * A table showing the player's most recently changed quests. It has a header row (title, count of
 * incomplete quests, toggle icon) and a fixed number of label and icon rows. build must run once
 * before update because it creates the toggle, quest table and labels. Each update refreshes
 * visibility, then, only when the RecentQuestTracker reports a change, rewrites the count and
 * every tracked row. Changed rows flash and fade out after 15 seconds.
 */
package app.ui;

import app.client.ItemNames;
import app.client.PlayerSettings;
import app.client.QuestRewards;
import app.common2.BundleText;
import app.common2.TextFormats;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.QuestOuterClass;
import gamedata.CharacterStats;
import app.ui3.ButtonRow;
import app.ui3.CyclingImage;
import app.ui3.InteractiveClickListener;
import app.ui3.ShadowLabel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import app.resources4.ResourceManager;
import quest.QuestProto;
import widgets3.TextWrapper;

public class QuestPane extends Table {
  /**
   * labels and images are parallel lists indexed by slot, each holding one entry per tracker slot
   * after build.
   */
  private final Array<Label> labels;
  private final Array<Image> images;
  private final ResourceManager context;
  private final GameWorld player;
  private final RecentQuestTracker tracker;
  private final GameContext gameContext;
  private final PlayerSettings profile;
  private CyclingImage toggleButton;
  private Table questsTable;
  private Label incompleteLabel;

  public QuestPane(ResourceManager context, GameWorld player, GameContext gameContext, PlayerSettings settings) {
    // The public constructor fixes the pane at 3 quest slots.
    this(context, player, gameContext, settings, 3);
  }

  QuestPane(ResourceManager context, GameWorld player, GameContext gameContext, PlayerSettings settings, int numQuests) {
    super();
    this.context = context;
    this.player = player;
    this.gameContext = gameContext;
    this.profile = settings;
    tracker = new RecentQuestTracker(numQuests, player);
    labels = new Array<>();
    images = new Array<>();
  }

  /**
   * Clearing earlier actions and restoring full alpha restarts the timer, so the actor stays
   * visible 15 seconds after its latest update and then fades over 0.25 seconds.
   */
  private void flashOut(Actor actor) {
    actor.clearActions();
    actor.getColor().a = 1;
    actor.addAction(Actions.delay(15f, Actions.fadeOut(0.25f)));
  }

  private int countIncompleteQuests() {
    int count = 0;
    for (QuestOuterClass.Quest.QuestProgress progress : player.getQuestProgress().values()) {
      if (!progress.getQuestState().getCompleted()) {
        count++;
      }
    }
    return count;
  }

  private String getQuestText(int questId) {
    QuestProto.Quest quest = gameContext.getData().getQuests().get(questId);
    // Assumes the quest id has progress data; a missing entry would fail on getQuestState.
    QuestOuterClass.Quest.QuestProgress progress = player.getQuestProgress().get(questId);
    String name = ItemNames.localize(profile.getLanguage(), quest.getTitle());
    if (progress.getQuestState().getCompleted()) {
      return name;
    }
    CharacterStats characterStats = gameContext.getData().getMonsters();
    // Goal text depends on premium status and current progress. An empty goal leaves just the
    // title, with no trailing dash.
    String remaining = QuestRewards.formatGoalText(quest, player.getPlayer().isPremium(), progress, characterStats);
    if (remaining.isEmpty()) {
      return name;
    }
    return name + " - " + remaining;
  }

  private Drawable getQuestIcon(int questId) {
    QuestOuterClass.Quest.QuestProgress progress = player.getQuestProgress().get(questId);
    // A quest without progress data shows the ordinary update icon instead of failing.
    String iconName = (progress != null && progress.getQuestState().getCompleted()) ? "quest_completed_update" : "quest_update";
    return context.getSkin().getDrawable(iconName);
  }

  private Table buildQuestRow(int i) {
    Label label = labels.get(i);
    Image image = images.get(i);
    Table table = new Table();
    final int targetMaxLines = 16;
    // Wrapped with alignment 16 (right) at a preferred width of 453.
    table.add(TextWrapper.wrapLabel(label, targetMaxLines)).prefWidth(453);
    table.add(image);
    return table;
  }

  private void updateIcon(int i) {
    Image image = images.get(i);
    // Slot i shows the i-th recent id, oldest first, so the newest change lands in the last filled
    // slot.
    int questId = tracker.getRecent().get(i);
    image.setDrawable(getQuestIcon(questId));
    flashOut(image);
  }

  private void updateLabel(int i) {
    int questId = tracker.getRecent().get(i);
    String newText = getQuestText(questId);
    Label label = labels.get(i);
    label.setText(newText);
    flashOut(label);
  }

  private void updateAll() {
    // Only slots with a recent quest are refreshed. When fewer quests than slots have changed, the
    // remaining rows keep empty text and no image.
    for (int i = 0; i < tracker.getRecent().size; i++) {
      updateLabel(i);
      updateIcon(i);
    }
  }

  public void build() {
    BundleText messages = new BundleText(context, "QuestPane");
    Skin skin = context.getSkin();

    // Top Label.
    Actor questsTextLabel = new ShadowLabel(messages.get("activeQuests"), skin, "small");
    questsTextLabel.setTouchable(Touchable.disabled);

    // Incomplete quests label.
    incompleteLabel = new ShadowLabel(TextFormats.toGroupedString(countIncompleteQuests()), skin, "small");
    incompleteLabel.setName("incompleteQuestsLabel");

    // Middle row.
    for (int i = 0; i < tracker.getCapacity(); i++) {
      // Note: labels are updated live, not re-created.
      labels.add(new ShadowLabel("", skin, "small"));
      images.add(new Image());
    }

    toggleButton = new CyclingImage(skin, "icon_quest", "icon_quest_disabled");
    toggleButton.setName("activeQuestsImageButton");

    // Header pieces sit 2 units apart and the whole row is right-aligned within the pane.
    ButtonRow topRow = new ButtonRow().setSpacing(2).append(questsTextLabel).append(incompleteLabel).append(toggleButton);
    add(topRow).right().row();

    questsTable = new Table();
    questsTable.setName("questsTable");
    questsTable.setTouchable(Touchable.disabled);
    for (int i = 0; i < tracker.getCapacity(); i++) {
      questsTable.add(buildQuestRow(i)).row();
    }
    add(questsTable);

    toggleButton.addListener(new InteractiveClickListener() {
      @Override
      public void onClick() {
        // Index 0 counts as on, matching update, which shows the quest table only at index 0.
        final boolean isOn = (toggleButton.getIndex() == 0);
        BundleText msgs = new BundleText(context, "Status");
        player.showAlert(new AlertBanner(msgs.get(isOn ? "questUpdatesShown" : "questUpdatesHidden")));
      }
    });
  }

  public void update() {
    // Both visibility checks run on every call, before the change test, so toggling takes effect
    // without a quest change.
    setVisible(profile.isShowActiveQuests());
    questsTable.setVisible(toggleButton.getIndex() == 0);
    // hasChanged also records the new progress, so a second call with no further change returns
    // false and skips the refresh.
    if (!tracker.hasChanged()) {
      return;
    }
    incompleteLabel.setText(countIncompleteQuests());
    updateAll();
  }
}
