/*
 * Shows premium subscription offers as cards: default premium, bronze and gold. Each card has a
 * localized title with a 30-day figure, a scrollable bullet list of benefits and a button that
 * leads to that tier's purchase screen. fillContent picks the layout from the account tracker's
 * count. At zero, only the premium card appears, with a button that swaps in all three cards;
 * otherwise all three appear at once. Which buttons show and what they say depends on the tiers
 * the account holds, checked through PremiumHelper against a Clock.
 */
package app.screens;

import app.assets.FontSetup;
import app.client.ActorTints;
import app.client.PlayerSettings;
import app.client.TierRules;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.TextFormats;
import app.game.PremiumHelper;
import app.game.PremiumPrizesPresenter;
import app.game.RewardFilters;
import app.proto3.AppProto;
import app.proto3.AuthProto;
import app.progress.ProgressRecord;
import app.resources4.ResourceManager;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.RainbowAnimation;
import app.ui3.RuleWidget;
import app.viewport.ViewportSet;
import widgets3.RainbowLabelFactory;
import widgets3.ScrollPaneWrapper;
import widgets3.TextWrapper;
import app.graphics.Atlas;
import app.context.GameContext;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

public class SubscriptionShopScreen extends AccountScreen
{
    /**
     * The current progress record; its premium tiers and tracker count drive which cards and
     * buttons appear.
     */
    private final ProgressRecord account5;
    /**
     * The Clock handed to PremiumHelper for every tier check; one is created per screen.
     */
    private final Clock tierRules;
    private final GameContext accountProvider;
    private final PlayerSettings serverLink;

    public SubscriptionShopScreen(ResourceManager resources, ViewportSet viewports, ScreenBuilder builder)
    {
        super(resources, viewports, builder);
        account5 = builder.getSettings().getCurrent();
        tierRules = new Clock();
        accountProvider = builder.getTimerSource().get();
        serverLink = builder.getLocale();
    }

    /**
     * Adds one benefit as a bullet cell and a text cell, followed by an empty 4-unit spacer row.
     * skipToTheEnd shows the whole rainbow text at once instead of typing it out. Because rows
     * here have two columns, full-width additions to the same table use colspan.
     */
    private void addBenefit(BundleText bundle, Table table, String key)
    {
        Skin skin = resources.getSkin();
        Atlas atlas = accountProvider.getAssets().getEmojis();
        Font font = FontSetup.ensureFonts(resources, atlas).getFont("skinSmall");
        TypingLabel label = RainbowLabelFactory.create(bundle.get(key), font);

        label.skipToTheEnd();
        table.add(new Label("•", skin)).padRight(2).top();

        table.add(TextWrapper.wrapMarkup(label, 8)).prefWidth(302).left().row();
        table.add().height(4).row();
    }

    /**
     * Bronze takes priority, so an account holding both bronze and default premium gets
     * "renewBronze". Default premium alone gives "upgradeToBronze", and no tier gives "addBronze".
     */
    private String bronzeButtonKey()
    {
        if (hasBronze())
        { return "renewBronze"; }
        if (hasPremium())
        { return "upgradeToBronze"; }
        return "addBronze";
    }

