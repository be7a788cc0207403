/*
 * Builds the quest details panel from a QuestWithProgress and a QuestPlayerInfo. It shows the name
 * and requirement text, recommended level, completion state, target icon, progress rows and
 * computed experience and gold rewards, followed by rows for each reward kind the quest carries.
 * Progress may be null, meaning not started: the state row handles that case, and the points and
 * progress rows are skipped. Reward values and the addon and mount icons depend on the level,
 * premium, guild and vocation answers from QuestPlayerInfo. The last-completion date uses the
 * Clock's time zone.
 */
package details;

import app.ui.ActorStackFactory;
import app.ui.OutfitRenderer;
import app.ui.QuestIcons;
import app.ui.SlotGroupBuilder;
import app.ui.UnitStackBuilder;

import gamedata.CharacterStats;
import app.context.GameContext;
import app.graphics.Atlas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.proto3.OutfitProto;
import app.proto3.QuestOuterClass;
import quest.QuestProto.Quest.RewardBox.ItemReward;
import quest.QuestProto;

import app.resources4.ResourceManager;
import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.FrameSelector;
import app.client.ItemActors;
import app.client.ItemNames;
import app.client.OutfitBuilder;
import app.client.PlayerSettings;
import app.client.QuestRewards;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Details panel for one quest and the player's progress on it. Rows are appended in the order the
 * calls run in populate, so reordering calls reorders the panel.
 */
public class QuestDetailsPanel extends DetailsTable<QuestWithProgress> {
    private final GameContext game;
    /**
     * Source of the player's level, vocation, premium and guild state, used for rewards and icon
     * building.
     */
    private final QuestPlayerInfo info;
    /**
     * Supplies the time zone for the last-completion date.
     */
    private final Clock clock;

    public QuestDetailsPanel(ResourceManager resources, GameContext game, PlayerSettings settings, Callable<QuestWithProgress> callable, QuestPlayerInfo info) {
        // Delegates to the six-argument constructor with a new Clock.
        this(resources, game, settings, callable, info, new Clock());
    }

    private void addCompletionState(QuestOuterClass.Quest.QuestProgress progress) {
        Skin skin = resources.getSkin();
        BundleText l10n = new BundleText(resources, "QuestDetails");

        // Null progress means not started; otherwise the quest state's completed flag chooses
        // between completed and in progress.
        String key;
        if (progress == null) {
            key = "notStarted";
        } else {
            if (progress.getQuestState().getCompleted()) {
                key = "completed";
            } else {
                key = "inProgress";
            }
        }

        Label completeLabel = new Label(l10n.get(key), skin, "small");
        completeLabel.setName("completeLabel");

        addLabeledRow(new Label(l10n.get("state"), skin, "small"), completeLabel);
    }

    private void addPointsRow(QuestProto.Quest selected, QuestOuterClass.Quest.QuestProgress progress) {
        // Without progress there is no points row.
        if (progress == null) {
            return;
        }

        Skin skin = resources.getSkin();
        BundleText l10n = new BundleText(resources, "QuestDetails");

        String points = QuestRewards.formatProgressValue(selected, progress);
        // An empty formatted value skips the row.
        if (!points.isEmpty()) {
            Label pointsLabel = new Label(points, skin, "small");
            pointsLabel.setName("pointsLabel");

            addLabeledRow(new Label(l10n.get("points"), skin, "small"), pointsLabel);
        }
    }

    private void addProgressRows(QuestProto.Quest selected, QuestOuterClass.Quest.QuestProgress progress) {
        if (progress == null) {
            return;
        }

        Skin skin = resources.getSkin();

        BundleText l10n = new BundleText(resources, "QuestDetails");
        // The goal text depends on premium status and the monster data, and is left out when
        // empty.
        String text = QuestRewards.formatGoalText(selected, info.isPremium(), progress, this.game.getData().getMonsters());
        if (!text.isEmpty()) {
            Label l = new Label(text, skin, "small");
            l.setName("progressLabel");
            addLabeledRow(new Label(l10n.get("progress"), skin, "small"), l);
        }

        long lastUnixSeconds = progress.getLastCompletionUnixSeconds();
        // A zero timestamp skips the date row; any other value is formatted as seconds in the
        // clock's time zone.
        if (lastUnixSeconds != 0) {
            String lastDateString = DateTimeFormats.formatDateTimeFromSeconds(lastUnixSeconds, clock.getTimeZone());
            Label l = new Label(lastDateString, skin, "small");
            l.setName("lastCompletionLabel");
            addLabeledRow(new Label(l10n.get("lastCompletion"), skin, "small"), l);
        }
    }

