/*
 * Appends the details of one quest to a caller-supplied two-column table: its localized name, the
 * matching stage's requirement, a target image, progress text, experience and gold rewards, a
 * divider and a full-details hint. populate adds these rows in that order and never clears the
 * table, so each call appends another full set. Progress and reward values come from QuestRewards,
 * using the player's level, premium status and monster data. Rows whose text is empty, whose image
 * is null or whose reward is not positive are skipped.
 */
package app.ui5;

import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.proto3.QuestOuterClass;

import app.ui3.RuleWidget;

import app.common2.BundleText;
import app.common2.TextFormats;
import app.client.ItemActors;
import app.client.ItemNames;
import app.client.FrameSelector;
import app.client.QuestRewards;
import app.client.ActorTints;
import app.client.PlayerSettings;
import app.dispatch.GameWorld;
import app.context.GameContext;
import gamedata.CharacterStats;
import app.resources4.ResourceManager;
import quest.QuestProto;

public class QuestDetailsPanel {
    private final Table table;
    private final ResourceManager styleSource;
    private final GameWorld world;
    private final GameContext player;
    private final PlayerSettings language;

    public QuestDetailsPanel(Table table, ResourceManager styleSource, GameWorld world, GameContext player, PlayerSettings language) {
        this.table = table;
        this.styleSource = styleSource;
        this.world = world;
        this.player = player;
        this.language = language;
    }

    /**
     * Adds nothing when progression is null or the formatted goal text is empty. The row label
     * comes from the QuestDetails bundle, not the QuestMainDetails bundle that populate uses.
     */
    private void addProgressRow(QuestProto.Quest quest, QuestOuterClass.Quest.QuestProgress progression) {
        if (progression == null) return;
        Skin skin = styleSource.getSkin();
        BundleText texts = new BundleText(styleSource, "QuestDetails");
        String progress = QuestRewards.formatGoalText(quest, world.getPlayer().isPremium(), progression, player.getData().getMonsters());
        if (!progress.isEmpty()) {
            Label progressLabel = new Label(progress, skin, "small");
            progressLabel.setName("progressLabel");
            addRow(new Label(texts.get("progress"), skin, "small"), progressLabel);
        }
    }

    private void addDescriptionRow(QuestProto.Quest quest, QuestOuterClass.Quest.QuestProgress progression) {
        // Progression is passed through unchecked here, including when it is null. The stage
        // returned by findMatchingGoal supplies the requirement text.
        QuestProto.Quest.Stage stage = QuestRewards.findMatchingGoal(quest, progression);
        String requirement = ItemNames.localize(language.getLanguage(), stage.getRequirement());
        // An empty localized requirement adds no row.
        if (requirement.isEmpty()) return;
        Label requirementLabel = ActorTints.tintHighlight(new Label(requirement, styleSource.getSkin(), "small"));
        requirementLabel.setName("descriptionLabel");
        addFullRow(requirementLabel);
    }

    /**
     * The left cell expands so that the right cell sits at the right edge, and row() ends the row,
     * so each call adds exactly one row.
     */
    private void addRow(Actor left, Actor right) {
        table.add(left).left().expandX();
        table.add(right).right().row();
    }

    private void addFullRow(Label left) {
        // Spans both table columns and sets a preferred width of 302 so that wrapped text uses the
        // whole panel width.
        table.add(TextWrapper.wrap(left)).growX().colspan(2).prefWidth(302).row();
    }

    private Image createMonsterIcon(int monsterId) {
        // The monster's boss flag picks the atlas (bosses or monsters), and the monster id the
        // frame inside that atlas.
        return FrameSelector.createFrameImage(player.getAssets().getSheet(player.getData().getMonsters().get(monsterId).hasBoss()).getFrames(monsterId));
    }

    private Image createTargetImage(QuestProto.Quest quest) {
        // Only item and monster quests get a target image. Any other type returns null, and
        // populate then skips the target row.
        switch (quest.getType()) {
            case ITEM_QUEST: {
                return ItemActors.createItemActor(player.getAssets().getItems(), quest.getItemQuest().getItemId());
            }
            case MONSTER_QUEST: {
                return createMonsterIcon(quest.getMonsterQuest().getMonsterId());
            }
        }
        return null;
    }

    public void populate(QuestProto.Quest quest, QuestOuterClass.Quest.QuestProgress progression) {
        Skin skin = styleSource.getSkin();
        BundleText texts = new BundleText(styleSource, "QuestMainDetails");
        Label nameLabel = new Label(ItemNames.localize(this.language.getLanguage(), quest.getName()), skin);
        nameLabel.setName("nameLabel");
        addFullRow(nameLabel);
        addDescriptionRow(quest, progression);
        Image target = createTargetImage(quest);
        if (target != null) {
            target.setName("targetImage");
            // Putting the image in its own expanding table right-aligns it within the second
            // column.
            Table fill = new Table();
            fill.add(target).right().expandX();
            addRow(new Label(texts.get("target"), skin, "small"), fill);
        }
        addProgressRow(quest, progression);
        CharacterStats stats = player.getData().getMonsters();
        int level = world.getPlayer().getLevel();
        boolean boosted = world.getPlayer().isPremium();
        // Experience depends on level, premium status and the subtitle flag. Gold depends only on
        // premium status, progression and monster stats.
        long xp = QuestRewards.calcRewardForAmount(quest, level, boosted, world.getPlayer().hasSubtitle(), progression, stats);
        long gold = QuestRewards.calcRewardForTask(quest, boosted, progression, stats);
        // Rewards of zero or less add no row. Positive amounts are shown with digit grouping next
        // to their icon.
        if (xp > 0) {
            Label rewardXpLabel = new Label(TextFormats.toGroupedString(xp), skin, "small");
            rewardXpLabel.setName("experienceLabel");
            addRow(new Image(skin.getRegion("icon_experience")), rewardXpLabel);
        }
        if (gold > 0) {
            Label rewardGoldLabel = new Label(TextFormats.toGroupedString(gold), skin, "small");
            rewardGoldLabel.setName("goldLabel");
            addRow(new Image(skin.getRegion("icon_gold")), rewardGoldLabel);
        }
        // A divider spanning both columns with 10 padding separates the rewards from the
        // full-details hint.
        table.add(new RuleWidget(skin)).growX().pad(10).colspan(2).row();
        addFullRow(ActorTints.tintHighlight(new Label(texts.get("fullDetails"), skin, "small")));
    }
}