    private Actor buildBronzeCard()
    {
        BundleText bundle = new BundleText(resources, "BuySubscription");
        Skin skin = resources.getSkin();
        String title = TextFormats.format(
            bundle.get("bronzeTitleTemplate"),
            TextFormats.toGroupedString(TierRules.getBonusLimit(AuthProto.CacheSettings.Period.DAYS_30))
        );
        Label label = ActorTints.tintHighlight(new Label(title, skin, "small"));

        // The label is the bronze reward count from RewardFilters, a space, then the localized
        // "prizes" text. For example, a count of 12 reads as "12 " followed by that text.
        Actor prizesButton = ButtonFactory.shortSecondaryButton(
            RewardFilters.countFilteredRewards(accountProvider, AppProto.Partnership.Tier.BRONZE)
                + " " + bundle.get("prizes"), skin
        );
        prizesButton.setName("bronzePrizesButton");

        Table innerTable = new Table().padTop(2);
        addBenefit(bundle, innerTable, "benefitPremiumBenefits");
        addBenefit(bundle, innerTable, "benefitBronzeFreePrizes");
        // The button sits between benefits and spans both the bullet and text columns.
        innerTable.add(prizesButton).colspan(2).padBottom(4).row();
        addBenefit(bundle, innerTable, "benefitTestServerAccess");
        addBenefit(bundle, innerTable, "benefitDiscordChats");
        addBenefit(bundle, innerTable, "benefitVoiceCalls");
        // A growing empty cell takes up spare height, so the benefits stay at the top of the
        // scroll area.
        innerTable.add().growY();

        Actor addButton = ButtonFactory.bigButton(bundle.get(bronzeButtonKey()), skin);
        addButton.setName("addBronzeButton");

        // An account holding gold gets no bronze add button.
        boolean gold = hasGold();
        Table table = new Table();
                table.add(TextWrapper.wrap(label)).prefWidth(302).row();
                table.add(new RainbowAnimation(skin.getRegions("bronze_premium"))).size(64).row();
        table.add(new ScrollPaneWrapper(innerTable, skin))
            .prefWidth(302).prefHeight(270).growY().row();
        if (!gold)
        { table.add(addButton).padTop(4).row(); }

        prizesButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // Opens the bronze tier's prize list on the main stage without leaving this
                // screen.
                new PremiumPrizesPresenter(resources, accountProvider, serverLink,
                    AppProto.Partnership.Tier.BRONZE).show(getMainStage());
            }
        });

        addButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                setNextScreen(BuyBronzePremiumScreen.class);
            }
        });

        return table;
    }

    /**
     * Gives "renewGold" when gold is held, "upgradeToGold" when default premium or bronze is held,
     * and "addGold" otherwise.
     */
    private String goldButtonKey()
    {
        if (hasGold())
        { return "renewGold"; }
        if (hasPremium() || hasBronze())
        { return "upgradeToGold"; }
        return "addGold";
    }

    private Actor buildGoldCard()
    {
        BundleText bundle = new BundleText(resources, "BuySubscription");
        Skin skin = resources.getSkin();
        String title = TextFormats.format(
            bundle.get("goldTitleTemplate"),
            TextFormats.toGroupedString(TierRules.getPremiumLimit(AuthProto.CacheSettings.Period.DAYS_30))
        );
        Label label = ActorTints.tintHighlight(new Label(title, skin, "small"));

        Actor prizesButton = ButtonFactory.shortSecondaryButton(
            RewardFilters.countFilteredRewards(accountProvider, AppProto.Partnership.Tier.GOLD)
                + " " + bundle.get("prizes"), skin
        );
        prizesButton.setName("goldPrizesButton");

        Table innerTable = new Table().padTop(2);
        addBenefit(bundle, innerTable, "benefitBronzeAndPremiumBenefits");
        addBenefit(bundle, innerTable, "benefitGoldFreePrizes");
        addBenefit(bundle, innerTable, "benefitLastExpansionPrizes");
        innerTable.add(prizesButton).colspan(2).padBottom(4).row();
        addBenefit(bundle, innerTable, "benefitTestServerEarlyAccess");
        innerTable.add().growY();

        Actor addButton = ButtonFactory.bigButton(bundle.get(goldButtonKey()), skin);
        addButton.setName("addGoldButton");

        Table table = new Table();
                table.add(TextWrapper.wrap(label)).prefWidth(302).row();
                table.add(new RainbowAnimation(skin.getRegions("gold_premium"))).size(64).row();
        table.add(new ScrollPaneWrapper(innerTable, skin))
            .prefWidth(302).prefHeight(270).growY().row();
        // Unlike the other two cards, the gold card adds its button for every account.
        table.add(addButton).padTop(4).row();

        prizesButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                new PremiumPrizesPresenter(resources, accountProvider, serverLink,
                    AppProto.Partnership.Tier.GOLD).show(getMainStage());
            }
        });

        addButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                setNextScreen(BuyGoldPremiumScreen.class);
            }
        });

        return table;
    }

    /**
     * scrollHeight is 270 beside the other cards and 230 when this card is shown alone. Below 906
     * world units of viewport width, the card uses width 149 and a short button instead of width
     * 302 and a big button.
     */
    private Actor buildPremiumCard(int scrollHeight)
    {
        BundleText bundle = new BundleText(resources, "BuySubscription");
        Skin skin = resources.getSkin();
        boolean narrow = stage.getViewport().getWorldWidth() < 906;

        String title = TextFormats.format(
            bundle.get("premiumTitleTemplate"),
            TextFormats.toGroupedString(TierRules
                    .getCostValue(AuthProto.CacheSettings.Period.DAYS_30))
        );
        Label label = ActorTints.tintHighlight(new Label(title, skin, "small"));
        Label etcLabel = TextWrapper.wrap(
            new Label(bundle.get("benefitEtc"), skin, "tiny")
        );

        Table innerTable = new Table().padTop(2);
        addBenefit(bundle, innerTable, "benefitSupportsGame");
        addBenefit(bundle, innerTable, "benefitReducedDeathPenalty");
        addBenefit(bundle, innerTable, "benefitExtraExperience");
        addBenefit(bundle, innerTable, "benefitIncreasedLoot");
        addBenefit(bundle, innerTable, "benefitResetTasks");
        addBenefit(bundle, innerTable, "benefitCosmetics");
        addBenefit(bundle, innerTable, "benefitStaminaRegeneration");
        addBenefit(bundle, innerTable, "benefitInventorySpace");
        addBenefit(bundle, innerTable, "benefitNoTradeTax");
        addBenefit(bundle, innerTable, "benefitNoAds");
        addBenefit(bundle, innerTable, "benefitMore");
        // The footnote spans the table's full width beneath the two-column benefit rows.
        innerTable.add(etcLabel).prefWidth(302).colspan(3).left().row();
        innerTable.add().growY();

        ScrollPaneWrapper scroll = new ScrollPaneWrapper(innerTable, skin);

        String addText = bundle.get(hasPremium() ? "renewPremium" : "addPremium");
        Actor addButton = narrow
            ? ButtonFactory.shortButton(addText, skin)
            : ButtonFactory.bigButton(addText, skin);
        addButton.setName("addPremiumButton");

        // Holding bronze or gold hides the premium add button.
        boolean higher = hasBronze() || hasGold();
        int width = narrow ? 149 : 302;

        Table table = new Table();
                table.add(TextWrapper.wrap(label)).prefWidth(width).row();
                table.add(new RainbowAnimation(skin.getRegions("default_premium"))).size(64).row();
        table.add(scroll)
            .prefWidth(width).prefHeight(scrollHeight).growY().row();
        if (!higher)
        { table.add(addButton).padTop(4).row(); }

        addButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                setNextScreen(BuyPremiumScreen.class);
            }
        });

        return table;
    }

    /**
     * Asks PremiumHelper whether account5 holds the given tier at the time given by tierRules;
     * hasGold and hasPremium below work the same way.
     */
    private boolean hasBronze()
    { return PremiumHelper.isPremiumOfType(account5, AppProto.Partnership.Tier.BRONZE, tierRules); }

    private boolean hasGold()
    { return PremiumHelper.isPremiumOfType(account5, AppProto.Partnership.Tier.GOLD, tierRules); }

    private boolean hasPremium()
    { return PremiumHelper.isPremiumOfType(account5, AppProto.Partnership.Tier.DEFAULT, tierRules); }

    /**
     * Places the premium, bronze and gold cards left to right in one row, separated by vertical
     * rules, each growing to the row's height.
     */
    private void addTierCards(Table table)
    {
        Skin skin = resources.getSkin();
        table.add(buildPremiumCard(270)).growY();
        table.add(new RuleWidget(skin)).pad(10).growY();
        table.add(buildBronzeCard()).growY();
        table.add(new RuleWidget(skin)).pad(10).growY();
        table.add(buildGoldCard()).growY();
    }

    private void addMoreOptions(Table table)
    {
        BundleText bundle = new BundleText(resources, "BuySubscription");
        Skin skin = resources.getSkin();
        Actor moreButton = ButtonFactory.bigSecondaryButton(bundle.get("moreOptions"), skin);
        moreButton.setName("moreOptionsButton");

        // Only the premium card at first, with a shorter scroll area
        table.add(buildPremiumCard(230)).row();
        table.add(moreButton).padTop(4).row();

        moreButton.addListener(new InteractiveClickListener()
        {
            @Override
            public void onClick()
            {
                // Replaces the single card and button with all three cards; repackLater then lets
                // the dialog resize to the wider content.
                table.clear();
                addTierCards(table);
                dialog.repackLater();
            }
        });
    }

    @Override
    String getTitle()
    {
        return new BundleText(resources, "BuySubscription").get("title");
    }

    @Override
    void fillContent(Table table)
    {
        // The tracker count is also lowered by one for each successful claim on
        // ClaimPremiumPrizeScreen. Zero gives the compact premium-only view, and any other value
        // gives all three cards.
        if (account5.getTracker().getCount() == 0)
        { addMoreOptions(table); }
        else
        { addTierCards(table); }
    }

    @Override
    Class<? extends BaseScreen> getBackScreenClass()
    {
        return AccountActionsScreen.class;
    }

    @Override
    Image getHeaderImage()
    {
        Texture texture = resources.get("image/account_actions/buy_premium_0.png", Texture.class);
        return new Image(texture);
    }
}
