/*
 * Decides at startup which informational dialogs a player should see and shows them one after
 * another. showStartupDialogs checks each condition in a fixed order against the progress record,
 * settings, client session and clock. Each matching show method builds its dialog immediately and
 * enqueues a task that puts it on the stage. A dialog's close action hides it and calls showNext
 * on the shared ScreenTaskQueue, and the final showNext in showStartupDialogs starts the chain.
 * Action buttons open screens through the Navigator or open external links, and they do not
 * advance the queue.
 */
package app.game;

import app.analytics.AnalyticsSink;
import app.graphics.Atlas;
import app.client.ActorTints;
import app.client.EnumLabelProvider;
import app.client.LevelConverter;
import app.client.PlayerSettings;
import app.client.RoleNames;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.EnumNameResolver;
import app.common2.TextFormats;
import app.common2.UrlOpener;
import app.context.GameContext;
import app.progress.ProgressRecord;
import app.proto3.AppProto;
import app.proto3.CharacterProto;
import app.proto3.SyncProto;
import app.resources4.ResourceManager;
import app.screens.BaseScreen;
import app.screens.ClaimPremiumPrizeScreen;
import app.screens.DiscordScreen;
import app.screens.OneTimePasswordScreen;
import app.screens.PaymentsScreen;
import app.screens.ReferralsScreen;
import app.store.PaymentOptions;
import app.ui3.AnimatedDialog;
import app.ui3.ButtonFactory;
import app.ui3.ButtonRow;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.RainbowAnimation;
import game.net.GameClient;
import news.ui.NewsCardBuilder;
import news.ui.NewsSorter;
import widgets3.TextWrapper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.concurrent.TimeUnit;

public class DialogManager {
    /**
     * Minimum gap before the rules warning is queued again; shouldShowRules requires strictly more
     * than this since the stored time.
     */
    private static final long THIRTY_DAYS_MILLIS = TimeUnit.DAYS.toMillis(30);
    /**
     * Minimum gap for the referrals info, compared with the same strict greater-than in
     * shouldShowReferrals.
     */
    private static final long FIFTEEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(15);
    private final Navigator navigator;
    private final ResourceManager bundles;
    private final ProgressRecord player;
    /**
     * Only its session is read here, to learn whether a patch is needed.
     */
    private final GameClient shopStore;
    private final PlayerSettings settings;
    /**
     * Passed through to PremiumPromotionDialog when the tutorial dialog is built.
     */
    private final PaymentOptions screen;
    private final Stage stage;
    /**
     * Supplies the emoji atlas used when building announcement cards.
     */
    private final GameContext analyticsHub;
    private final AnalyticsSink analytics;
    /**
     * Source of wall-clock millis for every time comparison and for the timestamps written back to
     * settings.
     */
    private final Clock clock;

    public DialogManager(Navigator navigator,
                         ResourceManager bundles,
                         ProgressRecord player,
                         GameClient shopStore,
                         PlayerSettings settings,
                         Stage stage,
                         GameContext analyticsHub,
                         AnalyticsSink analytics,
                         PaymentOptions screen) {
        // Delegates to the package-private constructor with a fresh Clock.
        this(navigator, bundles, player, shopStore, settings, stage, analyticsHub, analytics, screen, new Clock());
    }

