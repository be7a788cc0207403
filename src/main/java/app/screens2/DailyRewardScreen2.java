/*
 * Builds the daily reward dialog: one row per eligible reward day, sorted by day, each with a
 * badge, the item, a hint label and a collect button. Eligibility is computed once at construction
 * into a day-to-item map. The player's login points decide which buttons are enabled and which day
 * carries a note. Clicking collect sends one claim request and records its proof on the loader, so
 * any further claim is refused with an error alert while that proof is set. It then closes every
 * open container.
 */
package app.screens2;

import app.ui.GestureHints;

import app.common2.BundleText;
import app.common2.TextFormats;

import app.messages.ItemProto;

import app.gameplay.AlertBanner;

import app.proto3.CaptchaRequest;
import app.proto3.Envelope;
import app.proto3.UpgradeProto;

import app.game.LowLevelEntryIndex;

import app.client.ActorTints;

import app.model.Loader;

import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.ButtonFactory;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.ui3.ShadowLabel;
import app.ui3.TipBox;

import widgets3.ClickListener2;
import widgets3.ScrollPaneWrapper;

import details.ItemTooltipBinder;

import app.graphics.Atlas;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

public class DailyRewardScreen2 extends StageDialog {
    /**
     * Keyed by day number and filled once in the constructor, so the dialog keeps the eligibility
     * it was opened with.
     */
    private final IntMap<ItemProto.Item> rewards;

    public DailyRewardScreen2(ConfigBuilder config) {
        super(config);
        this.rewards = LowLevelEntryIndex.indexEligibleByLevel(manager, tracker);
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_daily_reward"));
    }

