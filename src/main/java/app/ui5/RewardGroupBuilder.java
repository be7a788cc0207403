/*
 * Assembles a quest's reward strip: a premium animation when the player is premium, then one actor
 * per entry of four quest lists and one per reward-box item, laid out by a ButtonRow with 2-unit
 * spacing. Each list is turned into actors by its own helper, and all helpers write into the same
 * children array, so the call order in buildRewardGroup decides the display order.
 */
package app.ui5;

import app.client.FrameSelector;
import app.client.ItemActors;
import app.client.PlayerSettings;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.graphics.Atlas;
import quest.QuestProto.Quest.RewardBox;
import app.resources4.ResourceManager;
import app.ui.ActorStackFactory;
import app.ui.SlotGroupBuilder;
import app.ui.UnitStackBuilder;
import app.ui3.ButtonRow;
import app.ui3.RainbowAnimation;
import quest.QuestProto;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.List;

public class RewardGroupBuilder {
    private final GameWorld player;
    private final ResourceManager assets;
    private final PlayerSettings viewSettings;
    private final GameContext context;

    public RewardGroupBuilder(
            GameWorld player,
            ResourceManager assets,
            PlayerSettings viewSettings,
            GameContext context
    ) {
        this.player = player;
        this.assets = assets;
        this.viewSettings = viewSettings;
        this.context = context;
    }

    /**
     * Adds the stacks a SlotGroupBuilder makes for the monsterIds list, the list
     * StarterPackLabelBuilder counts as addons; one builder, keyed to the player's vocation,
     * serves the whole list.
     */
    private void addQuestStacks(
            List<Integer> monsterIds,
            Array<Actor> children
    ) {
        SlotGroupBuilder builder =
                new SlotGroupBuilder(player.getPlayer().getVocation(), viewSettings, context);

        for (Stack stack : builder.buildStacks(monsterIds)) {
            children.add(stack);
        }
    }

    private void addIconTables(
            List<Integer> folderIds,
            Array<Actor> children
    ) {
        for (int folderId : folderIds) {

            Table table = new Table();
            Stack questStack = ActorStackFactory.createIconStack(folderId, context);

            // Fixes the icon's cell at 34 by 34 units inside its own table.
            table.add(questStack).size(34F);

            children.add(table);
        }
    }

    private void addItemStacks(List<RewardBox.ItemReward> itemRewards, Array<Actor> children) {

        // The items atlas is fetched once and reused for every reward; each stack wraps only the
        // item image.
        Atlas iconAtlas = context.getAssets().getItems();
        for (RewardBox.ItemReward itemReward : itemRewards) {

            Stack stack = new Stack();

            Actor image = ItemActors.createItemActor(iconAtlas, itemReward.getItemId());

            stack.add(image);
            children.add(stack);
        }
    }


    private void addSpellActors(
            List<Integer> monsterIds,
            Array<Actor> children
    ) {
        boolean correctMissingPixels = viewSettings.isCorrectMissingPixels();
        // size evaluates to 0.53125, and the 34 matches the cell size used in addIconTables.
        float size = 34F / 64F;
        UnitStackBuilder builder =
                new UnitStackBuilder(context, size, correctMissingPixels);

        for (int monsterId : monsterIds) {
            // Each monsterId is looked up in the mounts data, matching StarterPackLabelBuilder,
            // which counts this list as mounts.
            Actor petStack =
                    builder.buildStack(
                            context.getData().getMounts().get(monsterId),
                            player.getPlayer().getVocation()
                    );
            children.add(petStack);
        }
    }

    private void addCreatureActors(
            List<Integer> folderIds,
            Array<Actor> children
    ) {
        Atlas atlas = context.getAssets().getPets();

        for (int folderId : folderIds) {
            // Each folderId selects a frame set from the pets atlas.
            Actor stack = FrameSelector.createFrameImage(atlas.getFrames(folderId));
            children.add(stack);
        }
    }

    private void addPremiumIcon(Array<Actor> children) {
        RainbowAnimation icon =
                new RainbowAnimation(
                        assets.getSkin().getRegions("default_premium")
                );

        children.add(icon);
    }

    public ButtonRow buildRewardGroup(QuestProto.Quest quest) {
        Array<Actor> children = new Array<>();
        // This depends on the player's account, not on the quest, and places the icon first.
        if (player.getPlayer().isPremium()) {
            addPremiumIcon(children);
        }

        if (quest.getMonsterIdsCount() > 0) {
            addQuestStacks(quest.getMonsterIdsList(), children);
        }

        if (quest.getFolderIdCount() > 0) {
            addCreatureActors(quest.getFolderIdList(), children);
        }

        if (quest.getMonsterIdCount() > 0) {
            addSpellActors(quest.getMonsterIdList(), children);
        }

        if (quest.getFolderCount() > 0) {
            addIconTables(quest.getFolderList(), children);
        }

        if (quest.getRewardBox().getItemRewardCount() > 0) {
            addItemStacks(quest.getRewardBox().getItemRewardList(), children);
        }

        // Children keep the order in which the helpers above appended them.
        return new ButtonRow().setSpacing(2F).addWidgets(children);
    }
}