    /**
     * Runs from the queued task, so the dialog is added to the stage only when the queue reaches
     * it, not when it is built.
     */
    private void displayPendingPayment(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void displayPremiumPrizes(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void displayTutorial(PremiumPromotionDialog dialog) {
        dialog.show(stage);
    }

    private void displayReferrals(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void displayRules(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void displayWarningReason(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private boolean shouldShowOneTimePassword() {
        // Only staff roles that are not active get the one-time-password prompt.
        return RoleNames.isStaffRole(player.getKind()) && !player.isActive();
    }

    private boolean shouldShowReferrals() {
        // Queued only for a record that is not completed, that has a character at level 50 or
        // higher, and that was last shown more than 15 days ago. At exactly 15 days the strict
        // comparison still says no.
        long lastShownMillis = settings.getLastReferralsInfoShownMillis();
        return !player.isCompleted()
                && hasCharacterActiveWithin(50)
                && clock.getWallClockMillis() - lastShownMillis > FIFTEEN_DAYS_MILLIS;
    }

    private boolean shouldShowRules() {
        // Needs a character at level 10 or more and a gap over 30 days. For example, a level-12
        // character whose warning was last shown 31 days ago gets it queued.
        long lastShownMillis = settings.getLastRulesWarningShownMillis();
        return hasCharacterActiveWithin(10) && clock.getWallClockMillis() - lastShownMillis > THIRTY_DAYS_MILLIS;
    }

    private void showAnnouncements(Array<AppProto.Creator> announcements, ScreenTaskQueue queue) {
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "Announcements");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        Table table = dialog.getContentTable();
        Atlas atlas = analyticsHub.getAssets().getEmojis();
        // Builds the card list from the selected news in the player's language, with emojis from
        // the context's atlas.
        Table grid = NewsCardBuilder.buildNewsList(announcements, settings.getLanguage(), clock, bundles, atlas);
        PaletteButton close = ButtonFactory.bigButton(text.get("close"), skin);
        close.setName("announcementsCloseButton");

        // The cell prefers a width of 604 and caps the list height at 410.
        table.add(grid).prefWidth(604f).maxHeight(410f).row();
        // A top pad of minus the button's own height plus 8 moves the close button up over the
        // bottom of the list, overlapping it by all but 8 units of the button's height.
        table.add(close).padTop(-close.getPrefHeight() + 8f);

        // Closing hides this dialog and advances the shared queue; without showNext the remaining
        // startup dialogs would never appear.
        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        // The analytics event is sent from displayAnnouncement, so it fires only if the queue
        // actually reaches this dialog.
        queue.enqueue(() -> displayAnnouncement(dialog));
    }

    private void showLinkDiscordDialog(ScreenTaskQueue queue) {
        settings.setLastReferralsInfoShownMillis(clock.getWallClockMillis());
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "LinkDiscord");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("linkDiscordDialog");
        Table table = dialog.getContentTable();
        Label label = ActorTints.tintHighlight(TextWrapper.wrap(new Label(text.get("label"), skin, "small")));
        // Bronze premium gets the bronze gem regions. Any other case, which at startup means gold
        // premium, uses the gold regions.
        String categoryName = PremiumHelper.isPremiumOfType(player, AppProto.Partnership.Tier.BRONZE, clock)
                ? "bronze_premium"
                : "gold_premium";
        RainbowAnimation gems = new RainbowAnimation(skin.getRegions(categoryName));
        Image discordImage = new Image(bundles.get("image/account_actions/discord_0.png", Texture.class));
        PaletteButton singleClick = ButtonFactory.bigButton(text.get("link"), skin);
        singleClick.setName("linkDiscordButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("linkDiscordCloseButton");

        table.add(label).prefWidth(302f).row();
        table.add(new ButtonRow().append(gems).append(discordImage)).padTop(4f).row();
        table.add(singleClick).padTop(4f).row();
        table.add(close).padTop(4f);

        // Opening the Discord screen leaves the dialog and the queue as they are; only close
        // advances.
        singleClick.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                navigator.open(DiscordScreen.class);
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayLinkDiscord(dialog));
    }

    private void showOneTimePasswordDialog(ScreenTaskQueue queue) {
        settings.setLastRulesWarningShownMillis(clock.getWallClockMillis());
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "OneTimePasswordWarning");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("oneTimePasswordWarningDialog");
        Table table = dialog.getContentTable();
        Label label = ActorTints.tintHighlight(TextWrapper.wrap(new Label(text.get("label"), skin, "small")));
        PaletteButton setUp = ButtonFactory.bigButton(text.get("setUp"), skin);
        setUp.setName("setUpButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("oneTimePasswordWarningCloseButton");

        table.add(label).prefWidth(302f).row();
        table.add(setUp).padTop(4f).row();
        table.add(close).padTop(4f);

        setUp.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                navigator.open(OneTimePasswordScreen.class);
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayOneTimePassword(dialog));
    }

    private void showPatchMismatchDialog(ScreenTaskQueue queue) {
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "PatchMismatch");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("mismatchDialog");
        Table table = dialog.getContentTable();
        // Uses the error tint, where most other dialogs here use the highlight tint.
        Label label = ActorTints.tintError(TextWrapper.wrap(new Label(text.get("patchMismatch"), skin, "small")));
        Actor singleClick = ButtonFactory.bigSensitiveButton(text.get("update"), skin);
        singleClick.setName("mismatchUpdateTextButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("mismatchCloseButton");

        table.add(label).prefWidth(302f).row();
        table.add(singleClick).padTop(4f).row();
        table.add(close).padTop(4f);

        // Update only opens the download link; the dialog stays up until close is pressed.
        singleClick.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open("https://game.example#download");
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayPatchMismatch(dialog));
    }

    private void showPendingPaymentDialog(ScreenTaskQueue queue) {
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "PendingPayment");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("pendingPaymentDialog");
        Table table = dialog.getContentTable();
        Label label = TextWrapper.wrap(new Label(text.get("pending"), skin, "small"));
        PaletteButton payments = ButtonFactory.bigButton(text.get("payments"), skin);
        payments.setName("paymentsButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("closeButton");

        table.add(label).prefWidth(302f).row();
        table.add(payments).padTop(4f).row();
        table.add(close).padTop(4f);

        payments.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                navigator.open(PaymentsScreen.class);
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayPendingPayment(dialog));
    }