    private void claimReward(ItemProto.Item item) {
        Loader loader = manager.getLoader();
        // A stored proof marks an earlier claim that has not been cleared; any further click shows
        // an error and sends nothing.
        if (loader.getConfig() != null) {
            BundleText statusBundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(
                statusBundle.get("notPossible"),
                AlertBanner.Severity.ERROR
            ));
            return;
        }
        CaptchaRequest.Proof proof = CaptchaRequest.Proof.newBuilder()
            .setItemId(item.getId())
            .build();
        Envelope.Request request = Envelope.Request.newBuilder()
            .setInventory(CaptchaRequest.CosmeticUpdate.newBuilder().setProof(proof))
            .build();
        stageController.send(request);
        // Stored after sending so the guard above rejects a second claim.
        loader.setConfig(proof);
        containerManager.closeAll();
        containerManager.replaceWith(dependencies.getServices().getContainers());
    }

    private TextureRegion getBadgeRegion(int currentDay) {
        Array<TextureRegion> regions = resources.getSkin().getRegions("icon_daily_reward_badge");
        // Day 1 or less uses region 0, days 2 to 5 region 1, anything higher region 2; e.g. day 3
        // picks index 1. The skin must hold at least three badge regions.
        if (currentDay <= 1) {
            return regions.get(0);
        } else {
            return currentDay <= 5 ? regions.get(1) : regions.get(2);
        }
    }
    private Actor createRewardCell(int day, final ItemProto.Item item, BundleText bundle, boolean firstCell) {
        int currentPoints = manager.getLoader().getSource().getLoginPoints();
        Skin skin = resources.getSkin();
        Table introPart = new Table();
        introPart.add(new Image(getBadgeRegion(day))).size(68.0F);
        ShadowLabel dayLabel = new ShadowLabel(Integer.toString(day), skin, "small");
        // Days the player has not reached yet (points below day) get the flag tint.
        ActorTints.tintByFlag(currentPoints < day, dayLabel);
        Table badge = new Table();
        badge.add(dayLabel).expand().bottom().right();

        Atlas atlas = tracker.getAssets().getItems();
        RainbowAnimation flag = new RainbowAnimation(atlas.getFrames(item.getId()));
        final UpgradeProto.Entry model = UpgradeProto.Entry.newBuilder()
            .setItemId(item.getId())
            .setCount(1)
            .build();

        // The tooltip receives a one-count entry for this item through a supplier whose body,
        // unwrapRequest, hands it back unchanged.
        ItemTooltipBinder.bindDetails(flag, manager, resources, tracker, settings, () -> unwrapRequest(model));

        if (firstCell) {
            // Only the first row schedules the hold hint, two seconds after the delay action
            // starts.
            flag.addAction(Actions.delay(2.0F, Actions.run(() -> showCollectHint(flag))));
        }

        // Only the day exactly one past the current points gets the collect-tomorrow note; e.g.
        // with 4 points day 5 gets it, while day 6 gets an empty label.
        String extraInfo = day - currentPoints == 1 ? bundle.get("collectTomorrow") : "";
        Label extraLabel = ActorTints.tintHighlight(new Label(extraInfo, skin, "tiny"));
        extraLabel.setName("collectInLabel");

        Table leftPart = new Table();
        leftPart.add(flag).left().row();
        leftPart.add(extraLabel).left();

        String collect = bundle.get("collect");
        PaletteButton button;
        // Unreached days get the secondary style and are disabled, so only days at or below the
        // current points can be claimed.
        if (currentPoints < day) {
            button = ButtonFactory.bigSecondaryButton(collect, skin);
        } else {
            button = ButtonFactory.bigButton(collect, skin);
        }
        button.setName("collectButton");
        button.setDisabled(currentPoints < day);

        Table sidebar = new Table();
        sidebar.add(new Stack(introPart, badge)).padRight(4.0F);
        sidebar.add(leftPart);
        sidebar.add().growX();
        sidebar.add(button);
        button.addListener(new ClickListener2() {
            @Override
            public void onClicked() {
                claimReward(item);
            }
        });

        return sidebar;
    }

    /**
     * Returns its argument unchanged; used as the body of the tooltip supplier.
     */
    private static UpgradeProto.Entry unwrapRequest(UpgradeProto.Entry request) throws Exception {
        return request;
    }

    private void showCollectHint(RainbowAnimation flag) {
        GestureHints.showHold(flag, resources, settings);
    }

    public boolean hasRewards() {
        return !this.rewards.isEmpty();
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText bundle = new BundleText(resources, "DailyRewardSequence");
        IntArray days = rewards.keys().toArray();
        // IntMap keys come out in no defined order, so they are sorted to list days ascending.
        days.sort();

        Table root = new Table();
        root.setName("rewardsTable");

        for (int i = 0; i < days.size; i++) {
            int day = days.get(i);
            ItemProto.Item item = rewards.get(day);
            // True only on the first pass, since each pass adds rows; it puts separators between
            // rows and not above the first.
            boolean first = root.getChildren().isEmpty();
            Actor cell = createRewardCell(day, item, bundle, first);
            if (!first) {
                root.add(new RuleWidget(skin)).growX().pad(10).row();
            }
            root.add(cell).padBottom(4).growX().row();
        }
        // The empty growing row keeps the rows packed at the top when the scroll area is taller
        // than its content.
        root.add().growY().row();

        ScrollPaneWrapper scroll = new ScrollPaneWrapper(root, skin, "semiTransparent");
        Label hintLabel = new Label(bundle.get("hint"), skin, "small");
        // Width 453 matches the scroll pane's preferred width below.
        Actor hintBox = TipBox.create(skin, hintLabel, 453);
        int playerPoints = manager.getLoader().getSource().getLoginPoints();
        String pointLabelText = TextFormats.format(bundle.get("playerPointsTemplate"), playerPoints);
        Label pointLabel = ActorTints.tintHighlight(new Label(pointLabelText, skin, "small"));
        pointLabel.setName("pointsLabel");

        Table layout = new Table();
        layout.add(hintBox).row();
        layout.add(pointLabel).padTop(4).row();
        layout.add(scroll).prefWidth(453).prefHeight(350).row();
        return layout;
    }

    @Override
    protected boolean isReady() {
        // Returns false unconditionally; the content is built once in buildContent.
        return false;
    }

    @Override
    protected String getTitle() {
        return "daily_reward";
    }

    @Override
    protected String getName25() {
        BundleText bundle = new BundleText(resources, "DailyRewardSequence");
        return bundle.get("title");
    }
}
