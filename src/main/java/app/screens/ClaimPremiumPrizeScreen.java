/*
 * Lets the player pick one of their characters, claim a premium prize for it, and then see what
 * the server granted. fillContent builds the form, and the claim button's click disables it and
 * calls claimPrize. claimPrize sends the encrypted account data, registers a listener for the
 * reply and starts a prize-cycling animation. handleClaimResult routes the reply either to
 * sendPrizeRequest, which builds the won reward for showPrizeAnimated, or to an error view. Both
 * paths end in showOkButton. prizeTimer, advanced in update2, holds back the reveal until the
 * cycling has run at least 4.7 seconds.
 */
package app.screens;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.EnumNameResolver;
import app.game.ActionListenerRegistry;
import app.game.RewardListBuilder;
import app.game.RewardWidgetFactory;
import game.net.GameClient;
import app.progress.ProgressRecord;
import app.proto3.AppProto.Partnership.Tier;
import app.proto3.AuthProto.ClaimResponse2;
import app.proto3.AuthProto.ClaimResponse2.Status;
import app.proto3.AuthProto.DataMessage;
import app.proto3.AuthProto.Benefit;
import app.proto3.CharacterProto;
import app.proto3.SyncProto.Element;
import app.proto3.SyncProto.Request;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.ui3.UiAnimations;
import app.viewport.ViewportSet;
import widgets3.RainbowLabelFactory;
import widgets3.TextWrapper;
import app.graphics.Atlas;
import app.context.GameContext;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import java.util.Random;

public class ClaimPremiumPrizeScreen extends AccountScreen
{
    /**
     * Seconds since startPrizeAnimation reset it to zero; update2 adds each frame's delta, and
     * showPrizeAnimated compares it against 4.7.
     */
    private float prizeTimer;
    
    /**
     * The prize area shows, in turn, the bobbing reward icon, the randomly cycling prizes, and
     * finally the won prize or an error. Its actions are cleared before the final content goes in,
     * which stops both the cycling and the bobbing.
     */
    private Container<WidgetGroup> prizeContainer;
    /**
     * Holds the claim button until a result is shown, then the Ok button that showOkButton puts in
     * its place.
     */
    private Container<PaletteButton> okContainer;

    private final ProgressRecord account6;
    private final GameContext assets;
    private final PlayerSettings serverLink;
    private final GameClient rewardsSource;