    private void showPremiumPrizesDialog(ScreenTaskQueue queue) {
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "PremiumPrizesToClaim");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("premiumPrizesToClaimDialog");
        Table table = dialog.getContentTable();
        // Fills the label with the tracker count, the same count that must be above zero for this
        // dialog to be queued.
        String labelText = TextFormats.format(text.get("label"), player.getTracker().getCount());
        Label label = TextWrapper.wrap(ActorTints.tintHighlight(new Label(labelText, skin, "small")));
        PaletteButton claim = ButtonFactory.bigButton(text.get("claim"), skin);
        claim.setName("claimButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("closeButton");

        table.add(label).prefWidth(302f).row();
        table.add(claim).padTop(4f).row();
        table.add(close).padTop(4f);

        claim.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                navigator.open(ClaimPremiumPrizeScreen.class);
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayPremiumPrizes(dialog));
    }

    private void showTutorialDialog(ScreenTaskQueue queue) {
        // Unlike the other dialogs, this one builds its own UI and reports closing through the
        // listener, which advances the queue. Its screen requests go to the Navigator.
        PremiumPromotionDialog dialog = new PremiumPromotionDialog(bundles,
                player,
                screen,
                new PremiumPromotionDialog.PremiumPromotionListener() {
                    @Override
                    public void openScreen(Class<? extends BaseScreen> clazz) {
                        navigator.open(clazz);
                    }

                    @Override
                    public void close() {
                        queue.showNext();
                    }
                });
        dialog.buildUi();
        queue.enqueue(() -> displayTutorial(dialog));
    }

    private void showReferralsDialog(ScreenTaskQueue queue) {
        // The time is stored when the dialog is queued, so the 15-day gap counts from this startup
        // even if the queue never reaches this dialog.
        settings.setLastReferralsInfoShownMillis(clock.getWallClockMillis());
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "ReferralsInfo");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("referralsInfoDialog");
        Table table = dialog.getContentTable();
        Label label = ActorTints.tintHighlight(TextWrapper.wrap(new Label(text.get("label"), skin, "small")));
        RainbowAnimation gems = new RainbowAnimation(skin.getRegions("referral"));
        PaletteButton singleClick = ButtonFactory.bigButton(text.get("learnMore"), skin);
        singleClick.setName("learnMoreButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("referralsInfoCloseButton");

        table.add(label).prefWidth(302f).row();
        table.add(gems).row();
        table.add(singleClick).row();
        table.add(close).padTop(4f);

        singleClick.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                navigator.open(ReferralsScreen.class);
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayReferrals(dialog));
    }

    private void showRulesDialog(ScreenTaskQueue queue) {
        // Stamped at queueing time, which restarts the 30-day gap checked by shouldShowRules.
        settings.setLastRulesWarningShownMillis(clock.getWallClockMillis());
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "RulesWarning");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("rulesWarningDialog");
        Table table = dialog.getContentTable();
        Label label = ActorTints.tintHighlight(TextWrapper.wrap(new Label(text.get("label"), skin, "small")));
        PaletteButton singleClick = ButtonFactory.bigButton(text.get("rules"), skin);
        singleClick.setName("rulesButton");
        Actor close = ButtonFactory.bigSecondaryButton(text.get("close"), skin);
        close.setName("rulesWarningCloseButton");

        table.add(label).prefWidth(302f).row();
        table.add(singleClick).padTop(4f).row();
        table.add(close).padTop(4f);

        singleClick.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                UrlOpener.open("https://www.game.example/contact-about#terms");
            }
        });

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayRules(dialog));
    }

    private void showWarningReasonDialog(ScreenTaskQueue queue) {
        Skin skin = bundles.getSkin();
        BundleText text = new BundleText(bundles, "WarningReason");
        // Translates the failure's reason enum into display text through the ModerationEntry
        // bundle.
        EnumNameResolver labels = new EnumLabelProvider(bundles, "ModerationEntry");
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        Table table = dialog.getContentTable();
        // Not null here, because showStartupDialogs queues this dialog only when getCallback
        // returns a value.
        SyncProto.ItemList.Failure callback = player.getCallback();
        String format = TextFormats.format(text.get("label"), labels.getFieldKey(callback.getReason()));
        String labelText;
        // With reason text R and message M, the result is format(label, R), a space, and
        // format(comments, M); an empty message leaves just the first part.
        if (!callback.getMessage().isEmpty()) {
            labelText = format + " " + TextFormats.format(text.get("comments"), callback.getMessage());
        } else {
            labelText = format;
        }
        Label label = TextWrapper.wrap(new Label(labelText, skin, "small"));
        label.setName("warningReasonLabel");
        PaletteButton close = ButtonFactory.bigButton(text.get("close"), skin);
        close.setName("warningReasonCloseButton");

        table.add(label).prefWidth(302f).row();
        table.add(close).padTop(4f);

        close.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                queue.showNext();
            }
        });

        queue.enqueue(() -> displayWarningReason(dialog));
    }

    /**
     * Returns true at the first character whose experience converts to at least the given level;
     * an empty list gives false.
     */
    private boolean hasCharacterActiveWithin(int level) {
        for (CharacterProto.Character character : player.getSteps()) {
            long experience = character.getExperience();
            int levelOfCharacter = LevelConverter.toLevel(experience);
            if (levelOfCharacter >= level) {
                return true;
            }
        }
        return false;
    }

    private void displayAnnouncement(AnimatedDialog dialog) {
        dialog.show(stage);
        // The event carries an empty parameter map.
        analytics.trackEventWithParams("announcement_shown", new ObjectMap<>());
    }

    private void displayLinkDiscord(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void displayOneTimePassword(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void displayPatchMismatch(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    /**
     * Dialogs are enqueued in the order of these checks. Every matching builder runs now, and
     * nothing appears until the final showNext.
     */
    public void showStartupDialogs() {
        ScreenTaskQueue queue = new ScreenTaskQueue();

        // The tutorial is queued while getProgress holds a wall-clock time that is still in the
        // future.
        if (clock.getWallClockMillis() < player.getProgress()) {
            showTutorialDialog(queue);
        }

        if (player.getTracker().getCount() > 0) {
            showPremiumPrizesDialog(queue);
        }

        if (settings.isPendingPayment()) {
            showPendingPaymentDialog(queue);
        }

        if (shopStore.getSession().isPatchNeeded()) {
            showPatchMismatchDialog(queue);
        }

        if (shouldShowRules()) {
            showRulesDialog(queue);
        }

        // A non-null callback carries a moderation failure whose reason the dialog shows.
        if (player.getCallback() != null) {
            showWarningReasonDialog(queue);
        }

        if (shouldShowOneTimePassword()) {
            showOneTimePasswordDialog(queue);
        }

        if (shouldShowReferrals()) {
            showReferralsDialog(queue);
        }

        // NewsSorter picks which reward entries to announce, using the settings; an empty pick
        // skips the dialog.
        Array<AppProto.Creator> news = NewsSorter.selectNews(player.getRewards(), settings);
        if (!news.isEmpty()) {
            showAnnouncements(news, queue);
        }

        // Discord linking is offered to bronze or gold premium players, unless the record is
        // hidden.
        if ((PremiumHelper.isPremiumOfType(player, AppProto.Partnership.Tier.BRONZE, clock)
                || PremiumHelper.isPremiumOfType(player, AppProto.Partnership.Tier.GOLD, clock))
                && !player.isHidden()) {
            showLinkDiscordDialog(queue);
        }

        // Starts the chain with the first queued task; each dialog's close continues it.
        queue.showNext();
    }

    /**
     * Package-private, so the Clock can be supplied; the public constructor passes a new one.
     */
    DialogManager(Navigator navigator,
                  ResourceManager bundles,
                  ProgressRecord player,
                  GameClient shopStore,
                  PlayerSettings settings,
                  Stage stage,
                  GameContext analyticsHub,
                  AnalyticsSink analytics,
                  PaymentOptions screen,
                  Clock clock) {
        this.navigator = navigator;
        this.bundles = bundles;
        this.player = player;
        this.shopStore = shopStore;
        this.settings = settings;
        this.screen = screen;
        this.stage = stage;
        this.analyticsHub = analyticsHub;
        this.analytics = analytics;
        this.clock = clock;
    }

    /**
     * Lets the dialogs open screens by class without holding a reference to whatever performs the
     * navigation.
     */
    public interface Navigator {
        void open(Class<? extends BaseScreen> screenClass);
    }
}
