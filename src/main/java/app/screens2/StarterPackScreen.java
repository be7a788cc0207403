/*
 * Offers three starter packs as tinted cards: wood, earned by watching a rewarded ad, and bronze
 * and gold, bought through the store. Clicking a card's button disables it, narrows the screen to
 * that card and briefly hides the close button. Bronze and gold then try a store restore at once
 * and schedule a fresh purchase 5 seconds later; a restored offer cancels that schedule. Each path
 * hands off to claimOffer, which sends the encrypted purchase reference as a ping and ties
 * delivery to the manager's task. claimInProgress lets only one claim through per screen.
 */
package app.screens2;

import app.analytics.AnalyticsSink;

import app.client.ActorTints;
import app.client.ItemNames;
import app.client.ColorPalette2;
import app.client.PremiumTypes;

import app.common2.BundleText;
import app.common2.Language;
import app.common2.TextFormats;

import app.common3.RewardProto;

import app.gameplay.AlertBanner;

import app.model.Task;

import app.proto3.AuthProto;
import app.proto3.Envelope;
import app.proto3.Messages;

import app.store.PurchaseFlow;
import app.store.PurchaseHelper;
import app.store.PurchaseResultListener;
import app.store.RestoreFlow;
import app.store.StoreController;

import app.ui.GestureHints;
import app.ui.RewardedAdFlow;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;

import app.ui3.PressableButton;
import app.ui3.ShadowLabel;

import app.ui5.RewardGroupBuilder;

import app.action.PaymentsProto.Record;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

import com.google.protobuf.ByteString;

import details.DetailsTooltips;
import details.StarterPackTable;

import quest.QuestProto;

import app.ui3.InteractiveClickListener;
import widgets3.ChangeHandler;

import ads.AdService;
import app.ads.RewardedAd;

public class StarterPackScreen extends StageDialog {
    /**
     * Source of the rewarded ad used for the wood pack.
     */
    private final AdService gameContext;
    /**
     * Store passed in by the caller and shared by the purchase and restore flows.
     */
    private final StoreController rewardSource;
    private final RewardGroupBuilder rewardsBuilder;
    private Actor woodPackActor;
    private Actor bronzePackActor;
    private Actor goldPackActor;
    private Container<Actor> packContainer;
    /**
     * Set by the first claimOffer call; while it is set, further claims on this screen return at
     * once.
     */
    private boolean claimInProgress;
    private Timer.Task pendingTask;

    public StarterPackScreen(ConfigBuilder configBuilder, StoreController fetchRewardsTask) {
        super(configBuilder);

        gameContext = configBuilder.getSocial();
        rewardSource = fetchRewardsTask;

        rewardsBuilder = new RewardGroupBuilder(manager, resources, settings, tracker);
    }

    private void onBronzeBought() {
        showPreparing(bronzePackActor);

        startPurchase(RewardProto.Reward.Tier.BRONZE);
    }

    private void onGoldBought() {
        showPreparing(goldPackActor);

        startPurchase(RewardProto.Reward.Tier.GOLD);
    }

    /**
     * Bronze and gold share this path; the tier selects the price and the pack type.
     */
    private void startPurchase(RewardProto.Reward.Tier rewardTier) {
        scheduleOffer(rewardTier);
    }

    /**
     * The wood pack is earned by watching an ad. The ad flow's callback runs claimRewardedAd,
     * which claims the pack with the REWARDED_AD tier.
     */
    private void startWoodPurchase() {
        showPreparing(woodPackActor);

        RewardedAd social = gameContext.getAdSource();
        AnalyticsSink analytics = dependencies.getAnalytics();
        Runnable callback = rewardCallback();
        RewardedAdFlow.showRewardedAd(social, manager, resources, stageController, analytics, AuthProto.RewardClaim.RewardKind.STARTER_PACK, callback);
    }

    /**
     * Sends the claim for one offer and hooks onComplete to the manager's task. Only the first
     * call on this screen instance does anything.
     */
    private void claimOffer(Record offer, PurchaseResultListener onComplete) {
        if (claimInProgress) {
            return;
        }
        claimInProgress = true;

        // The offer's unique reference is encrypted with the session's GCM crypto and sent as the
        // ping's reference bytes.
        byte[] passKey = stageController.getSession().getCrypto().gcmEncrypt(offer.getUniqueReference().getBytes());

        ByteString packRef = ByteString.copyFrom(passKey);
        Messages.Ping starterPack = Messages.Ping.newBuilder().setPackType(offer.getType().getStarterPackType()).setReference(packRef).build();
        stageController.send(Envelope.Request.newBuilder().setPlayerAction(Messages.PlayerAction.newBuilder().setPing(starterPack)).build());

        // This local is the manager's task, not the field of the same name. It is given the sent
        // ping as its target and a callback that passes the offer to onComplete.
        Task pendingTask = manager.getTask();
        pendingTask.setTarget(starterPack);
        pendingTask.setCallback(() -> deliverReward(onComplete, offer));
    }