    private void addDescriptionRow(QuestProto.Quest selected, QuestOuterClass.Quest.QuestProgress progress) {
        // The requirement shown comes from the stage QuestRewards picks for this progress, which
        // may be null here.
        QuestProto.Quest.Stage matching = QuestRewards.findMatchingGoal(selected, progress);
        String requirementText = ItemNames.localize(settings.getLanguage(), matching.getRequirement());
        // An empty localized requirement adds nothing.
        if (requirementText.isEmpty()) {
            return;
        }

        Label description = new Label(requirementText, resources.getSkin(), "small");
        // tintHighlight returns the label to use, so its result replaces the original.
        description = ActorTints.tintHighlight(description);
        description.setName("descriptionLabel");

        addFullWidthLabel(description);
    }

    private Table buildAddonTable(List<Integer> houseIds) {
        // Builds one stack per id for the player's vocation. An empty result returns null, so
        // populate leaves the addon row out; the other reward tables are guarded by count checks
        // instead.
        SlotGroupBuilder groups = new SlotGroupBuilder(this.info.getTask(), this.settings, this.game);
        Array<Stack> stacks = new Array<>();
        for (Stack stack : groups.buildStacks(houseIds)) {
            stacks.add(stack);
        }
        if (stacks.isEmpty()) {
            return null;
        }
        Table table = new Table();
        for (Stack s : stacks) {
            table.add((Actor) s);
        }
        table.right();
        return table;
    }

    private Table buildAuraTable(List<Integer> auraIds) {
        Table table = new Table();
        table.setName("auraTable");
        for (Integer auraId : auraIds) {
            Stack s = ActorStackFactory.createIconStack(auraId, game);
            // Each aura icon gets a fixed 34-unit cell with 2 units of left spacing.
            table.add(s).size(34f).padLeft(2f);
        }
        table.right();
        return table;
    }

    private Table buildMountTable(List<Integer> mountTypeIds) {
        boolean corrected = this.settings.isCorrectMissingPixels();
        // One builder is shared by all mounts, with the given scale and the missing-pixel
        // correction setting.
        UnitStackBuilder stackBuilder = new UnitStackBuilder(this.game, 0.53125f, corrected);

        Table table = new Table();
        table.setName("mountTable");
        for (int mountTypeId : mountTypeIds) {
            // Each mount id is resolved through the game's mount data and drawn for the player's
            // vocation.
            Stack s = stackBuilder.buildStack(this.game.getData().getMounts().get(mountTypeId), this.info.getTask());
            table.add(s).padLeft(2f);
        }

        table.right();
        return table;
    }

    private Table buildOutfitTable(int rewardOutfitId) {
        // The reward outfit id becomes an appearance, which OutfitRenderer draws as a single
        // stack.
        OutfitProto.Appearance appearance = OutfitBuilder.buildOutfitWithMount(rewardOutfitId);
        boolean corrected = this.settings.isCorrectMissingPixels();
        Stack s = new OutfitRenderer(this.game, corrected).buildDefaultOutfit(appearance);

        Table table = new Table();
        table.add(s);
        table.right();
        return table;
    }

    private Table buildPetTable(List<Integer> petTypeIds) {
        Atlas atlas = this.game.getAssets().getPets();

        Table table = new Table();
        table.setName("petTable");
        for (int typeId : petTypeIds) {
            // Each pet type id selects its frames in the pets atlas, and FrameSelector turns them
            // into one image.
            var region = atlas.getFrames(typeId);

            Image image = FrameSelector.createFrameImage(region);
            table.add(image).padLeft(2f);
        }

        table.right();
        return table;
    }

    private Table buildItemsTable(QuestProto.Quest quest) {
        Table table = new Table();
        table.setName("rewardTable");

        Atlas itemAtlas = this.game.getAssets().getItems();
        Skin skin = resources.getSkin();
        for (ItemReward itemReward : quest.getRewardBox().getItemRewardList()) {
            // The item icon and its count label share a stack, so the count is drawn over the
            // icon.
            Stack stack = new Stack();
            stack.add(ItemActors.createItemActor(itemAtlas, itemReward.getItemId()));

            Label amountLabel = new Label(TextFormats.toGroupedString(itemReward.getCount()), skin, "small");
            stack.add(wrapInTable(amountLabel));

            table.add(stack);
        }

        table.right();
        return table;
    }

    private Table wrapInTable(Actor actor) {
        Table wrapper = new Table();
        // expand with bottom and right pins the count to the icon's bottom-right corner, and the
        // negative bottom pad lets it reach 8 units below the cell.
        wrapper.add(actor).expand().bottom().right().padBottom(-8f);
        return wrapper;
    }

