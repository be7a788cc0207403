/*
 * Shows a quest's item rewards as a selectable list with icons and sends the chosen reward's claim
 * to the server. When the dialog content is built, `rewards` is filled in step with the list rows,
 * so a row index is also an index into `rewards`. Items the player can use are shown untinted, and
 * the last usable one is preselected. Confirming maps the row back to its position in the quest's
 * full reward list, sends the claim, records it locally and pops the container stack back to this
 * dialog.
 */
package app.screens2;

import app.common2.BundleText;
import app.ui.GestureHints;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import app.messages.ItemProto.Item;
import quest.QuestProto.Quest.RewardBox.ItemReward;
import app.proto3.CaptchaRequest.ClaimReward;
import app.proto3.CaptchaRequest.CosmeticUpdate;
import app.proto3.Envelope;
import app.proto3.UpgradeProto.Entry;
import app.gameplay.PlayerEntry;
import app.ui.items.ItemUtils;
import app.client.ActorTints;
import app.client.ItemActors;
import app.client.ItemNames;
import app.ui3.ButtonFactory;
import app.ui3.ImageListView;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TipBox;
import widgets3.ScrollPaneWrapper;
import details.ItemTooltipBinder;
import quest.QuestProto.Quest;
import gamedata.Items;
import app.graphics.Atlas;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class ClaimRewardScreen extends StageDialog {
    private ImageListView<String> rewardList;
    /**
     * Rewards in the order of the list rows. This can be a subset of the quest's reward list, so
     * its indices are not the reward indices sent to the server.
     */
    private Array<ItemReward> rewards;

    private final Quest quest;

    public ClaimRewardScreen(ConfigBuilder dependencies, Quest quest) {
        super(dependencies);
        this.quest = quest;
    }

    private void populateRewards() {
        // Below level 20 only usable rewards are listed; if none qualify, all rewards are shown.
        boolean starter = manager.getPlayer().getLevel() < 20;
        // When `starter` is false, every reward passes. `fillRewardList` only appends, so the
        // fallback call below is reached only when nothing was added.
        fillRewardList(item -> matchesFilter(starter, item));
        if (rewards.isEmpty()) {
            fillRewardList(ClaimRewardScreen::isAlwaysVisible);
        }
        ItemTooltipBinder.bindDetails(rewardList, this.manager, this.resources, this.tracker, this.settings, this::createRewardRequest);
    }

    /**
     * Appends the rewards that pass the filter to `rewards`, and replaces the list's labels and
     * icons. The selection ends on the last usable reward. For example, with an unusable A and
     * usable B and C, `selected` becomes 2. With no usable reward, it stays -1.
     */
    private void fillRewardList(ItemFilter filter) {
        Array<String> labels = new Array<>();
        Array<Image> images = new Array<>();
        Items session = tracker.getData().getItems();
        Atlas atlas = tracker.getAssets().getItems();
        int selected = -1;

        for (ItemReward entry : quest.getRewardBox().getItemRewardList()) {
            Item item = session.get(entry.getItemId());
            if (!filter.accepts(item)) {
                continue;
            }
            boolean eligible = canClaim(item);
            labels.add(createRewardLabel(item, entry.getCount()));
            Image icon = ActorTints.tintByFlag(!eligible, ItemActors.createItemActor(atlas, item.getId()));
            images.add(icon);
            if (eligible) {
                // `rewards.size` taken before the add is the index the new entry will have.
                selected = rewards.size;
            }
            rewards.add(entry);
        }

        rewardList.setItems(labels);
        rewardList.setCellsFromImages(images);
        rewardList.setSelectedIndex(selected);
    }

    private boolean canClaim(Item item) {
        PlayerEntry player = this.manager.getPlayer();
        return ItemUtils.isUsable(item, player.getLevel(), player.getVocation());
    }

    /**
     * Requires a selected row. The confirm button stays disabled until the list reports a change.
     */
    private void claimSelectedReward() {
        ItemReward reward = rewards.get(rewardList.getSelectedIndex());
        // `indexOf` returns the first equal entry, so if two rewards compare equal, the first
        // one's index is sent.
        int index = quest.getRewardBox().getItemRewardList().indexOf(reward);
        ClaimReward action = ClaimReward.newBuilder()
            .setQuestId(quest.getId())
            .setRewardIndex(index)
            .build();

        stageController.send(Envelope.Request.newBuilder()
            .setInventory(CosmeticUpdate.newBuilder().setClaimReward(action))
            .build());

        manager.recordClaim(action);
        containerManager.popTo(this);
    }

    /**
     * A count of 3 for "Sword" gives "3 Sword". A count of 1 or less gives just the localized
     * name.
     */
    private String createRewardLabel(Item item, int count) {
        String name = ItemNames.localize(this.settings.getLanguage(), item.getName());
        String prefix = count > 1 ? count + " " : "";
        return prefix + name;
    }

    /**
     * Supplies the tooltip binder with the selected reward's item id and count.
     */
    private Entry createRewardRequest() {
        ItemReward reward = rewards.get(rewardList.getSelectedIndex());
        return Entry.newBuilder().setItemId(reward.getItemId()).setCount(reward.getCount()).build();
    }

    /**
     * With `requireUsable` false, every item is accepted. Otherwise only items `canClaim` accepts
     * pass.
     */
    private boolean matchesFilter(boolean requireUsable, Item item) {
        if (!requireUsable) {
            return true;
        }
        return canClaim(item);
    }

    private static boolean isAlwaysVisible(Item item) {
        return true;
    }

    private interface ItemFilter {
        boolean accepts(Item item);
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // Below level 20, the close button is hidden, so the player must confirm a reward to
        // leave.
        getCloseButton().setVisible(manager.getPlayer().getLevel() >= 20);
        GestureHints.showHold(rewardList, resources, settings);
    }

    @Override
    protected Actor buildContent() {
        BundleText bundle = new BundleText(resources, "ClaimReward");
        Skin skin = resources.getSkin();
        Label header = new Label(bundle.get("choose"), skin, "small");

        this.rewardList = new ImageListView<>(skin);
        this.rewardList.setName("rewardList");
        // `rewards` must exist before `populateRewards`, because `fillRewardList` appends to it.
        this.rewards = new Array<>();
        populateRewards();

        PaletteButton confirmButton = ButtonFactory.bigButton(bundle.get("confirm"), skin);
        confirmButton.setName("confirmButton");
        // Starts disabled when nothing was preselected. The change listener below enables it on
        // the first selection.
        confirmButton.setDisabled(rewardList.getSelectedIndex() == -1);

        ScrollPaneWrapper scroller = new ScrollPaneWrapper(rewardList, skin, "semiTransparent");
        Table layout = new Table();
        layout.add(TipBox.create(skin, header, 453)).row();
        layout.add(scroller).prefWidth(453).height(250).padTop(4).row();
        layout.add(confirmButton).padTop(4);

        rewardList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                confirmButton.setDisabled(false);
            }
        });

        confirmButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                ClaimRewardScreen.this.claimSelectedReward();
            }
        });
        return layout;
    }

    @Override
    protected String getTitle() {
        return "claim_reward";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "ClaimReward").get("title");
    }

    @Override
    protected boolean isReady() {
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_reward"));
    }
}