    private Actor buildBronzePack(BundleText strings) {
        Skin skin = resources.getSkin();

        RewardProto.Reward.Tier tier = RewardProto.Reward.Tier.BRONZE;
        // The price comes from PurchaseHelper and fills the buyTemplate text.
        double bronzePrice = PurchaseHelper.getStarterPackPrice(tier);
        String buyLabel = TextFormats.format(strings.get("buyTemplate"), bronzePrice);

        PressableButton buyButton = new PressableButton(skin);
        buyButton.setName("buyButton");
        buyButton.setContent(new Image(skin.getRegion("icon_shop")), new Label(buyLabel, skin, "small"));
        InteractiveClickListener buyListener = new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Disabled on the first click so that another tap cannot start a second purchase.
                buyButton.setEnabled(false);
                onBronzeBought();
            }
        };
        buyButton.addListener(buyListener);

        return buildPackCard(tier, ColorPalette2.orangeColor, buyButton);
    }

    private Actor buildGoldPack(BundleText strings) {
        Skin skin = resources.getSkin();

        RewardProto.Reward.Tier tier = RewardProto.Reward.Tier.GOLD;
        double goldPrice = PurchaseHelper.getStarterPackPrice(tier);
        String buyLabel = TextFormats.format(strings.get("buyTemplate"), goldPrice);

        PressableButton buyButton = new PressableButton(skin);
        buyButton.setName("buyButton");
        buyButton.setContent(new Image(skin.getRegion("icon_shop")), new Label(buyLabel, skin, "small"));
        InteractiveClickListener buyListener = new InteractiveClickListener() {
            @Override
            public void onClick() {
                buyButton.setEnabled(false);
                onGoldBought();
            }
        };
        buyButton.addListener(buyListener);

        return buildPackCard(tier, ColorPalette2.yellowColor, buyButton);
    }

    /**
     * Builds one pack card: a tinted title, the pack's reward group with a details tooltip, and
     * the given buy button, all on a background tinted with the same colour.
     */
    private Actor buildPackCard(RewardProto.Reward.Tier rewardTier, Color tint, PressableButton buyButton) {
        Skin skin = resources.getSkin();
        Language language = settings.getLanguage();

        // The pack's name and contents come from the quest whose id PremiumTypes maps from the
        // tier.
        QuestProto.Quest packQuest = tracker.getData().getQuests().get(PremiumTypes.getId(rewardTier));
        Actor titleLabel = new ShadowLabel(ItemNames.localize(language, packQuest.getName()), skin);
        titleLabel.setColor(tint);

        ChangeHandler tooltipListener = DetailsTooltips.plainTooltip(new StarterPackTable(manager, resources, tracker, settings, () ->
                identityTier(rewardTier)));

        Actor rewardsLabel = rewardsBuilder.buildRewardGroup(packQuest);
        rewardsLabel.setName("rewardsActor");
        rewardsLabel.addListener(tooltipListener);

        StarterPackScreen closure = this;
        // After 2 seconds a hold hint is shown on the rewards, which carry the details tooltip.
        rewardsLabel.addAction(Actions.delay(2, Actions.run(() -> closure.showRewardEffect(rewardsLabel))));

        Table packCard = new Table(skin);
        packCard.setBackground("colored_pane");
        packCard.setColor(tint);
        packCard.add(titleLabel).row();
        packCard.add(rewardsLabel).minSize(34).padTop(4).row();
        packCard.add(buyButton).row();

        return packCard;
    }

    private Actor buildWoodPack(BundleText strings) {
        Skin skin = resources.getSkin();

        PressableButton buyButton = new PressableButton(skin, "button_secondary");
        buyButton.setName("buyButton");
        buyButton.setContent(new Image(skin.getRegion("icon_rewarded_ad")), new Label(strings.get("buyWood"), skin, "small"));
        InteractiveClickListener buyListener = new InteractiveClickListener() {
            @Override
            public void onClick() {
                buyButton.setEnabled(false);
                startWoodPurchase();
            }
        };
        buyButton.addListener(buyListener);

        // The REWARDED_AD tier selects the wood pack's quest.
        return buildPackCard(RewardProto.Reward.Tier.REWARDED_AD, ColorPalette2.brownColor, buyButton);
    }

    /**
     * Listener for the ad-based claim; nothing is delivered when it completes.
     */
    private static void ignoreReward(Record offer) {
    }

    private static void deliverReward(PurchaseResultListener onComplete, Record offer) {
        onComplete.onPurchase(offer);
    }

    private Runnable rewardCallback() {
        StarterPackScreen closure = this;
        return () -> closure.claimRewardedAd();
    }

    /**
     * Returns the tier unchanged and serves as the tier supplier for the tooltip table.
     */
    private static RewardProto.Reward.Tier identityTier(RewardProto.Reward.Tier tier) throws Exception {
        RewardProto.Reward.Tier value = tier;
        return value;
    }

    private void showRewardEffect(Actor target) {
        GestureHints.showHold(target, resources, settings);
    }

    /**
     * Builds an offer that carries only the REWARDED_AD pack type and claims it with the no-op
     * listener.
     */
    private void claimRewardedAd() {
        Record bronzeOffer = Record.newBuilder().setType(
                Record.TypeInfo.newBuilder().setStarterPackType(RewardProto.Reward.Tier.REWARDED_AD)
        ).build();
        claimOffer(bronzeOffer, StarterPackScreen::ignoreReward);
    }

    /**
     * The restore flow found an offer, so the delayed purchase request is cancelled (if it has not
     * run yet) and the restored offer is claimed instead.
     */
    private void onTaskClaim(Timer.Task workerTask, Record offerEntry, PurchaseResultListener rewardConsumer) {
        workerTask.cancel();
        claimOffer(offerEntry, rewardConsumer);
    }

    private void requestAdOffer(RewardProto.Reward.Tier rewardTier) {
        // The purchase flow passes each offer it obtains, with its handler, straight to
        // claimOffer.
        PurchaseFlow offerRequester = new PurchaseFlow(rewardSource, settings, dependencies.getAnalytics(), getWindow());
        StarterPackScreen closure = this;
        offerRequester.buyStarterPack(rewardTier, (offerRecord, offerHandler) ->
                closure.claimOffer(offerRecord, offerHandler));
    }

    /**
     * Starts two paths at once: a purchase request delayed by 5 seconds and an immediate restore
     * attempt, whose result cancels the delayed request.
     */
    private void scheduleOffer(RewardProto.Reward.Tier rewardTier) {
        Timer.Task startPurchase = new Timer.Task() {
            @Override
            public void run() {
                requestAdOffer(rewardTier);
            }
        };
        pendingTask = startPurchase;
        Timer.schedule(startPurchase, 5);

        RestoreFlow offerRestoreFlow = new RestoreFlow(rewardSource, settings, dependencies.getAnalytics(), getWindow());
        StarterPackScreen closure = this;
        offerRestoreFlow.restoreStarterPack(rewardTier, (offerEntry, claimHandler) ->
                closure.onTaskClaim(startPurchase, offerEntry, claimHandler));
    }

    /**
     * Replaces the three-card list with the chosen card and announces the wait. The close button
     * is hidden for 5.5 s, which is half a second past the 5 s purchase delay.
     */
    private void showPreparing(Actor content) {
        packContainer.setActor(content);

        BundleText strings = new BundleText(resources, "Status");
        String message = strings.get("preparingStarterPack");
        manager.showAlert(new AlertBanner(message));

        ImageButton closeButton = getCloseButton();
        closeButton.setVisible(false);
        Timer.Task enableClose = new Timer.Task() {
            @Override
            public void run() {
                closeButton.setVisible(true);
            }
        };
        float unlockDelaySeconds = 5.5f;
        Timer.schedule(enableClose, unlockDelaySeconds);

        // Lays the screen out again because the container's content has changed size.
        relayout();
    }

    @Override
    public Image createContent() {
        Skin skin = resources.getSkin();
        TextureRegion icon = skin.getRegion("icon_starter_pack");

        return new Image(icon);
    }

    @Override
    protected String getTitle() {
        return "starter_pack";
    }

    @Override
    protected String getName25() {
        BundleText strings = new BundleText(resources, "StarterPack");
        return strings.get("title");
    }

    @Override
    protected Actor buildContent() {
        BundleText strings = new BundleText(resources, "StarterPack");
        Skin skin = resources.getSkin();

        Label limitedLabel = ActorTints.tintHighlight(new Label(strings.get("limitedOffer"), skin, "small"));
        Image clockIcon = new Image(skin.getRegion("icon_session"));
        Table headerRow = new Table();
        headerRow.add(clockIcon).padRight(4);
        headerRow.add(limitedLabel);

        woodPackActor = buildWoodPack(strings);
        woodPackActor.setName("woodStarterPackActor");

        bronzePackActor = buildBronzePack(strings);
        bronzePackActor.setName("bronzeStarterPackActor");

        goldPackActor = buildGoldPack(strings);
        goldPackActor.setName("goldStarterPackActor");

        Table packList = new Table();
        packList.add(woodPackActor).growX().row();
        packList.add(bronzePackActor).growX().padTop(4).row();
        packList.add(goldPackActor).growX().padTop(4).row();

        // The container lets showPreparing swap the list for a single card.
        packContainer = new Container<>(packList);

        Table layout = new Table();
        layout.add(headerRow).growX().row();
        layout.add(packContainer).padTop(4).row();

        return layout;
    }

    @Override
    protected boolean isReady() {
        return false;
    }
}