    @Override
    void populate(QuestWithProgress input) {
        Skin skin = resources.getSkin();
        BundleText l10n = new BundleText(resources, "QuestDetails");

        QuestOuterClass.Quest.QuestProgress progress = input.getProgress();
        QuestProto.Quest quest = input.getQuest();

        Label nameLabel = new Label(ItemNames.localize(settings.getLanguage(), quest.getName()), skin, "small");
        nameLabel.setName("nameLabel");
        addFullWidthLabel(nameLabel);

        addDescriptionRow(quest, progress);

        // The recommendation text is a localized pattern with the grouped recommended level
        // substituted in.
        String recommendation = l10n.get("recommendation");
        String levelTextValue = TextFormats.toGroupedString(quest.getRecommendedLevel()).toString();
        String levelText = TextFormats.format(recommendation, levelTextValue);
        Label levelTextLabel = new Label(levelText, skin, "small");
        levelTextLabel.setName("levelLabel");
        addLabeledRow(new Label(l10n.get("level"), skin, "small"), levelTextLabel);

        addCompletionState(progress);

        // A quest with no icon gets no target row; the icon is wrapped in a table so it can align
        // right and take the spare width.
        Actor iconTypeImage = QuestIcons.getQuestIcon(quest, game);
        if (iconTypeImage != null) {
            iconTypeImage.setName("targetImage");

            Table tbl = new Table();
            tbl.add(iconTypeImage).right().expandX();

            addPair(new Label(l10n.get("target"), skin, "small"), tbl);
        }

        addPointsRow(quest, progress);
        addProgressRows(quest, progress);

        CharacterStats metadata = this.game.getData().getMonsters();
        int level = this.info.getLevel();
        boolean premium = this.info.isPremium();
        // Experience depends on level, premium, guild and progress, while gold depends only on
        // premium and progress; each row is shown only when its value is positive.
        long experienceReward = QuestRewards.calcRewardForAmount(quest, level, premium, this.info.isInGuild(), progress, metadata);
        long goldReward = QuestRewards.calcRewardForTask(quest, premium, progress, metadata);
        if (experienceReward > 0) {
            Label experienceRewardValue = new Label(TextFormats.toGroupedString(experienceReward), skin, "small");
            experienceRewardValue.setName("experienceLabel");
            addLabeledRow(new Image(skin.getRegion("icon_experience")), experienceRewardValue);
        }

        if (goldReward > 0) {
            Label goldRewardValue = new Label(TextFormats.toGroupedString(goldReward), skin, "small");
            goldRewardValue.setName("goldLabel");
            addLabeledRow(new Image(skin.getRegion("icon_gold")), goldRewardValue);
        }

        // An outfit id of zero means no outfit row.
        int rewardOutfitId = quest.getOutfitIdReward();
        if (rewardOutfitId != 0) {
            addPair(new Label(l10n.get("outfit"), skin, "small"), buildOutfitTable(rewardOutfitId));
		}

        // The addon table reports that there is nothing to show by returning null rather than
        // through a count check.
        Table addonTable = buildAddonTable(quest.getMonsterIdsList());
        if (addonTable != null) {
            addPair(new Label(l10n.get("addon"), skin, "small"), addonTable);
        }

        // Each list-based reward row is added only when its list is non-empty, so an empty list
        // never produces an empty table.
        if (quest.getFolderIdCount() > 0) {
            addPair(new Label(l10n.get("pet"), skin, "small"), buildPetTable(quest.getFolderIdList()));
        }

        if (quest.getMonsterIdCount() > 0) {
            addPair(new Label(l10n.get("mount"), skin, "small"), buildMountTable(quest.getMonsterIdList()));
        }

        if (quest.getFolderCount() > 0) {
            addPair(new Label(l10n.get("aura"), skin, "small"), buildAuraTable(quest.getFolderList()));
        }

        if (quest.getRewardBox().getItemRewardCount() > 0) {
            addPair(new Label(l10n.get("items"), skin, "small"), buildItemsTable(quest));
        }

        // Both numbers go through one localized pattern, and the row appears when either is
        // positive; the first number is read from the quest's mount-id reward field.
        int rewardReputationPoints = quest.getMountIdReward();
        int rewardCoins = quest.getReputationCoinsReward();
        if (rewardReputationPoints > 0 || rewardCoins > 0) {
            Image rewardImage = new Image(skin.getRegion("icon_reputation_coins"));
            String rewardText = TextFormats.format(l10n.get("reputationCoins"), rewardReputationPoints, rewardCoins);
            Label rewardLabel = new Label(rewardText, skin, "small");
            rewardLabel.setName("reputationCoinsLabel");
            addLabeledRow(rewardImage, rewardLabel);
        }

        // The scaling note is a highlighted full-width line placed at the very end.
        if (quest.getExperienceRewardScalesWithLevel()) {
            Label scalesLabel = new Label(l10n.get("experienceScalesWithLevel"), skin, "small");
            scalesLabel.setName("experienceScalesWithLevelLabel");
            scalesLabel = ActorTints.tintHighlight(scalesLabel);
            addFullWidthLabel(scalesLabel);
        }
    }

    /**
     * Takes the Clock directly so the time zone used for dates can be supplied; the public
     * constructor passes a new Clock.
     */
    public QuestDetailsPanel(ResourceManager resources, GameContext game, PlayerSettings settings, Callable<QuestWithProgress> callable, QuestPlayerInfo info, Clock clock) {
        super(resources, settings, callable);
        this.game = game;
        this.info = info;
        this.clock = clock;
    }
}