    /**
     * Collaborators are read from the builder once. account6 is the current progress record: its
     * schema is what gets sent, and its tracker count is lowered after a win.
     */
    public ClaimPremiumPrizeScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder)
    {
        super(resources, viewports, builder);
        account6 = builder.getSettings().getCurrent();
        assets = builder.getTimerSource().get();
        serverLink = builder.getLocale();
        rewardsSource = builder.getDialogSkin().getClient();
    }

    private void claimPrize(String character)
    {
        // The screen stays not ready while the claim is in flight; showOkButton sets it ready
        // again once a result or error is on screen.
        setReady(false);
        
        // The account schema is serialized and GCM-encrypted with the session's crypto. It travels
        // as the message data, with the chosen character name as the message label.
        byte[] encoded = rewardsSource.getSession().getCrypto()
                .gcmEncrypt(account6.getSchema().toByteArray());
        Element.Builder elementBuilder = Element.newBuilder();
        DataMessage.Builder messageBuilder = DataMessage.newBuilder();
        messageBuilder.setData(ByteString.copyFrom(encoded));
        messageBuilder.setLabel(character);
        elementBuilder.setClaimPremiumPrize(messageBuilder);
        rewardsSource.send(elementBuilder.build());
        
        // The listener fires for incoming requests whose payload case is CLAIM_PREMIUM_PRIZE and
        // passes that payload on to handleClaimResult.
        pendingRequests.addListener(new ActionListenerRegistry.ActionListener(Request.PayloadCase.CLAIM_PREMIUM_PRIZE)
        {
            @Override
            protected void apply(Request request)
            {
                handleClaimResult(request.getClaimPremiumPrize());
            }
        });

        // Started right after sending, so the cycling plays while the reply is pending.
        startPrizeAnimation();
    }

    private void showPrizeAnimated(String text, WidgetGroup prizeWidget)
    {
        // Keep cycling until the prize animation has run long enough
        if (prizeTimer < 4.7f)
        {
            // Re-posting through postRunnable repeats the check on a later frame instead of
            // blocking, and the chain ends once prizeTimer reaches 4.7. For example, a reply
            // arriving 1.2 s into the cycling waits roughly 3.5 s more before the prize is
            // revealed.
            Runnable showLater = () ->
                 showPrizeLater(text, prizeWidget);
            Gdx.app.postRunnable(showLater);
            return;
        }
        
        Atlas atlas = assets.getAssets().getEmojis();
        Font font = FontSetup.ensureFonts(resources, atlas).getFont("skinSmall");
        // {JUMP} is a TextraTypist effect tag that makes the caption bounce; "!!" is appended to
        // the reward description.
        TypingLabel label = RainbowLabelFactory.create("{JUMP}" + text + "!!",
                font);
        Table table = new Table();
        table.setName("prizeTable");
        table.add(prizeWidget).size(64).row();
        table.add(ActorTints.tintHighlight(label)).row();
        // Clearing here stops the forever cycling loop and the bobbing, so the random prizes no
        // longer overwrite the table set next.
        prizeContainer.clearActions();
        prizeContainer.setActor(table);
        prizeContainer.invalidateHierarchy();
        prizeWidget.addAction(UiAnimations.shake(0.8f, 10, 4));
        showOkButton(new BundleText(resources, "ClaimPremiumPrize"));
    }

    private Sound getPrizeSound()
    {
        // The same sound is started by startPrizeAnimation and stopped when an error reply
        // arrives.
        return assets.sounds().soundCache().getSound("premium_prize");
    }

    /**
     * A fixed 68-unit cell gives the initial icon and every cycling prize the same footprint.
     */
    private Table wrapPrize(Actor widget)
    {
        Table table = new Table();
        table.add(widget).size(68);
        return table;
    }

    private void handleClaimResult(ClaimResponse2 response)
    {
        // On OUT_OF_SYNC, only the out-of-sync dialog is shown. No Ok button is added, and the
        // cycling animation keeps running.
        if (response.getStatus() == Status.OUT_OF_SYNC)
        {
            ConnectionStatusDialogs.showOutOfSync(this, resources);
            return;
        }
        
        // On success, the result's reward goes to sendPrizeRequest. Any other status shows its
        // localized message in place of the prize.
        if (response.getStatus() == Status.SUCCESSFUL)
        { sendPrizeRequest(response.getResult()); }
        else
        {
            getPrizeSound().stop();
            EnumNameResolver resolver = new EnumLabelProvider(
                        resources, "ClaimPremiumPrizeResponse");
            // The text is the key that the resolver maps for this status under
            // "ClaimPremiumPrizeResponse", so each failing status shows its own message.
            Label label = new Label(resolver.getFieldKey(response.getStatus()),
                    resources.getSkin(), "small");
            label.setName("errorLabel");
            Table table = new Table();
            table.add(ActorTints.tintError(TextWrapper.wrap(label))).prefWidth(302);
            prizeContainer.clearActions();
            prizeContainer.setActor(table);
            showOkButton(new BundleText(resources, "ClaimPremiumPrize"));
        }
    }

    private void showPrizeLater(String text, WidgetGroup prizeWidget)
    { showPrizeAnimated(text, prizeWidget); }

    private void showRandomItem(Random random, Array widgets)
    {
        // The index is uniform in [0, size). The widget list must not be empty, because
        // Random.nextInt rejects a bound of zero.
        int index = random.nextInt(widgets.size);
        prizeContainer.setActor(wrapPrize((Actor) widgets.get(index)));
    }

    private void showOkButton(BundleText bundle)
    {
        // Both callers pass the ClaimPremiumPrize bundle, so the label is that bundle's "ok" text.
        Actor okButton = ButtonFactory.bigButton(bundle.get("ok"), resources.getSkin());
        okButton.setName("okButton");
        // The reply came: the content, untouchable since the claim was sent, takes touches again (its "Ok").
        setReady(true);
        ((Container) okContainer).setActor(okButton);
        okButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // Ok leads back to getBackScreenClass, which is the characters tab.
                setNextScreen(getBackScreenClass());
            }
        });
    }

    private void sendPrizeRequest(Benefit envelope)
    {
        // Lowers the tracker count by one locally after a successful claim. SubscriptionShopScreen
        // chooses its layout by whether this same count is zero.
        account6.getTracker().setCount(account6.getTracker().getCount() - 1);
        
        RewardWidgetFactory factory = new RewardWidgetFactory(
            resources, serverLink, assets
        ).setMountScale(1f).setItemScale(2f);
        // describeReward supplies the caption and createRewardWidget the image. The widget is
        // placed in a Stack so it can be passed on as a WidgetGroup.
        String status = factory.describeReward(envelope);
        Actor[] components = { factory.createRewardWidget(envelope) };
        WidgetGroup prizeActor = new Stack(components);
        showPrizeAnimated(status, prizeActor);
    }

    private void startPrizeAnimation()
    {
        // Cycle through random gold prizes until the server answers
        RewardListBuilder builder = new RewardListBuilder(assets, serverLink,
                Tier.GOLD).setMountScale(1f).setOutfitScale(2f);
        // build() runs before getWidgets() reads the pool that showRandomItem draws from.
        builder.build();
        getPrizeSound().play(1f);
        Array prizes = builder.getWidgets();
        Random random = new Random();
        // Resetting here makes the 4.7 s threshold count from the start of the cycling, not from
        // when the screen opened.
        prizeTimer = 0f;
        // After an initial shake, a new random prize replaces the shown one every 0.05 s, about 20
        // per second. This continues until the container's actions are cleared.
        prizeContainer.addAction(Actions.sequence(
            UiAnimations.shake(0.6f, 10, 4),
            Actions.forever(
                Actions.sequence(
                    Actions.delay(0.05f),
                    Actions.run(
                        () -> showRandomItem(random, prizes)
                    )
                )
            )
        ));
    }

    @Override
    String getTitle()
    {
        BundleText bundle = new BundleText(resources, "ClaimPremiumPrize");
        return bundle.get("title");
    }

    @Override
    public void update2()
    {
        super.update2();
        float delta = Gdx.graphics.getDeltaTime();
        // Runs every frame, including before any claim; startPrizeAnimation resets the value when
        // it matters.
        prizeTimer += delta;
    }

    @Override
    void fillContent(Table table)
    {
        BundleText bundle = new BundleText(resources, "ClaimPremiumPrize");
        Skin skin = resources.getSkin();
        Label label = ActorTints.tintHighlight(new Label(
                bundle.get("thankYou"), skin, "small"));
        RainbowAnimation thanks = new RainbowAnimation(
                skin.getRegions("thank_you"));

        Image image = new Image(skin.getRegion("icon_reward"));
        prizeContainer = new Container<>(wrapPrize(image));
        prizeContainer.fill();
        // The container first rises 2 units in 0.25 s, then swings down 4 and up 4 each second. It
        // therefore bobs between +2 and -2 around its laid-out position.
        prizeContainer.addAction(Actions.sequence(
            Actions.moveBy(0, 2, 0.25f),
            Actions.forever(
                Actions.sequence(
                    Actions.moveBy(0, -4, 0.5f),
                    Actions.moveBy(0, 4, 0.5f)
                )
            )
        ));
        
        Label characterLabel = new Label(bundle.get("character"),
                 skin, "small");
        // The choices are account6's character names sorted case-insensitively, with the last
        // selected player's name preselected.
        Array<String> items = new Array<>();
        for (CharacterProto.Character character : account6.getSteps())
        { items.add(character.getName()); }
        items.sort(String::compareToIgnoreCase);
        SelectBox<String> characterBox = new SelectBox<>(skin);
        characterBox.setName("characterSelectBox");
        characterBox.setItems(items);
        characterBox.setSelected(serverLink.getLastSelectedPlayer());

        PaletteButton claimButton = ButtonFactory.bigSensitiveButton(
                bundle.get("claim"), skin);
        claimButton.setName("claimButton");
        okContainer = new Container<>(claimButton);

        table.add(TextWrapper.wrap(label)).prefWidth(302).row();
        table.add(thanks).row();
        table.add(new RuleWidget(skin)).growX().pad(10).row();
        table.add(TextWrapper.wrap(characterLabel)).prefWidth(302).row();
        table.add(characterBox).width(302).row();
        table.add(prizeContainer).height(64).growX().padTop(16)
            .padBottom(16).row();
        table.add(okContainer).row();
        
        claimButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() 
            {
                // Both controls are disabled before claiming, so the selection cannot change and
                // the button cannot send a second claim.
                characterBox.setDisabled(true);
                claimButton.setDisabled(true);
                claimPrize(characterBox.getSelected());
            }
        });
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass()
    {
        return CharactersTab.class;
    }

    @Override
    Image getHeaderImage()
    {
        Texture texture = resources.get(
                "image/account_actions/buy_premium_0.png", Texture.class);
        return new Image(texture);
    }
}
